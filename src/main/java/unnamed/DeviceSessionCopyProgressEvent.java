/*
 * An immutable serializable event pairing a request id with a copy progress value. It has
 * value-style equality, hashing and text form.
 */
package unnamed;

@Serializable2
public final class DeviceSessionCopyProgressEvent {
    public static final DeviceSessionCompanion Companion = new DeviceSessionCompanion();

    public final String requestId;
    public final CopyProgress progress;

    /**
     * Deserialization constructor: bit 0 of seen flags requestId as read and bit 1 flags progress,
     * and both must be set. For example, seen = 1 gives 1 & 3 = 1, not 3, so the missing-field
     * exception is thrown.
     */
    public DeviceSessionCopyProgressEvent(int seen, String string, CopyProgress copyPathProgress) {
        if ((3 & seen) != 3) {
            SerialUtils.throwMissingFieldException(seen, 3, DeviceSessionCopyProgressEventSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.requestId = string;
        this.progress = copyPathProgress;
    }

    /**
     * Direct constructor; it does no checks.
     */
    public DeviceSessionCopyProgressEvent(
            String requestId, CopyProgress progress) {
        this.requestId = requestId;
        this.progress = progress;
    }

    @Override
    public final String toString() {
        return "DeviceSessionCopyProgressEvent(requestId="
                + this.requestId
                + ", progress="
                + this.progress
                + ')';
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes as h1 * 31 + h2; it calls hashCode on both fields
        // directly.
        int result = this.requestId.hashCode();
        return (result * 31) + this.progress.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceSessionCopyProgressEvent)) {
            return false;
        }

        DeviceSessionCopyProgressEvent that = (DeviceSessionCopyProgressEvent) other;
        // Fields are compared with ColorUtils.nullSafeEquals, so two null values count as equal.
        if (!ColorUtils.nullSafeEquals(this.requestId, that.requestId))
            return false;
        if (!ColorUtils.nullSafeEquals(this.progress, that.progress))
            return false;
        return true;
    }
}
