package unnamed;

/**
 * Serializer for PathInfo: path (0), totalSpace (1) and freeSpace (2), all three required.
 */
public final class PathInfoSerializer implements GeneratedSerializer {
    public static final PathInfoSerializer INSTANCE = new PathInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("unnamed.PathInfo", INSTANCE, 3);
        generatedDescriptor.addElement("path", false);
        generatedDescriptor.addElement("totalSpace", false);
        generatedDescriptor.addElement("freeSpace", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PathInfoSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Bit n is set when element n was read; PathInfo's constructor checks that all three were.
        int seenMask = 0;
        String path = null;
        long totalSpace = 0L;
        long freeSpace = 0L;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    path = input.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    totalSpace = input.decodeLongElement(descriptor, 1);
                    seenMask |= 2;
                    continue;
                case 2:
                    freeSpace = input.decodeLongElement(descriptor, 2);
                    seenMask |= 4;
                    continue;
                default:
                    SerializationErrors.throwUnknownField(index);
                    return null;
            }
        }
        input.endStructure(descriptor);
        return new PathInfo(seenMask, path, totalSpace, freeSpace);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PathInfo pathInfo = (PathInfo) value;
        pathInfo.getClass();
        SerialDescriptor descriptor = PathInfoSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeStringElement(descriptor, 0, pathInfo.path);
        compositeEncoder.encodeLongElement(descriptor, 1, pathInfo.totalSpace);
        compositeEncoder.encodeLongElement(descriptor, 2, pathInfo.freeSpace);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer[]{StringSerializer.INSTANCE, longSerializer, longSerializer};
    }
}
