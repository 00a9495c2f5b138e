/*
 * IllegalArgumentException for device session frame errors and undecodable image bytes; the
 * constructors differ only in the message and cause they pass to the superclass.
 */
package unnamed;

public final class DeviceFrameException extends IllegalArgumentException {

    public DeviceFrameException(StreamErrorType error) {
        super("device session frame error: " + error);
    }

    public DeviceFrameException(final Throwable throwable) {
        super("The supplied bytes are not a decodable image.", throwable);
    }

    public DeviceFrameException(final String msg) {
        super(msg);
    }

    public DeviceFrameException(final String msg, final Throwable throwable) {
        super(msg, throwable);
    }

    /**
     * The int only tells this overload apart from the Throwable-only constructor, which uses a
     * fixed message; its value is not used.
     */
    public DeviceFrameException(final Throwable throwable, int ignored) {
        super(throwable);
    }
}
