/*
 * Serializer for EditorRangeBackupRecord with two elements, startOffset as a long and
 * originalBytes as a byte array, both registered as required. serialize writes them in index order
 * inside one structure. deserialize reads elements in whatever order the decoder reports, records
 * which ones arrived in a bit mask, and hands that mask to the record constructor with the values.
 * The shared INSTANCE and the static descriptor back both directions.
 */
package unnamed;

public final class EditorRangeBackupRecordSerializer implements GeneratedSerializer {
    public static final EditorRangeBackupRecordSerializer INSTANCE = new EditorRangeBackupRecordSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor("com.teldalor.editor.EditorRangeBackupRecord", INSTANCE, 2);
        serialDescriptor.addElement("startOffset", false);
        serialDescriptor.addElement("originalBytes", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // Order must match the descriptor's element indices, 0 for the long offset and 1 for the
        // bytes.
        return new ValueSerializer[]{LongSerializer.INSTANCE, ByteArraySerializer.instance};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        EditorRangeBackupRecord record = (EditorRangeBackupRecord) value;
        record.getClass();
        SerialDescriptor descriptor = EditorRangeBackupRecordSerializer.descriptor;
        ValueWriter writer = encoder.beginStructure(descriptor);
        writer.encodeLongElement(descriptor, 0, record.startOffset);
        writer.encodeSerializableElement(descriptor, 1, ByteArraySerializer.instance, record.originalBytes);
        writer.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder2 decoder) {
        SerialDescriptor descriptor = EditorRangeBackupRecordSerializer.descriptor;
        RowReader reader = decoder.beginStructure(descriptor);
        reader.getClass();

        long startOffset = 0;
        byte[] originalBytes = null;
        // Bit 1 marks startOffset as read and bit 2 marks originalBytes; reading both gives 3,
        // while reading only the bytes gives 2.
        int mask = 0;
        boolean keepReading = true;
        while (keepReading) {
            int index = reader.decodeElementIndex(descriptor);
            // -1 signals the end of the structure and stops the loop.
            if (index == -1) {
                keepReading = false;
            } else if (index == 0) {
                startOffset = reader.decodeLongElement(descriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                // The previous value is passed back in, so a repeated element is decoded against
                // what was already read.
                originalBytes = (byte[]) reader.decodeSerializableElement(descriptor, 1, ByteArraySerializer.instance, originalBytes);
                mask |= 2;
            } else {
                // Any index other than 0, 1 or -1 goes to unknownField; the null return is reached
                // only if that call returns normally.
                ArgumentChecks.unknownField(index);
                return null;
            }
        }
        reader.endStructure(descriptor);
        return new EditorRangeBackupRecord(mask, startOffset, originalBytes);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
