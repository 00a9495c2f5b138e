/*
 * Serializable attachment record with value equality, hashing and a readable toString. The mask
 * constructor takes each field from its argument only when that field's bit is set, and otherwise
 * uses a fixed default.
 */
package unnamed;

@Serializable2
public final class FeedbackAttachmentDto {

    public static final FeedbackAttachmentDtoCompanion Companion = new FeedbackAttachmentDtoCompanion();

    public final String uuid;
    public final String originalName;
    public final String contentType;
    public final long size;
    public final String createdAt;

    /**
     * Bits 1, 2, 4, 8 and 16 select uuid, originalName, contentType, size and createdAt. For
     * example, mask 5 keeps uuid and contentType, sets originalName and createdAt to empty strings
     * and sets size to 0.
     */
    public FeedbackAttachmentDto(int i, String uuid, String originalName, String contentType, long size, String createdAt) {
        if ((i & 1) == 0) {
            this.uuid = "";
        } else {
            this.uuid = uuid;
        }
        if ((i & 2) == 0) {
            this.originalName = "";
        } else {
            this.originalName = originalName;
        }
        if ((i & 4) == 0) {
            // An unset content type falls back to the generic binary media type instead of an
            // empty string.
            this.contentType = "application/octet-stream";
        } else {
            this.contentType = contentType;
        }
        if ((i & 8) == 0) {
            this.size = 0L;
        } else {
            this.size = size;
        }
        if ((i & 16) == 0) {
            this.createdAt = "";
        } else {
            this.createdAt = createdAt;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackAttachmentDto)) {
            return false;
        }
        FeedbackAttachmentDto that = (FeedbackAttachmentDto) obj;
        // Strings are compared through the null-safe helper, while size is compared by value
        // below.
        if (!ColorUtils.nullSafeEquals(this.uuid, that.uuid)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.originalName, that.originalName)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.contentType, that.contentType)) {
            return false;
        }
        if (this.size != that.size) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.createdAt, that.createdAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // uuid and createdAt are hashed by calling hashCode directly, so a null in either throws
        // NullPointerException. The other fields pass through the helpers together with the
        // running value and 31.
        int hashCode = this.uuid.hashCode();
        int nameHash = HashUtils.hashString(this.originalName, hashCode * 31, 31);
        int typeHash = HashUtils.hashString(this.contentType, nameHash, 31);
        int sizeHash = HashUtils.hashLong(this.size, typeHash, 31);
        String str = this.createdAt;
        return str.hashCode() + sizeHash;
    }

    @Override
    public final String toString() {
        // Produces text in the form FeedbackAttachmentDto(uuid=..., originalName=...,
        // contentType=..., size=..., createdAt=...).
        StringBuilder builder = CursorValues.builderOf("FeedbackAttachmentDto(uuid=", this.uuid, ", originalName=", this.originalName, ", contentType=");
        CursorValues.appendStringLong(builder, this.contentType, ", size=", this.size);
        return Strings.finishWithString(builder, ", createdAt=", this.createdAt, ")");
    }
}
