package unnamed;

/**
 * Helpers of the generated serializers under their compiled name.
 */
public final class hs6 {

    private hs6() {
    }

    /** A required element was not read: bit i of seen is clear where goldenMask has it set. */
    public static void t(int seen, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
