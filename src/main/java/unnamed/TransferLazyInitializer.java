package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds, on first use, the serializer of one element of a transfer result; kind picks which.
 */
public final class TransferLazyInitializer implements Function0 {
    public final int kind;

    public TransferLazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 25:
                // TeldaLorArchiveTransferResult.completedRelativePaths
                return new SerialBuiltinAdapter(kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE));
            default:
                throw new IllegalArgumentException("No element serializer of kind " + this.kind);
        }
    }
}
