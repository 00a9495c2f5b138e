package unnamed;

/**
 * The companion of SubmissionStatus: hands out the enum's serializer.
 */
public final class SubmissionStatusCompanion {
    public final ValueSerializer serializer() {
        return (ValueSerializer) SubmissionStatus.lazyDescriptor.getValue();
    }
}
