package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for McpServerInfo: elements name (0) and version (1), both required.
 */
public final class McpServerInfoSerializer implements GeneratedSerializer {
    public static final McpServerInfoSerializer INSTANCE = new McpServerInfoSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.teldalor.service.mcp.protocol.McpServerInfo", INSTANCE, 2);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("version", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        McpServerInfo info = (McpServerInfo) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, info.name);
        output.encodeStringElement(descriptor, 1, info.version);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        String name = null;
        String version = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                name = input.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                version = input.decodeStringElement(descriptor, 1);
                seen |= 2;
            } else {
                throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new McpServerInfo(seen, name, version);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        SerialBuiltinAdapter string = new SerialBuiltinAdapter(kotlinx.serialization.internal.StringSerializer.INSTANCE);
        return new ValueSerializer[]{string, string};
    }
}
