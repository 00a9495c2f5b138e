package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for SyncMeta: the optional element nextId (0), left out while it is 1.
 */
public final class SyncMetaSerializer implements GeneratedSerializer {
    public static final SyncMetaSerializer INSTANCE = new SyncMetaSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.teldalor.ui.state.main.SyncMeta", INSTANCE, 1);
        serialDescriptor.addElement("nextId", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new ValueSerializer[]{new SerialBuiltinAdapter(kotlinx.serialization.internal.LongSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        SyncMeta meta = (SyncMeta) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        if (output.shouldEncodeElementDefault(descriptor, 0) || meta.nextId != 1L) {
            output.encodeLongElement(descriptor, 0, meta.nextId);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        long nextId = 1L;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                nextId = input.decodeLongElement(descriptor, 0);
            } else {
                throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new SyncMeta(nextId);
    }
}
