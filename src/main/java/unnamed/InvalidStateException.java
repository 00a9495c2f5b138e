/*
 * IllegalStateException that carries only a message. The two-argument constructor ignores its int.
 */
package unnamed;

public final class InvalidStateException extends IllegalStateException {
    public InvalidStateException(String message) {
        super(message);
    }

    public InvalidStateException(String message, int variant) {
        super(message);
    }
}
