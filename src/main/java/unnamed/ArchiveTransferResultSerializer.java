package unnamed;

import java.util.List;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for TeldaLorArchiveTransferResult: the optional elements completedRelativePaths (0)
 * and committedFileBytes (1), left out while empty or 0.
 */
public final class ArchiveTransferResultSerializer implements GeneratedSerializer {
    public static final ArchiveTransferResultSerializer INSTANCE = new ArchiveTransferResultSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;
    private static final kotlinx.serialization.KSerializer paths =
        kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.teldalor.service.http.archive.TeldaLorArchiveTransferResult", INSTANCE, 2);
        serialDescriptor.addElement("completedRelativePaths", true);
        serialDescriptor.addElement("committedFileBytes", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new ValueSerializer[]{new SerialBuiltinAdapter(paths), new SerialBuiltinAdapter(kotlinx.serialization.internal.LongSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        TeldaLorArchiveTransferResult result = (TeldaLorArchiveTransferResult) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        if (output.shouldEncodeElementDefault(descriptor, 0) || !result.completedRelativePaths.isEmpty()) {
            output.encodeSerializableElement(descriptor, 0, paths, result.completedRelativePaths);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || result.committedFileBytes != 0L) {
            output.encodeLongElement(descriptor, 1, result.committedFileBytes);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        List completed = null;
        long committed = 0L;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                completed = input.decodeSerializableElement(descriptor, 0, paths, completed);
                seen |= 1;
            } else if (index == 1) {
                committed = input.decodeLongElement(descriptor, 1);
                seen |= 2;
            } else {
                throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new TeldaLorArchiveTransferResult(seen, completed, committed);
    }
}
