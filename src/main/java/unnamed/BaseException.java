package unnamed;

/**
 * The checked exception that the tree's message-only and message-with-cause errors extend; it
 * only passes its message and cause on.
 */
public class BaseException extends Exception {
    public BaseException(String message) {
        super(message);
    }

    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
