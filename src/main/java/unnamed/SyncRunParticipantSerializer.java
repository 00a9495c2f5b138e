/*
 * Converts a SyncRunParticipant to and from a five-element structure. id, label and ref are plain
 * strings, and type and paths go through lazy serializers held in slots 2 and 4 of
 * SyncRunParticipant.childSerializers. Encoding writes the elements in index order. Decoding
 * accepts them in any order, keeps one bit per element seen, and hands that mask with the decoded
 * values to the constructor.
 */
package unnamed;

import java.util.List;

public final class SyncRunParticipantSerializer implements GeneratedSerializer {
    public static final SyncRunParticipantSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final ValueSerializer[] childSerializers() {
        LazyValue[] lazyValueArr = SyncRunParticipant.childSerializers;
        // Order matches descriptor indices 0 to 4, which pairs the string serializer with id,
        // label and ref.
        return new ValueSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, (ValueSerializer) lazyValueArr[2].getValue(), StringSerializer.INSTANCE, (ValueSerializer) lazyValueArr[4].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        SyncRunParticipantSerializer syncRunParticipantSerializer = new SyncRunParticipantSerializer();
        INSTANCE = syncRunParticipantSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.teldalor.ui.state.main.SyncRunParticipant", syncRunParticipantSerializer, 5);
        // Indices follow the order of these calls, id 0 through paths 4, and serialize and
        // deserialize both rely on that numbering. Every element is flagged as not optional.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("label", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("ref", false);
        pluginGeneratedSerialDescriptor.addElement("paths", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SyncRunParticipant value = (SyncRunParticipant) obj;

        SerialDescriptor serialDescriptor = descriptor;
        ValueWriter beginStructure = encoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = SyncRunParticipant.childSerializers;
        // Each element is written under its descriptor index, and the two non-string ones go
        // through the same serializers that childSerializers reports.
        beginStructure.encodeStringElement(serialDescriptor, 0, value.id);
        beginStructure.encodeStringElement(serialDescriptor, 1, value.label);
        beginStructure.encodeSerializableElement(serialDescriptor, 2, (ValueSerializer) lazyValueArr[2].getValue(), value.type);
        beginStructure.encodeStringElement(serialDescriptor, 3, value.ref);
        beginStructure.encodeSerializableElement(serialDescriptor, 4, (ValueSerializer) lazyValueArr[4].getValue(), value.paths);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder2 decoder2) {
        int i;
        SerialDescriptor serialDescriptor = descriptor;
        RowReader beginStructure = decoder2.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = SyncRunParticipant.childSerializers;

        boolean z = true;
        String str = null;
        String str2 = null;
        StorageType storageType = null;
        String str3 = null;
        List list = null;
        int i2 = 0;
        // Each case ORs its bit into i2: id 1, label 2, type 4, ref 8, paths 16. Example: input
        // holding only id, label and ref leaves i2 = 1 | 2 | 8 = 11, with storageType and list
        // still null. A -1 from the decoder ends the loop.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    i = i2 | 1;
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i2 = i;
                    break;
                case 1:
                    i = i2 | 2;
                    str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i2 = i;
                    break;
                case 2:
                    i = i2 | 4;
                    // The earlier storageType goes in as the old value, as does the list for paths
                    // below. A repeated key therefore reaches its serializer with what was already
                    // decoded.
                    storageType = (StorageType) beginStructure.decodeSerializableElement(serialDescriptor, 2, (ValueSerializer) lazyValueArr[2].getValue(), storageType);
                    i2 = i;
                    break;
                case 3:
                    i = i2 | 8;
                    str3 = beginStructure.decodeStringElement(serialDescriptor, 3);
                    i2 = i;
                    break;
                case 4:
                    i = i2 | 16;
                    list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 4, (ValueSerializer) lazyValueArr[4].getValue(), list);
                    i2 = i;
                    break;
                default:
                    // An index outside 0 to 4 goes to throwUnknownIndex instead of being skipped.
                    ArgumentChecks.throwUnknownIndex(decodeElementIndex);
                    return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new SyncRunParticipant(i2, str, str2, storageType, str3, list);
    }
}
