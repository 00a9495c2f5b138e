/*
 * An immutable record of a kind, a path, a file size, a start and end offset and a byte payload,
 * serialized through DeviceSessionStreamOpenSerializer. The deserialization constructor fills
 * absent fields from a presence mask, the masked constructor puts defaults into chosen fields, and
 * copy swaps in a new path or payload. equals, hashCode and toString all treat payload by its
 * contents.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

@SerializableModel
public final class DeviceSessionStreamOpen {
    public static final DeviceSessionStreamOpenCompanion Companion = new DeviceSessionStreamOpenCompanion();
    public final long endOffset;
    public final long fileSize;
    public final String kind;
    public final byte[] payload;
    public final String path;
    public final long startOffset;

    // A set bit in mask keeps the source's value instead of the given one.
    public static DeviceSessionStreamOpen copy(DeviceSessionStreamOpen source, String path, byte[] payload, int mask) {
        String kind = source.kind;
        String newPath = (mask & 2) != 0 ? source.path : path;
        long fileSize = source.fileSize;
        long startOffset = source.startOffset;
        long endOffset = source.endOffset;
        byte[] newPayload = (mask & 32) != 0 ? source.payload : payload;
        // A null path or payload argument gets through only when its mask bit makes the source
        // value be used.
        Objects.requireNonNull(kind);
        Objects.requireNonNull(newPath);
        Objects.requireNonNull(newPayload);
        return new DeviceSessionStreamOpen(kind, newPath, fileSize, startOffset, endOffset, newPayload);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceSessionStreamOpen)) {
            return false;
        }
        DeviceSessionStreamOpen deviceSessionStreamOpen = (DeviceSessionStreamOpen) other;
        // payload is compared by content, so instances with equal bytes in distinct arrays are
        // equal.
        return ColorUtils.nullSafeEquals(this.kind, deviceSessionStreamOpen.kind) && ColorUtils.nullSafeEquals(this.path, deviceSessionStreamOpen.path) && this.fileSize == deviceSessionStreamOpen.fileSize && this.startOffset == deviceSessionStreamOpen.startOffset && this.endOffset == deviceSessionStreamOpen.endOffset && Arrays.equals(this.payload, deviceSessionStreamOpen.payload);
    }

    @Override
    public int hashCode() {
        int hash = this.kind.hashCode() * 31;
        int withPath = HashUtils.hashString(this.path, hash, 31);
        int withFileSize = HashUtils.hashLong(this.fileSize, withPath, 31);
        int withStartOffset = HashUtils.hashLong(this.startOffset, withFileSize, 31);
        int withEndOffset = HashUtils.hashLong(this.endOffset, withStartOffset, 31);
        // Arrays.hashCode hashes payload contents, which keeps hashCode consistent with the
        // Arrays.equals comparison.
        return Arrays.hashCode(this.payload) + withEndOffset;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the payload bytes rather than the array identity.
        String arrays = Arrays.toString(this.payload);
        StringBuilder builder = CursorValues.startBuilder("DeviceSessionStreamOpen(kind=", this.kind, ", path=", this.path, ", fileSize=");
        builder.append(this.fileSize);
        CursorValues.appendLongBetween(builder, ", startOffset=", this.startOffset, ", endOffset=");
        HashUtils.appendLongThenField(builder, ", payload=", this.endOffset, arrays);
        builder.append(")");
        return builder.toString();
    }

    // Deserialization constructor; bits in mask mark the fields that were present.
    public DeviceSessionStreamOpen(int mask, String kind, String path, long fileSize, long startOffset, long endOffset, byte[] payload) {
        // Bit 1 (kind) is required; the throw null, which would raise NullPointerException, is
        // reached only if throwMissingField returns.
        if (1 != (mask & 1)) {
            SerialUtils.throwMissingField(mask, 1, DeviceSessionStreamOpenSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = kind;
        // An absent bit gives the default: mask 3 keeps kind and path and leaves fileSize and both
        // offsets at 0 and payload as an empty array.
        if ((mask & 2) == 0) {
            this.path = "";
        } else {
            this.path = path;
        }
        if ((mask & 4) == 0) {
            this.fileSize = 0L;
        } else {
            this.fileSize = fileSize;
        }
        if ((mask & 8) == 0) {
            this.startOffset = 0L;
        } else {
            this.startOffset = startOffset;
        }
        if ((mask & 16) == 0) {
            this.endOffset = 0L;
        } else {
            this.endOffset = endOffset;
        }
        if ((mask & 32) == 0) {
            this.payload = new byte[0];
        } else {
            this.payload = payload;
        }
    }

    public DeviceSessionStreamOpen(String kind, String path, long fileSize, long startOffset, long endOffset, byte[] payload) {
        Objects.requireNonNull(path);
        Objects.requireNonNull(payload);
        this.kind = kind;
        this.path = path;
        this.fileSize = fileSize;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.payload = payload;
    }

    /**
     * Here a set bit replaces the argument with its default: mask 34 (2 | 32) gives an empty path
     * and an empty payload but keeps fileSize and both offsets.
     */
    public DeviceSessionStreamOpen(String kind, String path, long fileSize, long startOffset, long endOffset, byte[] payload, int mask) {
        this(kind, (mask & 2) != 0 ? "" : path, (mask & 4) != 0 ? 0L : fileSize, (mask & 8) != 0 ? 0L : startOffset, (mask & 16) != 0 ? 0L : endOffset, (mask & 32) != 0 ? new byte[0] : payload);
    }

    /**
     * Returns the DeviceSessionStreamOpenSerializer instance, typed as a KSerializer.
     */
    public static kotlinx.serialization.KSerializer<DeviceSessionStreamOpen> serializer() {
        return (kotlinx.serialization.KSerializer<DeviceSessionStreamOpen>) DeviceSessionStreamOpenSerializer.INSTANCE;
    }
}
