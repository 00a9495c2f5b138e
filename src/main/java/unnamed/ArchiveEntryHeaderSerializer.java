/*
 * Converts ArchiveEntryHeader to and from the serialization format through one static descriptor
 * of six elements. deserialize reads elements in whatever order the decoder reports and records
 * each one found as a bit in seenMask, which the ArchiveEntryHeader constructor receives along
 * with the values. serialize writes the first three elements on every call, and writes each of the
 * last three only when i(descriptor) is true or the value differs from its zero, false or empty
 * default.
 */
package unnamed;

public final class ArchiveEntryHeaderSerializer implements GeneratedSerializer {
    public static final ArchiveEntryHeaderSerializer INSTANCE = new ArchiveEntryHeaderSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The 6 passed here must equal the number of addElement calls. The first three elements
        // are added as required and the last three as optional, matching the three that serialize
        // may leave out.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.teldalor.service.http.archive.TeldaLorArchiveEntryHeader", INSTANCE, 6);
        generatedDescriptor.addElement("relativePath", false);
        // Each pushAnnotation follows its addElement so the annotation attaches to that element;
        // the field numbers run 1 to 6 in element order.
        generatedDescriptor.pushAnnotation(new FieldNumberAnnotation(1, 8));
        generatedDescriptor.addElement("kind", false);
        generatedDescriptor.pushAnnotation(new FieldNumberAnnotation(2, 8));
        generatedDescriptor.addElement("size", false);
        generatedDescriptor.pushAnnotation(new FieldNumberAnnotation(3, 8));
        generatedDescriptor.addElement("modifiedTimeMillis", true);
        generatedDescriptor.pushAnnotation(new FieldNumberAnnotation(4, 8));
        generatedDescriptor.addElement("hidden", true);
        generatedDescriptor.pushAnnotation(new FieldNumberAnnotation(5, 8));
        generatedDescriptor.addElement("mimeType", true);
        generatedDescriptor.pushAnnotation(new FieldNumberAnnotation(6, 8));
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ArchiveEntryHeaderSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        input.getClass();
        // Bit n of seenMask is set when element n is decoded; for example, input carrying only
        // relativePath and size gives 1 | 4 = 5. Elements not seen keep the zero, false or null
        // starting values below.
        int seenMask = 0;
        int kind = 0;
        boolean hidden = false;
        String relativePath = null;
        String mimeType = null;
        long size = 0L;
        long modifiedTimeMillis = 0L;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is the decoder's signal that no elements remain, and it ends the loop.
                case -1:
                    reading = false;
                    continue;
                case 0:
                    relativePath = input.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    kind = input.decodeIntElement(descriptor, 1);
                    seenMask |= 2;
                    continue;
                case 2:
                    size = input.decodeLongElement(descriptor, 2);
                    seenMask |= 4;
                    continue;
                case 3:
                    modifiedTimeMillis = input.decodeLongElement(descriptor, 3);
                    seenMask |= 8;
                    continue;
                case 4:
                    hidden = input.decodeBooleanElement(descriptor, 4);
                    seenMask |= 0x10;
                    continue;
                case 5:
                    mimeType = input.decodeStringElement(descriptor, 5);
                    seenMask |= 0x20;
                    continue;
                // Any index outside 0 to 5 is passed to throwUnknownField.
                default:
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }
        }
        input.endStructure(descriptor);
        return new ArchiveEntryHeader(seenMask, relativePath, kind, size, modifiedTimeMillis, hidden, mimeType);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ArchiveEntryHeader archiveEntryHeader = (ArchiveEntryHeader) value;
        archiveEntryHeader.getClass();
        SerialDescriptor descriptor = ArchiveEntryHeaderSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        String relativePath = archiveEntryHeader.relativePath;
        String mimeType = archiveEntryHeader.mimeType;
        boolean hidden = archiveEntryHeader.hidden;
        long modifiedTimeMillis = archiveEntryHeader.modifiedTimeMillis;
        // relativePath, kind and size are written on every call, in index order 0 to 2.
        compositeEncoder.encodeStringElement(descriptor, 0, relativePath);
        compositeEncoder.Q(1, archiveEntryHeader.kind, descriptor);
        compositeEncoder.encodeLongElement(descriptor, 2, archiveEntryHeader.size);
        // For example, a header with modifiedTimeMillis 0, hidden false and mimeType equal to the
        // empty string writes only elements 0 to 2 when i(descriptor) is false; a nonzero time
        // alone adds element 3.
        if (compositeEncoder.i(descriptor) || modifiedTimeMillis != 0L) {
            compositeEncoder.encodeLongElement(descriptor, 3, modifiedTimeMillis);
        }
        if (compositeEncoder.i(descriptor) || hidden) {
            compositeEncoder.encodeBooleanElement(descriptor, 4, hidden);
        }
        if (compositeEncoder.i(descriptor) || !ColorUtils.nullSafeEquals(mimeType, "")) {
            compositeEncoder.encodeStringElement(descriptor, 5, mimeType);
        }
        compositeEncoder.endStructure(descriptor);
    }

    /**
     * The order of this array must follow element indexes 0 to 5: string, int, two longs, boolean,
     * string.
     */
    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, longSerializer, longSerializer, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};
    }
}
