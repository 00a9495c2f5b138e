/*
 * Writes and reads an EditorRecoveryReplacementSample as a structure of two int elements:
 * characterIndex at index 0 and characterCode at index 1. The descriptor is built once in the
 * static initializer, with both elements declared non-optional. serialize always writes both
 * elements in index order. deserialize accepts them in any order and records which ones arrived in
 * a bit mask passed to the constructor. childSerializers lists one IntSerializer per element, in
 * the same order.
 */
package unnamed;

public final class EditorRecoveryReplacementSampleSerializer implements GeneratedSerializer {
    public static final EditorRecoveryReplacementSampleSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        EditorRecoveryReplacementSampleSerializer editorRecoveryReplacementSampleSerializer = new EditorRecoveryReplacementSampleSerializer();
        INSTANCE = editorRecoveryReplacementSampleSerializer;
        // The element count of 2 must match the two addElement calls and the two entries of
        // childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.teldalor.editor.EditorRecoveryReplacementSample", editorRecoveryReplacementSampleSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("characterIndex", false);
        pluginGeneratedSerialDescriptor.addElement("characterCode", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder2 decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        RowReader reader = decoder.beginStructure(serialDescriptor);
        reader.getClass();
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        boolean z = true;
        while (z) {
            // Each loop step gets the next element index and -1 ends the loop. For example, input
            // carrying only characterCode gives index 1, then -1, so i stays 0 and the mask is 2;
            // input carrying both gives a mask of 3.
            int readSize = reader.readSize(serialDescriptor);
            if (readSize == -1) {
                z = false;
            } else if (readSize == 0) {
                // Both int fields are read through readEnum with their element index.
                i = reader.readEnum(serialDescriptor, 0);
                i3 |= 1;
            } else {
                // Any index other than -1, 0 or 1 goes to throwUnknownIndex, and the return null
                // after it follows that call.
                if (readSize != 1) {
                    ArgumentChecks.throwUnknownIndex(readSize);
                    return null;
                }
                i2 = reader.readEnum(serialDescriptor, 1);
                i3 |= 2;
            }
        }
        reader.endStructure(serialDescriptor);
        // The presence mask goes first, ahead of the two values; a field that never arrived is
        // passed as 0.
        return new EditorRecoveryReplacementSample(i3, i, i2);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        EditorRecoveryReplacementSample sample = (EditorRecoveryReplacementSample) obj;
        sample.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ValueWriter writer = encoder.beginStructure(serialDescriptor);
        // Element indices 0 and 1 here must stay in step with the descriptor and with the indices
        // that deserialize checks.
        writer.encodeIntElement(0, sample.characterIndex, serialDescriptor);
        writer.encodeIntElement(1, sample.characterCode, serialDescriptor);
        writer.endStructure(serialDescriptor);
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new ValueSerializer[]{intSerializer, intSerializer};
    }
}
