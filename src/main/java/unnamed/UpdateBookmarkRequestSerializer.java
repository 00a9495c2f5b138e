package unnamed;

/**
 * Writes UpdateBookmarkRequest as id (0), name (1), path (2), iconType (3) and iconPath (4). The
 * first four are required; iconPath is optional, "" by default and left out unless the format
 * asks for defaults.
 */
public final class UpdateBookmarkRequestSerializer implements GeneratedSerializer {
    public static final UpdateBookmarkRequestSerializer INSTANCE = new UpdateBookmarkRequestSerializer();
    private static final SerialDescriptor descriptor;

    public UpdateBookmarkRequestSerializer() {
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        UpdateBookmarkRequest request = (UpdateBookmarkRequest) value;
        request.getClass();
        SerialDescriptor serialDesc = descriptor;
        ValueWriter beginStructure = encoder.beginStructure(serialDesc);
        beginStructure.encodeLongElement(serialDesc, 0, request.id);
        beginStructure.encodeStringElement(serialDesc, 1, request.name);
        beginStructure.encodeStringElement(serialDesc, 2, request.path);
        beginStructure.encodeSerializableElement(serialDesc, 3, (ValueSerializer) UpdateBookmarkRequest.$childSerializers[3].getValue(), request.iconType);
        if (beginStructure.shouldEncodeElementDefault(serialDesc) || !Equality.nullSafeEquals(request.iconPath, "")) {
            beginStructure.encodeStringElement(serialDesc, 4, request.iconPath);
        }
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public ValueSerializer[] childSerializers() {
        // Order must match the element indices.
        return new ValueSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (ValueSerializer) UpdateBookmarkRequest.$childSerializers[3].getValue(), StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder2 decoder) {
        SerialDescriptor serialDesc = descriptor;
        RowReader beginStructure = decoder.beginStructure(serialDesc);
        beginStructure.getClass();
        long id = 0L;
        String name = null;
        String path = null;
        BookmarkKind iconType = null;
        String iconPath = null;
        // Bits 1, 2, 4, 8 and 16 record which of id, name, path, iconType and iconPath were present.
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            // -1 ends the structure. Any index above 4 fails, and nothing is returned.
            int index = beginStructure.readSize(serialDesc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = beginStructure.readLong(serialDesc, 0);
                seenMask |= 1;
            } else if (index == 1) {
                name = beginStructure.readString(serialDesc, 1);
                seenMask |= 2;
            } else if (index == 2) {
                path = beginStructure.readString(serialDesc, 2);
                seenMask |= 4;
            } else if (index == 3) {
                iconType = (BookmarkKind) beginStructure.readSerializableElement(serialDesc, 3, (ValueSerializer) UpdateBookmarkRequest.$childSerializers[3].getValue(), iconType);
                seenMask |= 8;
            } else if (index == 4) {
                iconPath = beginStructure.readString(serialDesc, 4);
                seenMask |= 16;
            } else {
                ArgumentChecks.failUnknownIndex(index);
                return null;
            }
        }
        beginStructure.endStructure(serialDesc);
        return new UpdateBookmarkRequest(seenMask, id, iconType, name, path, iconPath);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.teldalor.service.data.UpdateBookmarkRequest", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("path", false);
        pluginGeneratedSerialDescriptor.addElement("iconType", false);
        pluginGeneratedSerialDescriptor.addElement("iconPath", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
