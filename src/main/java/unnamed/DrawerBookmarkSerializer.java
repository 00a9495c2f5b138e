package unnamed;

/**
 * Writes DrawerBookmark as id (0), name (1), type (2), path (3), icon (4) and sort (5). name, type
 * and path are required; id and sort (0 by default) and icon (null by default) are left out at
 * their defaults unless the format asks for defaults.
 */
public final class DrawerBookmarkSerializer implements GeneratedSerializer {
    public static final DrawerBookmarkSerializer INSTANCE = new DrawerBookmarkSerializer();
    private static final SerialDescriptor descriptor;

    public DrawerBookmarkSerializer() {
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        DrawerBookmark bookmark = (DrawerBookmark) value;
        bookmark.getClass();
        SerialDescriptor serialDesc = descriptor;
        ValueWriter beginStructure = encoder.beginStructure(serialDesc);
        if (beginStructure.shouldEncodeElementDefault(serialDesc) || bookmark.id != 0L) {
            beginStructure.encodeLongElement(serialDesc, 0, bookmark.id);
        }
        beginStructure.encodeStringElement(serialDesc, 1, bookmark.name);
        beginStructure.encodeSerializableElement(serialDesc, 2, (ValueSerializer) DrawerBookmark.SERIALIZERS[2].getValue(), bookmark.type);
        beginStructure.encodeStringElement(serialDesc, 3, bookmark.path);
        if (beginStructure.shouldEncodeElementDefault(serialDesc) || bookmark.icon != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, bookmark.icon);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDesc) || bookmark.sort != 0L) {
            beginStructure.encodeLongElement(serialDesc, 5, bookmark.sort);
        }
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public ValueSerializer[] childSerializers() {
        // Order must match the element indices; icon is wrapped as nullable so an explicit null
        // decodes.
        return new ValueSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, (ValueSerializer) DrawerBookmark.SERIALIZERS[2].getValue(), StringSerializer.INSTANCE, CollectionsKt2.nullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder2 decoder) {
        SerialDescriptor serialDesc = descriptor;
        RowReader beginStructure = decoder.beginStructure(serialDesc);
        beginStructure.getClass();
        long id = 0L;
        String name = null;
        BookmarkKind type = null;
        String path = null;
        String icon = null;
        long sort = 0L;
        // Bits 1 to 32 record which of id, name, type, path, icon and sort were present.
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            // -1 ends the structure. Any index above 5 fails, and nothing is returned.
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
                type = (BookmarkKind) beginStructure.readSerializableElement(serialDesc, 2, (ValueSerializer) DrawerBookmark.SERIALIZERS[2].getValue(), type);
                seenMask |= 4;
            } else if (index == 3) {
                path = beginStructure.readString(serialDesc, 3);
                seenMask |= 8;
            } else if (index == 4) {
                icon = (String) beginStructure.readNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, icon);
                seenMask |= 16;
            } else if (index == 5) {
                sort = beginStructure.readLong(serialDesc, 5);
                seenMask |= 32;
            } else {
                ArgumentChecks.failUnknownIndex(index);
                return null;
            }
        }
        beginStructure.endStructure(serialDesc);
        return new DrawerBookmark(seenMask, id, name, type, path, icon, sort);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.teldalor.ui.state.file.DrawerBookmark", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("path", false);
        pluginGeneratedSerialDescriptor.addElement("icon", true);
        pluginGeneratedSerialDescriptor.addElement("sort", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
