package unnamed;

/**
 * The companion of SourceType: hands out the enum's serializer.
 */
public final class FileActionCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) SourceType.$cachedSerializer$delegate.getValue();
    }
}
