/*
 * Encodes and decodes EditorRangeBackupEnvelope as a four-field structure: size, updatedAt,
 * revision and ranges at indices 0 to 3. serialize and deserialize share one descriptor and take
 * the ranges serializer lazily from the envelope's serializers array at index 3. Decoding accepts
 * fields in any order, records which ones arrived in a bit mask and passes that mask to the
 * envelope constructor.
 */
package unnamed;

import java.util.List;

public final class EditorRangeBackupSerializer implements EntitySerializer {
    public static final EditorRangeBackupSerializer INSTANCE = new EditorRangeBackupSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // The second argument of addElement marks updatedAt and revision as optional, while size
        // and ranges are required.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.teldalor.editor.EditorRangeBackupEnvelope", INSTANCE, 4);
        generatedDescriptor.addElement("size", false);
        generatedDescriptor.addElement("updatedAt", true);
        generatedDescriptor.addElement("revision", true);
        generatedDescriptor.addElement("ranges", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        EditorRangeBackupEnvelope value = (EditorRangeBackupEnvelope) obj;
        TypeDescriptor serialDescriptor = descriptor;
        StructureEncoder writer = encoder.beginStructure(serialDescriptor);
        ObservableDataSource[] observableDataSourceArr = EditorRangeBackupEnvelope.serializers;
        writer.encodeLong(serialDescriptor, 0, value.size);
        // An optional field is skipped when it is null, unless the encoder is set to write
        // defaults; size and ranges are always written.
        if (writer.shouldEncodeDefaults(serialDescriptor) || value.updatedAt != null) {
            writer.encodeNullable(serialDescriptor, 1, LongCodec.INSTANCE, value.updatedAt);
        }
        if (writer.shouldEncodeDefaults(serialDescriptor) || value.revision != null) {
            writer.encodeNullable(serialDescriptor, 2, StringCodec.INSTANCE, value.revision);
        }
        writer.encodeSerializable(serialDescriptor, 3, (ValueSerializer) observableDataSourceArr[3].getValue(), value.ranges);
        writer.endStructure(serialDescriptor);
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        ObservableDataSource[] observableDataSourceArr = EditorRangeBackupEnvelope.serializers;
        // The order must match the descriptor indices; the two optional fields get nullable
        // wrappers because they may be absent or null.
        return new ValueSerializer[]{LongCodec.INSTANCE, CollectionsKt2.nullable(LongCodec.INSTANCE), CollectionsKt2.nullable(StringCodec.INSTANCE), (ValueSerializer) observableDataSourceArr[3].getValue()};
    }

    @Override
    public final Object deserialize(Decoder2 decoder) {
        TypeDescriptor serialDescriptor = descriptor;
        RowReader reader = decoder.beginStructure(serialDescriptor);
        ObservableDataSource[] observableDataSourceArr = EditorRangeBackupEnvelope.serializers;
        // Throws NullPointerException at once if beginStructure returned null.
        reader.getClass();
        boolean reading = true;
        int i = 0;
        long j = 0;
        Long l = null;
        String str = null;
        List list = null;
        while (reading) {
            // Yields the next field index, or -1 when the structure has no more fields, which ends
            // the loop.
            int readSize = reader.readSize(serialDescriptor);
            if (readSize != -1) {
                if (readSize != 0) {
                    if (readSize != 1) {
                        if (readSize != 2) {
                            if (readSize == 3) {
                                // Each field sets its own bit: size 1, updatedAt 2, revision 4,
                                // ranges 8. Input holding only size and ranges ends with a mask of
                                // 9, and updatedAt and revision stay null.
                                list = (List) reader.readValue(serialDescriptor, 3, (ValueSerializer) observableDataSourceArr[3].getValue(), list);
                                i |= 8;
                            } else {
                                // An index outside 0 to 3 is rejected before any envelope is
                                // built.
                                ArgumentChecks.throwUnknownIndex(readSize);
                                return null;
                            }
                        } else {
                            str = (String) reader.readNullable(serialDescriptor, 2, StringCodec.INSTANCE, str);
                            i |= 4;
                        }
                    } else {
                        l = (Long) reader.readNullable(serialDescriptor, 1, LongCodec.INSTANCE, l);
                        i |= 2;
                    }
                } else {
                    j = reader.readLong(serialDescriptor, 0);
                    i |= 1;
                }
            } else {
                reading = false;
            }
        }
        // Called once, after the reader reports -1.
        reader.skip(serialDescriptor);
        return new EditorRangeBackupEnvelope(i, j, l, str, list);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
