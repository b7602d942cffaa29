package net.belbetix.basis;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Controls that there is only on instance of the application.
 * <p>
 * It starts a thread that creates a socket. The thread hold the socket in an infinite loop until the application ends.
 * That means, that the socket is hold as long as the app runs.
 * The static method can be used to check if the app is already running.
 *
 */
public class SingleInstanceOfAppChecker extends Thread {
    private static final String HOST = "localhost";
    private static final int PORT = 7183;

    private ServerSocket serverSocket;
    private Socket clientSocket;


    /**
     * Portsniffer that always keeps the port <code>HOST:PORT</code>
     * <p>
     * The thread hold the socket in an infinite loop.
     * That means that the static method can be used to identify if there is another instance of this
     * application running.
     *
     * @return true in case another instance of this application is running. Otherwise false.
     */
    public static boolean isRunning() {
        try {
            // Any process accepting on PORT counts as a running instance.
            new Socket(HOST, PORT).close();
        } catch (Exception ex) {
            // No listener answered, so this instance becomes the one holding the port for later
            // launches.
            new SingleInstanceOfAppChecker().start();
            System.err.println(ex.getMessage());
            return false;
        }
        return true;
    }


    @Override
    public void run() {
        try {
            serverSocket = new ServerSocket(PORT, 1);
            while (true) {
                clientSocket = serverSocket.accept();
                // The connection is only a signal; closing it at once frees the backlog of one for
                // the next probe.
                clientSocket.close();
            }
        } catch (IOException ex) {
            System.err.println(ex.getMessage());
        }
    }

}
