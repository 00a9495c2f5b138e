package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds, on first use, a serializer that a class keeps lazily; kind picks which.
 */
public final class ProviderInitializer implements Function0 {
    public final int kind;

    public ProviderInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 17:
                // CopyResult
                return new EnumDescriptorSerializer("unnamed.CopyResult", CopyResult.values());
            default:
                throw new IllegalArgumentException("No serializer of kind " + this.kind);
        }
    }
}
