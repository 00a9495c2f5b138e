package unnamed;

import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Account request body that submits a feedback ticket: its text, the app version and platform, and
 * optionally a category, a contact address and a type.
 */
public final class FeedbackSubmitRequest {
    public static final Companion Companion = new Companion();
    public final String content;
    public final String appVersion;
    public final String platform;
    public final String category;
    public final String contact;
    public final String type;

    public FeedbackSubmitRequest(String content, String appVersion, String platform, String category, String contact, String type) {
        this.content = content;
        this.appVersion = appVersion;
        this.platform = platform;
        this.category = category;
        this.contact = contact;
        this.type = type;
    }

    /** Used by FeedbackSubmitRequestSerializer: bit i of seen marks element i as read. */
    public FeedbackSubmitRequest(int seen, String content, String appVersion, String platform, String category, String contact, String type) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, FeedbackSubmitRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.content = content;
        this.appVersion = appVersion;
        this.platform = platform;
        this.category = (seen & 8) == 0 ? null : category;
        this.contact = (seen & 16) == 0 ? null : contact;
        this.type = (seen & 32) == 0 ? null : type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedbackSubmitRequest)) {
            return false;
        }
        FeedbackSubmitRequest that = (FeedbackSubmitRequest) other;
        return Objects.equals(this.content, that.content)
            && Objects.equals(this.appVersion, that.appVersion)
            && Objects.equals(this.platform, that.platform)
            && Objects.equals(this.category, that.category)
            && Objects.equals(this.contact, that.contact)
            && Objects.equals(this.type, that.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.content, this.appVersion, this.platform, this.category, this.contact, this.type);
    }

    @Override
    public String toString() {
        return "FeedbackSubmitRequest(" + "content=" + this.content + ", " + "appVersion=" + this.appVersion + ", " + "platform=" + this.platform + ", " + "category=" + this.category + ", " + "contact=" + this.contact + ", " + "type=" + this.type + ")";
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return FeedbackSubmitRequestSerializer.INSTANCE;
        }
    }
}
