package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for IceCredential: mid (0), index (1) and candidate (2), all three written.
 */
public final class IceCredentialSerializer implements GeneratedSerializer {
    public static final IceCredentialSerializer INSTANCE = new IceCredentialSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.teldalor.service.webrtc.signaling.IceCredential", INSTANCE, 3);
        serialDescriptor.addElement("mid", false);
        serialDescriptor.addElement("index", false);
        serialDescriptor.addElement("candidate", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        SerialBuiltinAdapter string = SerialBuiltinAdapter.nullable(kotlinx.serialization.internal.StringSerializer.INSTANCE);
        return new ValueSerializer[]{string, new SerialBuiltinAdapter(kotlinx.serialization.internal.IntSerializer.INSTANCE), string};
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        IceCredential credential = (IceCredential) value;
        kotlinx.serialization.KSerializer string = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE);
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeNullableSerializableElement(descriptor, 0, string, credential.mid);
        output.encodeIntElement(descriptor, 1, credential.index);
        output.encodeNullableSerializableElement(descriptor, 2, string, credential.candidate);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.KSerializer string = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE);
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        String mid = null;
        int index = 0;
        String candidate = null;
        while (true) {
            int element = input.decodeElementIndex(descriptor);
            if (element == -1) {
                break;
            } else if (element == 0) {
                mid = input.decodeNullableSerializableElement(descriptor, 0, string, mid);
                seen |= 1;
            } else if (element == 1) {
                index = input.decodeIntElement(descriptor, 1);
                seen |= 2;
            } else if (element == 2) {
                candidate = input.decodeNullableSerializableElement(descriptor, 2, string, candidate);
                seen |= 4;
            } else {
                throw new kotlinx.serialization.UnknownFieldException(element);
            }
        }
        input.endStructure(descriptor);
        if (seen != 7) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 7, descriptor);
        }
        return new IceCredential(mid, index, candidate);
    }
}
