package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds, on first use, a serializer that a class keeps lazily; kind picks which.
 */
public final class SerializerInitializer implements Function0 {
    public final int kind;

    public SerializerInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 5:
                // IpVersion
                return new EnumDescriptorSerializer("com.teldalor.service.webrtc.models.IpVersion", IpVersion.values());
            case 18:
                // FileNodeType
                return new EnumDescriptorSerializer("unnamed.FileNodeType", FileNodeType.values());
            case 28:
                // SignalingMessage.peers
                return new ListSerializer(PeerInfoSerializer.INSTANCE, 0);
            default:
                throw new IllegalArgumentException("No serializer of kind " + this.kind);
        }
    }
}
