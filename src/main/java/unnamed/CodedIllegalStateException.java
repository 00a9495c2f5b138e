/*
 * IllegalStateException carrying an int errorCode; a null message ends construction with
 * NullPointerException.
 */
package unnamed;

public final class CodedIllegalStateException extends IllegalStateException {

    public final int errorCode;

    public CodedIllegalStateException(int errorCode, String message) {
        super(message);
        message.getClass();
        this.errorCode = errorCode;
    }
}
