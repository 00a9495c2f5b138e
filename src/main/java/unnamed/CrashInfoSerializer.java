package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for CrashInfo: name (0) is required; message (1) and stackTrace (2) are optional and
 * may be null, and are written only when not null.
 */
public final class CrashInfoSerializer implements GeneratedSerializer {
    public static final CrashInfoSerializer INSTANCE = new CrashInfoSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("CrashInfo", INSTANCE, 3);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("message", true);
        serialDescriptor.addElement("stackTrace", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        SerialBuiltinAdapter string = SerialBuiltinAdapter.nullable(kotlinx.serialization.internal.StringSerializer.INSTANCE);
        return new ValueSerializer[]{new SerialBuiltinAdapter(kotlinx.serialization.internal.StringSerializer.INSTANCE), string, string};
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        CrashInfo crashInfo = (CrashInfo) value;
        kotlinx.serialization.KSerializer string = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE);
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, crashInfo.name);
        if (output.shouldEncodeElementDefault(descriptor, 1) || crashInfo.message != null) {
            output.encodeNullableSerializableElement(descriptor, 1, string, crashInfo.message);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || crashInfo.stackTrace != null) {
            output.encodeNullableSerializableElement(descriptor, 2, string, crashInfo.stackTrace);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.KSerializer string = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE);
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        String name = null;
        String message = null;
        String stackTrace = null;
        while (true) {
            int element = input.decodeElementIndex(descriptor);
            if (element == -1) {
                break;
            } else if (element == 0) {
                name = input.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (element == 1) {
                message = input.decodeNullableSerializableElement(descriptor, 1, string, message);
                seen |= 2;
            } else if (element == 2) {
                stackTrace = input.decodeNullableSerializableElement(descriptor, 2, string, stackTrace);
                seen |= 4;
            } else {
                throw new kotlinx.serialization.UnknownFieldException(element);
            }
        }
        input.endStructure(descriptor);
        return new CrashInfo(name, message, seen, stackTrace);
    }
}
