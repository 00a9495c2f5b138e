package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds, on first use, the serializer of one element of a generated serializer; kind picks which.
 */
public final class SerializerSupplier implements Function0 {
    public final int kind;

    public SerializerSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 11:
                // FileOperation itself
                return new SerialBuiltinAdapter(new kotlinx.serialization.internal.EnumSerializer("com.teldalor.service.network.FileOperation", FileOperation.values()));
            case 15:
                // McpBookmarkDto.protocol
                return SourceType.Companion.serializer();
            case 26:
                // RenameRequest.renameInfos
                return new SerialBuiltinAdapter(kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(RenameInfoSerializer.INSTANCE));
            default:
                throw new IllegalArgumentException("No element serializer of kind " + this.kind);
        }
    }
}
