/*
 * Immutable pair of a summary and raw log bytes. equals, hashCode and toString go through the
 * Arrays helpers, so two payloads with equal summaries and equal byte contents compare equal even
 * when their arrays are distinct objects.
 */
package unnamed;

import java.util.Arrays;

public final class ErrorLogFeedbackPayload {
    public final String summary;
    public final byte[] logBytes;

    public ErrorLogFeedbackPayload(String summary, byte[] logBytes) {
        this.summary = summary;
        this.logBytes = logBytes;
    }

    public final String toString() {
        // Arrays.toString prints the bytes as a bracketed decimal list such as [1, -2], not as
        // hex.
        String hex = Arrays.toString(this.logBytes);
        return StringConcat.join("ErrorLogFeedbackPayload(summary=", this.summary, ", logBytes=", hex, ")");
    }

    public final int hashCode() {
        int result = this.summary.hashCode();
        result *= 31;
        result += Arrays.hashCode(this.logBytes);
        return result;
    }

    public final boolean equals(Object other) {
        if (other instanceof ErrorLogFeedbackPayload) {
            ErrorLogFeedbackPayload that = (ErrorLogFeedbackPayload) other;
            if (this.summary.equals(that.summary)) {
                return Arrays.equals(this.logBytes, that.logBytes);
            }
        }
        return false;
    }
}
