/*
 * Holds one read result as six immutable values and gives it value semantics through equals,
 * hashCode and toString. One constructor takes the values directly. The other also takes a bit
 * mask of which properties were present, and it rejects incomplete input before assigning
 * anything. The static childSerializers array sits alongside for the serialization support named
 * by the class annotation.
 */
package unnamed;

@Serializable2
public final class FileReadResult {
    public static final EditorFileInformationCompanion Companion = new EditorFileInformationCompanion();
    /**
     * One slot per property in declaration order. Only slot 4, the encoding, gets a serializer,
     * which is created lazily; the other five slots are null.
     */
    public static final LazyValue[] childSerializers = {null, null, null, null, LazyFactory.create(LazyMode.PUBLICATION, new LazyInitLambda(4)), null};
    public final long totalSize;
    public final long offset;
    public final int returnedLength;
    public final boolean hasMore;
    public final CharsetEncoding encoding;
    public final String data;

    public FileReadResult(int seenMask, long totalSize, long offset, int returnedLength, boolean hasMore, CharsetEncoding encoding, String data) {
        // All six properties must be present.
        if (63 != (seenMask & 63)) {
            // 63 is six one bits, one per property. With seenMask 31 the data bit is clear, so 31
            // & 63 gives 31, and missingFields is told which of the 63 bits were absent.
            SerialUtils.missingFields(seenMask, 63, EditorFileInformationSerializer.variant.getDescriptor());
            throw null;
        }
        this.totalSize = totalSize;
        this.offset = offset;
        this.returnedLength = returnedLength;
        this.hasMore = hasMore;
        this.encoding = encoding;
        this.data = data;
    }

    public FileReadResult(long totalSize, long offset, int returnedLength, boolean hasMore, CharsetEncoding encoding, String data) {
        this.totalSize = totalSize;
        this.offset = offset;
        this.returnedLength = returnedLength;
        this.hasMore = hasMore;
        this.encoding = encoding;
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileReadResult)) {
            return false;
        }
        FileReadResult fileReadResult = (FileReadResult) other;
        // encoding is compared by reference, while data goes through nullSafeEquals, so two
        // results whose data are both null still count as equal.
        if (this.totalSize != fileReadResult.totalSize || this.offset != fileReadResult.offset || this.returnedLength != fileReadResult.returnedLength || this.hasMore != fileReadResult.hasMore || this.encoding != fileReadResult.encoding || !Equality.nullSafeEquals(this.data, fileReadResult.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, starting from totalSize's hash times 31, so
        // results that equals treats as equal hash alike.
        return this.data.hashCode() + ((this.encoding.hashCode() + HashUtils.mixBoolean(IntHashing.mixInt(this.returnedLength, HashUtils.mixLong(this.offset, Long.hashCode(this.totalSize) * 31, 31), 31), 31, this.hasMore)) * 31);
    }

    @Override
    public final String toString() {
        // Output takes the form FileReadResult(totalSize=…, offset=…, returnedLength=…, hasMore=…,
        // encoding=…, data=…).
        StringBuilder builder = HashUtils.startBuilder(this.totalSize, "FileReadResult(totalSize=", ", offset=");
        builder.append(this.offset);
        builder.append(", returnedLength=");
        builder.append(this.returnedLength);
        builder.append(", hasMore=");
        builder.append(this.hasMore);
        builder.append(", encoding=");
        builder.append(this.encoding);
        return BuilderUtils.finishWith(builder, ", data=", this.data, ")");
    }
}
