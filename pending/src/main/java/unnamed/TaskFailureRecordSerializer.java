/*
 * Converts TaskFailurePersistedRecord to and from a structured encoding, using a five-element
 * descriptor that the static block builds once. serialize opens a structure and writes each
 * element by index. It skips version and displayMessage while they hold their defaults, unless the
 * encoder asks for defaults. deserialize takes elements in whatever order the decoder yields them
 * and tracks which ones arrived in a bit mask, which goes to the record constructor. The
 * lifecycleState serializer is fetched lazily from the record's serializers array at index 2.
 */
package unnamed;

public final class TaskFailureRecordSerializer implements GeneratedValueSerializer {
    private static final TypeDescriptor descriptor;
    /**
     * Field initializers and static blocks run in text order, so INSTANCE already exists when the
     * static block hands it to the descriptor.
     */
    public static final TaskFailureRecordSerializer INSTANCE = new TaskFailureRecordSerializer();

    static {
        // The 5 is the element count; the element indices 0 to 4 used below follow the order of
        // the addElement calls.
        GeneratedTypeDescriptor generatedDescriptor = new GeneratedTypeDescriptor("com.teldalor.ui.state.main.TaskFailurePersistedRecord", INSTANCE, 5);
        // The true flag marks an element as optional; only version and displayMessage are
        // optional, and they match the two conditional writes in serialize.
        generatedDescriptor.addElement("version", true);
        generatedDescriptor.addElement("updatedAt", false);
        generatedDescriptor.addElement("lifecycleState", false);
        generatedDescriptor.addElement("entry", false);
        generatedDescriptor.addElement("displayMessage", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        TaskFailurePersistedRecord record = (TaskFailurePersistedRecord) obj;
        // Dereferencing record here makes a null argument fail with NullPointerException before
        // anything is written.
        record.getClass();
        TypeDescriptor serialDescriptor = descriptor;
        ValueWriter beginStructure = encoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = TaskFailurePersistedRecord.serializers;
        // The default version is 1, so a record with version 1 leaves out element 0 unless
        // defaults are requested.
        int i = record.version;
        // optional elements are written only when they differ from their defaults
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || i != 1) {
            beginStructure.encodeIntElement(0, i, serialDescriptor);
        }
        long j = record.updatedAt;
        String str = record.displayMessage;
        // updatedAt, lifecycleState and entry have no default check and are written every time.
        beginStructure.encodeLongElement(serialDescriptor, 1, j);
        beginStructure.encodeSerializableElement(serialDescriptor, 2, (ValueSerializer) lazyValueArr[2].getValue(), record.lifecycleState);
        beginStructure.encodeSerializableElement(serialDescriptor, 3, TaskEntrySerializer.INSTANCE, record.entry);
        // The same rule applies to displayMessage, whose default is the empty string.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || !ObjectChecks.areEqual(str, "")) {
            beginStructure.encodeStringElement(serialDescriptor, 4, str);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        LazyValue[] lazyValueArr = TaskFailurePersistedRecord.serializers;
        return new ValueSerializer[]{IntValueSerializer.INSTANCE, LongValueSerializer.INSTANCE, (ValueSerializer) lazyValueArr[2].getValue(), TaskEntrySerializer.INSTANCE, StringValueSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor serialDescriptor = descriptor;
        RowReader beginStructure = decoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = TaskFailurePersistedRecord.serializers;
        beginStructure.getClass();
        ResolutionStatus lifecycleState = null;
        ChildEntry childEntry = null;
        String str = null;
        // bit mask of the elements that were present
        int i = 0;
        // Locals start at zero or null, so an element that never arrives keeps that value and its
        // bit stays clear in the mask.
        int i2 = 0;
        long j = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex2 = beginStructure.decodeElementIndex(serialDescriptor);
            // A return of -1 means no elements remain and ends the loop.
            if (decodeElementIndex2 != -1) {
                if (decodeElementIndex2 == 0) {
                    i2 = beginStructure.readEnum(serialDescriptor, 0);
                    // Each element sets its own bit: if only updatedAt and entry arrive, the mask
                    // ends as 2 | 8 = 10.
                    i |= 1;
                } else if (decodeElementIndex2 == 1) {
                    j = beginStructure.readLong(serialDescriptor, 1);
                    i |= 2;
                } else if (decodeElementIndex2 == 2) {
                    lifecycleState = (ResolutionStatus) beginStructure.readSerializableElement(serialDescriptor, 2, (ValueSerializer) lazyValueArr[2].getValue(), lifecycleState);
                    i |= 4;
                } else if (decodeElementIndex2 == 3) {
                    childEntry = (ChildEntry) beginStructure.readSerializableElement(serialDescriptor, 3, TaskEntrySerializer.INSTANCE, childEntry);
                    i |= 8;
                } else {
                    // Any index outside 0 to 4 is sent to throwUnknownField.
                    if (decodeElementIndex2 != 4) {
                        SerializationErrors.throwUnknownField(decodeElementIndex2);
                        return null;
                    }
                    str = beginStructure.readString(serialDescriptor, 4);
                    i |= 16;
                }
            } else {
                z = false;
            }
        }
        // The structure is closed only after the decoder reports that no elements remain.
        beginStructure.endStructure(serialDescriptor);
        return new TaskFailurePersistedRecord(i, i2, j, lifecycleState, childEntry, str);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
