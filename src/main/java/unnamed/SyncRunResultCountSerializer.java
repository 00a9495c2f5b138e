/*
 * Encodes and decodes SyncRunResultCount as a three-element structure: kind, successCount and
 * failureCount at indices 0, 1 and 2. The descriptor built in the static block fixes those
 * indices, and serialize, deserialize and childSerializers all follow the same order. Kind goes
 * through the serializer held lazily in SyncRunResultCount.childSerializers, and both counts are
 * longs.
 */
package unnamed;

import kotlin.Lazy;

public final class SyncRunResultCountSerializer implements GeneratedSerializer {
    public static final SyncRunResultCountSerializer INSTANCE = new SyncRunResultCountSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.teldalor.ui.state.main.SyncRunResultCount", INSTANCE, 3);
        // false marks kind as required; the two counts are added as optional.
        pluginDescriptor.addElement("kind", false);
        pluginDescriptor.addElement("successCount", true);
        pluginDescriptor.addElement("failureCount", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SyncRunResultCount result = (SyncRunResultCount) obj;
        result.getClass();
        SerialDescriptor descriptor = SyncRunResultCountSerializer.descriptor;
        CompositeEncoder writer = encoder.beginStructure(descriptor);
        KSerializer serializer = (KSerializer) SyncRunResultCount.childSerializers[0].getValue();
        FileOperationAction kind = result.kind;
        long failureCount = result.failureCount;
        long successCount = result.successCount;
        writer.encodeSerializableElement(descriptor, 0, serializer, kind);
        // Counts are only written when non-zero unless defaults must be encoded
        if (writer.i(descriptor) || successCount != 0L) {
            writer.encodeLongElement(descriptor, 1, successCount);
        }
        if (writer.i(descriptor) || failureCount != 0L) {
            writer.encodeLongElement(descriptor, 2, failureCount);
        }
        writer.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = SyncRunResultCount.childSerializers;
        Object[] serializers = new KSerializer[3];
        serializers[0] = childSerializers[0].getValue();
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        serializers[1] = longSerializer;
        serializers[2] = longSerializer;
        return (KSerializer[]) serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SyncRunResultCountSerializer.descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = SyncRunResultCount.childSerializers;
        reader.getClass();
        int flags = 0;
        FileOperationAction kind = null;
        long successCount = 0L;
        long failureCount = 0L;
        // Reads element indices until decodeElementIndex returns -1, in whatever order the input
        // holds them.
        int looping = 1;
        while (looping != 0) {
            int index = reader.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            failureCount = reader.decodeLongElement(descriptor, 2);
                            // Bits 1, 2 and 4 record which of kind, successCount and failureCount
                            // were read; the mask goes to the constructor along with the values.
                            flags |= 4;
                            continue;
                        }
                        // Any index other than -1, 0, 1 or 2 goes to rejectIndex, and decoding
                        // returns null.
                        ArgumentChecks.rejectIndex(index);
                        return null;
                    }
                    successCount = reader.decodeLongElement(descriptor, 1);
                    flags |= 2;
                    continue;
                }
                // Passes the kind read so far as the previous-value argument.
                kind = (FileOperationAction) reader.decodeSerializableElement(descriptor, 0, (KSerializer) childSerializers[0].getValue(), kind);
                flags |= 1;
                continue;
            }
            looping = 0;
        }
        reader.endStructure(descriptor);
        // Counts that were not present stay 0, and a kind that was not present stays null.
        return new SyncRunResultCount(flags, kind, successCount, failureCount);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
