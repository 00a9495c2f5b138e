/*
 * ConnectionTimeoutException subtype that passes a message and an underlying cause to its
 * superclass.
 */
package unnamed;

public final class ChainedException extends ConnectionTimeoutException {
    public ChainedException(String message, Throwable cause) {
        super(message, cause);
    }
}
