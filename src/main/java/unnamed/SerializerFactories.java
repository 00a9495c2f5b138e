package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds, on first use, the serializers that a class keeps lazily for its fields; kind picks which:
 * 15 the accepted permissions of a StorageAuthorizationStart.
 */
public final class SerializerFactories implements Function0 {
    public final int kind;

    public SerializerFactories(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 15:
                // StorageAuthorizationStart.acceptedPermissions, written by the permission names
                return new SerialBuiltinAdapter(kotlinx.serialization.builtins.BuiltinSerializersKt.SetSerializer(
                        new kotlinx.serialization.internal.EnumSerializer("com.teldalor.service.network.AccessFeature", AccessFeature.values())));
            default:
                throw new IllegalArgumentException("No serializer of kind " + this.kind);
        }
    }
}
