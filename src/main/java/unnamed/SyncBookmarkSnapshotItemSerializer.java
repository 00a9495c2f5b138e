/*
 * Serializes SyncBookmarkSnapshotItem as a five-element structure in which name, type and path are
 * required and icon and sort are optional. A single shared instance owns the descriptor.
 * deserialize reads elements in any order into locals and a presence mask. serialize always writes
 * the required elements, and writes the optional ones only when they differ from their defaults or
 * defaults are encoded.
 */
package unnamed;

public final class SyncBookmarkSnapshotItemSerializer implements GeneratedSerializer {

    public static final SyncBookmarkSnapshotItemSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        SyncBookmarkSnapshotItemSerializer syncBookmarkSnapshotItemSerializer = new SyncBookmarkSnapshotItemSerializer();
        INSTANCE = syncBookmarkSnapshotItemSerializer;
        // Element indexes follow the addElement order and must agree with the index cases in
        // deserialize, childSerializers and serialize. The true flag marks icon and sort as
        // optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.teldalor.pro.domain.model.SyncBookmarkSnapshotItem", syncBookmarkSnapshotItemSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("path", false);
        pluginGeneratedSerialDescriptor.addElement("icon", true);
        pluginGeneratedSerialDescriptor.addElement("sort", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder2 decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        RowReader rowReaderC = decoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = SyncBookmarkSnapshotItem.serializers;
        // Defaults for absent elements: sort is 0, and the strings and the kind are null.
        long j = 0;
        BookmarkKind bookmarkKind = null;
        String string2 = null;
        String string3 = null;
        String str = null;
        int i = 0;
        boolean z = true;
        // readSize yields the next element index, or -1 once the structure has no more. Each index
        // sets its own mask bit: 1 for name, 2 for type, 4 for path, 8 for icon, 16 for sort.
        while (z) {
            int size = rowReaderC.readSize(serialDescriptor);
            if (size == -1) {
                z = false;
            } else if (size == 0) {
                string2 = rowReaderC.readString(serialDescriptor, 0);
                i |= 1;
            } else if (size == 1) {
                bookmarkKind = (BookmarkKind) rowReaderC.readValue(serialDescriptor, 1, (ValueSerializer) lazyValueArr[1].getValue(), bookmarkKind);
                i |= 2;
            } else if (size == 2) {
                string3 = rowReaderC.readString(serialDescriptor, 2);
                i |= 4;
            } else if (size == 3) {
                str = (String) rowReaderC.readNullableValue(serialDescriptor, 3, StringValueSerializer.INSTANCE, str);
                i |= 8;
            } else {
                if (size != 4) {
                    // Any index outside 0 to 4 ends decoding through throwUnknownField.
                    ArgumentChecks.throwUnknownField(size);
                    return null;
                }
                j = rowReaderC.readLong(serialDescriptor, 4);
                i |= 16;
            }
        }
        rowReaderC.skip(serialDescriptor);
        // Example: input holding only name, type and path leaves mask 7, sort 0 and icon null, and
        // the constructor receives that mask along with the values.
        return new SyncBookmarkSnapshotItem(i, j, bookmarkKind, string2, string3, str);
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        LazyValue[] lazyValueArr = SyncBookmarkSnapshotItem.serializers;
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        // Order matches the descriptor indexes; icon is the only nullable element.
        return new ValueSerializer[]{stringSerializer, (ValueSerializer) lazyValueArr[1].getValue(), stringSerializer, CollectionsKt2.nullable(stringSerializer), LongValueSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SyncBookmarkSnapshotItem value = (SyncBookmarkSnapshotItem) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ValueWriter valueWriterC = encoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = SyncBookmarkSnapshotItem.serializers;
        String str = value.name;
        long j = value.sort;
        String str2 = value.icon;
        valueWriterC.encodeStringElement(serialDescriptor, 0, str);
        valueWriterC.encodeSerializableElement(serialDescriptor, 1, (ValueSerializer) lazyValueArr[1].getValue(), value.type);
        valueWriterC.encodeStringElement(serialDescriptor, 2, value.path);
        // With defaults not encoded, a null icon and a zero sort are left out, and deserialize
        // restores them from its null and 0 starting values.
        if (valueWriterC.shouldEncodeDefaults(serialDescriptor) || str2 != null) {
            valueWriterC.encodeNullableSerializableElement(serialDescriptor, 3, StringValueSerializer.INSTANCE, str2);
        }
        if (valueWriterC.shouldEncodeDefaults(serialDescriptor) || j != 0) {
            valueWriterC.encodeLongElement(serialDescriptor, 4, j);
        }
        valueWriterC.endStructure(serialDescriptor);
    }
}
