package unnamed;

/**
 * Writes and reads ArchiveEntryRequest as seven elements at fixed indices 0 to 6. sourcePath and
 * relativePath are required; the others are optional and default to 0, false or "".
 */
public final class ArchiveEntryRequestSerializer implements GeneratedSerializer {
    public static final ArchiveEntryRequestSerializer INSTANCE = new ArchiveEntryRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.teldalor.service.http.archive.TeldaLorArchiveEntryRequest", INSTANCE, 7);
        generatedDescriptor.addElement("sourcePath", false);
        generatedDescriptor.addElement("relativePath", false);
        generatedDescriptor.addElement("size", true);
        generatedDescriptor.addElement("directory", true);
        generatedDescriptor.addElement("hidden", true);
        generatedDescriptor.addElement("mimeType", true);
        generatedDescriptor.addElement("modifiedTimeMillis", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ArchiveEntryRequestSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Bit n is set when element n was read; the constructor takes the defaults for the rest.
        int seenMask = 0;
        String sourcePath = null;
        String relativePath = null;
        long size = 0L;
        boolean directory = false;
        boolean hidden = false;
        String mimeType = null;
        long modifiedTimeMillis = 0L;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    sourcePath = input.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    relativePath = input.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                    continue;
                case 2:
                    size = input.decodeLongElement(descriptor, 2);
                    seenMask |= 4;
                    continue;
                case 3:
                    directory = input.decodeBooleanElement(descriptor, 3);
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
                case 6:
                    modifiedTimeMillis = input.decodeLongElement(descriptor, 6);
                    seenMask |= 0x40;
                    continue;
                default:
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }
        }
        input.endStructure(descriptor);
        return new ArchiveEntryRequest(seenMask, sourcePath, relativePath, size, directory, hidden, mimeType, modifiedTimeMillis);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ArchiveEntryRequest request = (ArchiveEntryRequest) value;
        SerialDescriptor descriptor = ArchiveEntryRequestSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, request.sourcePath);
        output.encodeStringElement(descriptor, 1, request.relativePath);
        // An optional field is written only when i(descriptor) is true or it differs from its
        // default.
        if (output.i(descriptor) || request.size != 0L) {
            output.encodeLongElement(descriptor, 2, request.size);
        }
        if (output.i(descriptor) || request.directory) {
            output.encodeBooleanElement(descriptor, 3, request.directory);
        }
        if (output.i(descriptor) || request.hidden) {
            output.encodeBooleanElement(descriptor, 4, request.hidden);
        }
        if (output.i(descriptor) || !Equality.nullSafeEquals(request.mimeType, "")) {
            output.encodeStringElement(descriptor, 5, request.mimeType);
        }
        if (output.i(descriptor) || request.modifiedTimeMillis != 0L) {
            output.encodeLongElement(descriptor, 6, request.modifiedTimeMillis);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE};
    }
}
