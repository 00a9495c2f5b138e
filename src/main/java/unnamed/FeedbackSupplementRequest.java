package unnamed;

import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Account request body that adds text to an existing feedback ticket.
 */
public final class FeedbackSupplementRequest {
    public static final Companion Companion = new Companion();
    public final String content;

    public FeedbackSupplementRequest(String content) {
        this.content = content;
    }

    /** Used by FeedbackSupplementRequestSerializer: bit i of seen marks element i as read. */
    public FeedbackSupplementRequest(int seen, String content) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, FeedbackSupplementRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.content = content;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedbackSupplementRequest)) {
            return false;
        }
        FeedbackSupplementRequest that = (FeedbackSupplementRequest) other;
        return Objects.equals(this.content, that.content);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.content);
    }

    @Override
    public String toString() {
        return "FeedbackSupplementRequest(" + "content=" + this.content + ")";
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return FeedbackSupplementRequestSerializer.INSTANCE;
        }
    }
}
