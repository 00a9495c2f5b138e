/*
 * An IllegalStateException whose mode decides whether getCause reports the stored cause: mode 0
 * hides it, and any other mode returns it.
 */
package unnamed;

public final class ClientStateException extends IllegalStateException {
    public final int mode;

    public ClientStateException(int mode, String message, Throwable cause) {
        super(message, cause);
        this.mode = mode;
    }

    @Override
    public final Throwable getCause() {
        switch (this.mode) {
            case 0:
                // Mode 0 reports no cause even when one was given to the three-argument
                // constructor.
                return null;
            default:
                return super.getCause();
        }
    }

    public ClientStateException(String message, int mode) {
        super(message);
        this.mode = mode;
    }

    public ClientStateException() {
        super("Client already closed");
        this.mode = 0;
    }

    public ClientStateException(String operationName, Throwable exception) {
        // For operation name "upload" the message is "Concurrent upload attempts", and mode 1
        // keeps the exception visible through getCause.
        super("Concurrent " + operationName + " attempts", exception);
        this.mode = 1;
    }
}
