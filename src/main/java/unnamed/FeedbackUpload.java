/*
 * Is a value for one uploaded file: an optional file name, a content type and the raw bytes.
 * Equality and hashing use the array's contents, not its reference, so two uploads with equal
 * bytes in separate arrays compare equal.
 */
package unnamed;

import java.util.Arrays;

public final class FeedbackUpload {
    public final byte[] bytes;
    public final String contentType;
    public final String fileName;

    public FeedbackUpload(String fileName, String contentType, byte[] bytes) {
        this.fileName = fileName;
        this.contentType = contentType;
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FeedbackUpload) {
            FeedbackUpload feedbackUpload = (FeedbackUpload) other;
            // contentType is compared through its own equals, so this instance's contentType must
            // be non-null; fileName alone may be null on both sides.
            return ObjectChecks.nullSafeEquals(this.fileName, feedbackUpload.fileName) && this.contentType.equals(feedbackUpload.contentType) && Arrays.equals(this.bytes, feedbackUpload.bytes);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null fileName hashes to zero.
        int hash = this.fileName == null ? 0 : this.fileName.hashCode();
        // Combines the fileName hash and contentType with multiplier 31, then adds the content
        // hash of the bytes.
        return Arrays.hashCode(this.bytes) + HashUtils.combine(this.contentType, hash * 31, 31);
    }

    @Override
    public final String toString() {
        // Renders every byte as a signed decimal, e.g. [1, -2], so long uploads give long strings.
        String bytesText = Arrays.toString(this.bytes);
        StringBuilder builder = CursorValues.startBuilder("FeedbackUpload(fileName=", this.fileName, ", contentType=", this.contentType, ", bytes=");
        return DescriptorHelper.finish(builder, bytesText, ")");
    }
}
