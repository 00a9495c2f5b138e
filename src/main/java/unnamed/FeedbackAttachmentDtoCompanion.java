package unnamed;

/**
 * The companion of FeedbackAttachmentDto: hands out its serializer.
 */
public final class FeedbackAttachmentDtoCompanion {
    public final ValueSerializer serializer() {
        return FeedbackAttachmentSerializer.INSTANCE;
    }
}
