package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for FileShareAccessKeyConfig: the optional elements enabled (0), left out while it is
 * false, and value (1), left out while it is empty.
 */
public final class FileShareAccessKeyConfigSerializer implements GeneratedSerializer {
    public static final FileShareAccessKeyConfigSerializer INSTANCE = new FileShareAccessKeyConfigSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.teldalor.data.main.share.FileShareAccessKeyConfig", INSTANCE, 2);
        serialDescriptor.addElement("enabled", true);
        serialDescriptor.addElement("value", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new ValueSerializer[]{
                new SerialBuiltinAdapter(kotlinx.serialization.internal.BooleanSerializer.INSTANCE),
                new SerialBuiltinAdapter(kotlinx.serialization.internal.StringSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        FileShareAccessKeyConfig config = (FileShareAccessKeyConfig) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        if (output.shouldEncodeElementDefault(descriptor, 0) || config.enabled) {
            output.encodeBooleanElement(descriptor, 0, config.enabled);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || !config.value.equals("")) {
            output.encodeStringElement(descriptor, 1, config.value);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean enabled = false;
        String value = null;
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                enabled = input.decodeBooleanElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                value = input.decodeStringElement(descriptor, 1);
                seen |= 2;
            } else {
                throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new FileShareAccessKeyConfig(value, enabled, seen);
    }
}
