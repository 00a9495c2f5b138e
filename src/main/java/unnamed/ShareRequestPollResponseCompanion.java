package unnamed;

/**
 * The companion of ShareRequestPollResponse: hands out its serializer.
 */
public final class ShareRequestPollResponseCompanion {
    public final ValueSerializer serializer() {
        return ShareRequestPollResponseSerializer.instance;
    }
}
