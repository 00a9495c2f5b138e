/*
 * An exception type that only passes its message to BaseException.
 */
package unnamed;

public final class MessageException extends BaseException {

    public MessageException(String str) {
        super(str);
    }
}
