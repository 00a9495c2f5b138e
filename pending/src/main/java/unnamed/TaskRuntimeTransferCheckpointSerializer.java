/*
 * Writes and reads TaskRuntimeTransferCheckpoint as a structure of ten elements, using the fixed
 * index order set in the static descriptor. serialize always writes the required elements and
 * skips an optional one that holds its default, unless i(descriptor) returns true. deserialize
 * takes elements in whatever order the decoder yields them, sets one bit per index it reads, and
 * passes that mask to the constructor. childSerializers gives one serializer per index, so its
 * order must stay in step with the descriptor.
 */
package unnamed;

public final class TaskRuntimeTransferCheckpointSerializer implements GeneratedSerializer {
    public static final TaskRuntimeTransferCheckpointSerializer INSTANCE = new TaskRuntimeTransferCheckpointSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The final 10 is the element count. The addElement calls assign indexes 0 to 9 in call
        // order, and each boolean marks whether that element is optional.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.teldalor.ui.state.main.TaskRuntimeTransferCheckpoint", INSTANCE, 10);
        generated.addElement("schemaVersion", true);
        // Each pushAnnotation attaches to the element added just before it; its first number runs
        // from 1 to 10, one above the element index.
        generated.pushAnnotation(new FieldNumberAnnotation(1, 22));
        generated.addElement("taskKey", false);
        generated.pushAnnotation(new FieldNumberAnnotation(2, 22));
        generated.addElement("entryId", false);
        generated.pushAnnotation(new FieldNumberAnnotation(3, 22));
        generated.addElement("destPath", false);
        generated.pushAnnotation(new FieldNumberAnnotation(4, 22));
        generated.addElement("fileSize", false);
        generated.pushAnnotation(new FieldNumberAnnotation(5, 22));
        generated.addElement("chunkSize", false);
        generated.pushAnnotation(new FieldNumberAnnotation(6, 22));
        generated.addElement("completedChunks", true);
        generated.pushAnnotation(new FieldNumberAnnotation(7, 22));
        generated.addElement("createdAt", false);
        generated.pushAnnotation(new FieldNumberAnnotation(8, 22));
        generated.addElement("updatedAt", true);
        generated.pushAnnotation(new FieldNumberAnnotation(9, 22));
        generated.addElement("uploadSession", true);
        generated.pushAnnotation(new FieldNumberAnnotation(10, 22));
        descriptor = generated;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        TaskRuntimeTransferCheckpoint checkpoint = (TaskRuntimeTransferCheckpoint) o;
        int schemaVersion = checkpoint.schemaVersion;
        SerialDescriptor descriptor = TaskRuntimeTransferCheckpointSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Optional elements are written only when they differ from their defaults or defaults are encoded.
        if (output.i(descriptor) || schemaVersion != 3) {
            output.Q(0, schemaVersion, descriptor);
        }
        long taskKey = checkpoint.taskKey;
        DeletionTask uploadSession = checkpoint.uploadSession;
        long updatedAt = checkpoint.updatedAt;
        long createdAt = checkpoint.createdAt;
        int completedChunks = checkpoint.completedChunks;
        output.encodeLongElement(descriptor, 1, taskKey);
        output.encodeStringElement(descriptor, 2, checkpoint.entryId);
        output.encodeStringElement(descriptor, 3, checkpoint.destPath);
        output.encodeLongElement(descriptor, 4, checkpoint.fileSize);
        // chunkSize is required, so it is written even when it is 0, unlike completedChunks just
        // below.
        output.Q(5, checkpoint.chunkSize, descriptor);
        if (output.i(descriptor) || completedChunks != 0) {
            output.Q(6, completedChunks, descriptor);
        }
        output.encodeLongElement(descriptor, 7, createdAt);
        // updatedAt is compared with createdAt rather than a constant. For example, both at 1000
        // writes only index 7, and a reader then gets seen without bit 0x100.
        if (output.i(descriptor) || updatedAt != createdAt) {
            output.encodeLongElement(descriptor, 8, updatedAt);
        }
        // A null uploadSession is left out entirely instead of being written as an explicit null.
        if (output.i(descriptor) || uploadSession != null) {
            output.encodeNullableSerializableElement(descriptor, 9, DeletionTaskSerializer.INSTANCE, uploadSession);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 9 is wrapped as nullable to match the encodeNullableSerializableElement call in
        // serialize.
        KSerializer uploadSessionSerializer = SerializerExtensions.nullable(DeletionTaskSerializer.INSTANCE);
        KSerializer[] serializers = new KSerializer[10];
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[0] = intSerializer;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        serializers[1] = longSerializer;
        // Both string elements, entryId and destPath, share the single StringSerializer.
        serializers[3] = serializers[2] = StringSerializer.INSTANCE;
        serializers[4] = longSerializer;
        serializers[5] = intSerializer;
        serializers[6] = intSerializer;
        serializers[7] = longSerializer;
        serializers[8] = longSerializer;
        serializers[9] = uploadSessionSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = TaskRuntimeTransferCheckpointSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Bit n of seen means element n was decoded. For example, input holding only indexes 1 to
        // 5 and 7 gives 2+4+8+16+32+128 = 0xBE.
        int seen = 0;
        // These zeros and nulls only fill in for absent elements; seen goes to the constructor
        // with them so that it can tell read values from missing ones.
        int schemaVersion = 0;
        int chunkSize = 0;
        int completedChunks = 0;
        long taskKey = 0L;
        long fileSize = 0L;
        long createdAt = 0L;
        long updatedAt = 0L;
        DeletionTask uploadSession = null;
        String entryId = null;
        String destPath = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is the end marker from decodeElementIndex, and it ends the loop.
                case -1:
                    reading = false;
                    continue;
                case 0:
                    schemaVersion = input.decodeIntElement(descriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    taskKey = input.decodeLongElement(descriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    entryId = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    continue;
                case 3:
                    destPath = input.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    continue;
                case 4:
                    fileSize = input.decodeLongElement(descriptor, 4);
                    seen |= 0x10;
                    continue;
                case 5:
                    chunkSize = input.decodeIntElement(descriptor, 5);
                    seen |= 0x20;
                    continue;
                case 6:
                    completedChunks = input.decodeIntElement(descriptor, 6);
                    seen |= 0x40;
                    continue;
                case 7:
                    createdAt = input.decodeLongElement(descriptor, 7);
                    seen |= 0x80;
                    continue;
                case 8:
                    updatedAt = input.decodeLongElement(descriptor, 8);
                    seen |= 0x100;
                    continue;
                case 9:
                    // The current uploadSession is passed as the previous value for the decoder to
                    // use when the element appears.
                    uploadSession = (DeletionTask) input.decodeNullableSerializableElement(descriptor, 9, DeletionTaskSerializer.INSTANCE, uploadSession);
                    seen |= 0x200;
                    continue;
                default:
                    // An index outside 0 to 9 is reported as an unknown field; the null return is
                    // reached only if unknownField returns normally, and endStructure is then
                    // skipped.
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        input.endStructure(descriptor);
        return new TaskRuntimeTransferCheckpoint(seen, schemaVersion, taskKey, entryId, destPath, fileSize, chunkSize, completedChunks, createdAt, updatedAt, uploadSession);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
