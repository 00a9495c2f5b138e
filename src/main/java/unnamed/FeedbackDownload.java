/*
 * Value holder for a named byte payload with a content type, whose equality, hash and text form
 * all use the bytes' contents rather than the array reference.
 */
package unnamed;

import java.util.Arrays;

public final class FeedbackDownload {
    public final String fileName;
    public final String contentType;
    public final byte[] bytes;

    public FeedbackDownload(String fileName, String contentType, byte[] bytes) {
        // Rejects a null byte array with NullPointerException; fileName and contentType may be
        // null, and hashCode maps a null to 0.
        bytes.getClass();
        this.fileName = fileName;
        this.contentType = contentType;
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FeedbackDownload) {
            FeedbackDownload other = (FeedbackDownload) obj;
            if (q26.q(this.fileName, other.fileName) && q26.q(this.contentType, other.contentType) && Arrays.equals(this.bytes, other.bytes)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String fileName = this.fileName;
        // Combines as (h(fileName) * 31 + h(contentType)) * 31 + Arrays.hashCode(bytes); with both
        // strings null, the result is just the array hash.
        int hash = (fileName != null ? fileName.hashCode() : 0) * 31;
        String contentType = this.contentType;
        int hash2 = (hash + (contentType != null ? contentType.hashCode() : 0)) * 31;
        return Arrays.hashCode(this.bytes) + hash2;
    }

    @Override
    public final String toString() {
        // Prints every byte, so a large payload produces a long string.
        String bytesText = Arrays.toString(this.bytes);
        return DescriptorHelper.appendAndBuild(CursorValues.startBuilder("FeedbackDownload(fileName=", this.fileName, ", contentType=", this.contentType, ", bytes="), bytesText, ")");
    }
}
