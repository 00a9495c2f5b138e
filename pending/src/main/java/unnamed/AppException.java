/*
 * Application exception carrying a message and, optionally, the exception that caused it.
 */
package unnamed;

public final class AppException extends BaseException {
    public AppException(String message) {
        super(message);
    }
    public AppException(String message, Exception cause) {
        super(message, cause);
    }
}
