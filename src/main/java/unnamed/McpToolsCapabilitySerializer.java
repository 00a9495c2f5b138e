package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for McpToolsCapability: the optional element listChanged (0), left out when false.
 */
public final class McpToolsCapabilitySerializer implements EntitySerializer {
    public static final McpToolsCapabilitySerializer INSTANCE = new McpToolsCapabilitySerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.teldalor.service.mcp.protocol.McpToolsCapability", INSTANCE, 1);
        serialDescriptor.addElement("listChanged", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        McpToolsCapability capability = (McpToolsCapability) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        if (output.shouldEncodeElementDefault(descriptor, 0) || capability.listChanged) {
            output.encodeBooleanElement(descriptor, 0, capability.listChanged);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        boolean listChanged = false;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                listChanged = input.decodeBooleanElement(descriptor, 0);
                seen |= 1;
            } else {
                throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new McpToolsCapability(seen, listChanged);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new ValueSerializer[]{new SerialBuiltinAdapter(kotlinx.serialization.internal.BooleanSerializer.INSTANCE)};
    }
}
