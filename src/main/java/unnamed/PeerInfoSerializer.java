package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for PeerInfo: elements id (0) and displayName (1), both optional and left out when
 * null.
 */
public final class PeerInfoSerializer implements GeneratedSerializer {
    public static final PeerInfoSerializer INSTANCE = new PeerInfoSerializer();
    /** The same serializer, under the name the join request reads. */
    public static final PeerInfoSerializer instance = INSTANCE;
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.teldalor.service.webrtc.signaling.PeerInfo", INSTANCE, 2);
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("displayName", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        SerialBuiltinAdapter string = SerialBuiltinAdapter.nullable(kotlinx.serialization.internal.StringSerializer.INSTANCE);
        return new ValueSerializer[]{string, string};
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        PeerInfo peer = (PeerInfo) value;
        kotlinx.serialization.KSerializer string = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE);
        CompositeEncoder output = encoder.beginStructure(descriptor);
        if (output.shouldEncodeElementDefault(descriptor, 0) || peer.id != null) {
            output.encodeNullableSerializableElement(descriptor, 0, string, peer.id);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || peer.displayName != null) {
            output.encodeNullableSerializableElement(descriptor, 1, string, peer.displayName);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.KSerializer string = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE);
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String id = null;
        String displayName = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                id = input.decodeNullableSerializableElement(descriptor, 0, string, id);
            } else if (index == 1) {
                displayName = input.decodeNullableSerializableElement(descriptor, 1, string, displayName);
            } else {
                throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new PeerInfo(id, displayName);
    }
}
