package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for McpCapabilities: the optional element tools (0), left out when it equals the
 * default capability.
 */
public final class McpCapabilitiesSerializer implements GeneratedSerializer {
    public static final McpCapabilitiesSerializer INSTANCE = new McpCapabilitiesSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.teldalor.service.mcp.protocol.McpCapabilities", INSTANCE, 1);
        serialDescriptor.addElement("tools", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        McpCapabilities capabilities = (McpCapabilities) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        if (output.shouldEncodeElementDefault(descriptor, 0) || !capabilities.tools.equals(new McpToolsCapability())) {
            output.encodeSerializableElement(descriptor, 0, McpToolsCapabilitySerializer.INSTANCE, capabilities.tools);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        McpToolsCapability tools = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                tools = input.decodeSerializableElement(descriptor, 0, McpToolsCapabilitySerializer.INSTANCE, tools);
                seen |= 1;
            } else {
                throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new McpCapabilities(seen, tools);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new ValueSerializer[]{McpToolsCapabilitySerializer.INSTANCE};
    }
}
