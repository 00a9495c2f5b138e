/*
 * IllegalStateException for a closed device session; the int constructor ignores its argument and
 * uses a fixed message.
 */
package unnamed;

public final class DeviceSessionClosedException extends IllegalStateException {
    public DeviceSessionClosedException(int i) {
        super("device session closed", null);
    }

    public DeviceSessionClosedException(String str, Throwable th) {
        super(str, th);
    }
}
