/*
 * A serializable record of one file transfer: source and target keys, a CopyResult status, and an
 * optional error code and message. One constructor serves deserialization and checks a presence
 * mask; the other sets all five fields directly. equals compares every field, and hashCode mixes
 * the same five in the same order with factor 31.
 */
package unnamed;

@Serializable2
public final class FileTransferItemResult {
    public static final FileTransferItemResultCompanion Companion = new FileTransferItemResultCompanion();
    public static final LazyValue[] childSerializers;
    public final FileKey source;
    public final FileKey target;
    public final CopyResult status;
    public final String errorCode;
    public final String message;

    static {
        SerializerProvider provider = new SerializerProvider(16);
        // Only the status slot has a serializer, created lazily in publication mode; the other
        // four slots hold null.
        childSerializers = new LazyValue[]{null, null, LazyKt.lazy(LazyMode.PUBLICATION, provider), null, null};
    }

    public FileTransferItemResult(int seen, FileKey source, FileKey target, CopyResult status, String errorCode, String message) {
        // Bits 1, 2 and 4 of seen mark source, target and status as present, and all three are
        // required: seen = 5 lacks bit 2, so throwMissingFieldException is called with required
        // mask 7.
        if (7 != (seen & 7)) {
            SerialUtils.throwMissingFieldException(seen, 7, FileTransferItemResultSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.source = source;
        this.target = target;
        this.status = status;
        // Bits 8 and 16 are optional: seen = 7 yields errorCode and message both null.
        if ((seen & 8) == 0) {
            this.errorCode = null;
        } else {
            this.errorCode = errorCode;
        }
        if ((seen & 16) == 0) {
            this.message = null;
            return;
        }
        this.message = message;
    }

    /**
     * Always builds a result with status SourceDeleteFailed and message str2; errorCode keeps the
     * old value when mask bit 8 is set and takes str otherwise, while source and target are
     * reused.
     */
    public static FileTransferItemResult copy$default(FileTransferItemResult fileTransferItemResult, String str, String str2, int mask) {
        CopyResult result = CopyResult.SourceDeleteFailed;
        FileKey sourcePath = fileTransferItemResult.source;
        FileKey destinationPath = fileTransferItemResult.target;
        String errorCode = (mask & 8) != 0 ? fileTransferItemResult.errorCode : str;
        return new FileTransferItemResult(sourcePath, destinationPath, result, errorCode, str2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileTransferItemResult)) {
            return false;
        }
        FileTransferItemResult other = (FileTransferItemResult) obj;
        if (!Equality.nullSafeEquals(this.source, other.source)) {
            return false;
        }
        if (!Equality.nullSafeEquals(this.target, other.target)) {
            return false;
        }
        if (this.status != other.status) {
            return false;
        }
        if (!Equality.nullSafeEquals(this.errorCode, other.errorCode)) {
            return false;
        }
        if (!Equality.nullSafeEquals(this.message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // source and status are dereferenced without a null check, so both must be non-null here,
        // while target, errorCode and message may be null.
        int result = this.source.hashCode() * 31;
        FileKey target = this.target;
        int result2 = (result + (target == null ? 0 : target.hashCode())) * 31;
        int result3 = (this.status.hashCode() + result2) * 31;
        String errorCode = this.errorCode;
        int result4 = (result3 + (errorCode == null ? 0 : errorCode.hashCode())) * 31;
        String message = this.message;
        return result4 + (message != null ? message.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringHelpers.finish(new StringBuilder("FileTransferItemResult(source=").append(this.source).append(", target=").append(this.target)
                .append(", status=").append(this.status).append(", errorCode=").append(this.errorCode).append(", message="), this.message, ")");
    }

    public FileTransferItemResult(FileKey source, FileKey target, CopyResult status, String errorCode, String message) {
        this.source = source;
        this.target = target;
        this.status = status;
        this.errorCode = errorCode;
        this.message = message;
    }
}
