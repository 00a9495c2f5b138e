package unnamed;

/**
 * The companion of SecurityLevel: hands out the enum's serializer.
 */
public final class SecurityLevelCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) SecurityLevel.lazyValues$delegate.getValue();
    }
}
