package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds, on first use, a serializer that a class keeps lazily; kind picks which.
 */
public final class LazyValueFactory implements Function0 {
    public final int kind;

    public LazyValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                // SecurityLevel
                return new EnumDescriptorSerializer("unnamed.SecurityLevel", SecurityLevel.values());
            default:
                throw new IllegalArgumentException("No serializer of kind " + this.kind);
        }
    }
}
