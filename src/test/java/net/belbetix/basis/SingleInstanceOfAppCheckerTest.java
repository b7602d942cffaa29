package net.belbetix.basis;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.Socket;
import org.junit.Test;

/**
 * Tests the job of {@link SingleInstanceOfAppChecker}: the first call takes the port, later calls see it.
 */
public class SingleInstanceOfAppCheckerTest {

    /**
     * The first call finds nothing and starts the thread; once the port accepts, every call finds it.
     */
    @Test(timeout = 20000)
    public void firstCallHoldsThePortAndLaterCallsSeeIt() throws Exception {
        assertFalse(SingleInstanceOfAppChecker.isRunning());
        while (true) {
            try (Socket probe = new Socket("localhost", 7183)) {
                break;
            } catch (IOException ex) {
                Thread.sleep(100);
            }
        }
        for (int i = 0; i < 5; i++) {
            assertTrue(SingleInstanceOfAppChecker.isRunning());
        }
    }
}
