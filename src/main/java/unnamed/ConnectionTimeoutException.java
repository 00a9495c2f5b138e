/*
 * Checked exception for a connection that timed out or ran out of retries. The no-argument
 * constructor supplies that message, and the others pass the message and cause on to Exception.
 */
package unnamed;

public class ConnectionTimeoutException extends Exception {
    public ConnectionTimeoutException() {
        super("Connect timed out or retry attempts exceeded");
    }

    public ConnectionTimeoutException(String detailMessage) {
        super(detailMessage);
    }

    public ConnectionTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }

    public ConnectionTimeoutException(Throwable cause) {
        super(cause);
    }
}
