/*
 * An unchecked exception that carries a numeric error code along with its message.
 */
package unnamed;

public final class ApiHttpStatusException extends IllegalStateException {
    public final int errorCode;

    public ApiHttpStatusException(int errorCode, String message) {
        super(message);
        // A null message throws NullPointerException, after the superclass constructor has already
        // run.
        message.getClass();
        this.errorCode = errorCode;
    }
}
