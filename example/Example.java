import net.belbetix.basis.SingleInstanceOfAppChecker;

/**
 * Plays the application: only the first instance started keeps running.
 */
public class Example {

    /**
     * Ends at once if another instance runs, else stays running until stopped.
     *
     * @param args unused
     */
    public static void main(String[] args) {
        if (SingleInstanceOfAppChecker.isRunning()) {
            System.out.println("Another instance is running.");
        } else {
            System.out.println("Running as the only instance; stop with Ctrl+C.");
        }
    }
}
