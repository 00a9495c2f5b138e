/*
 * kotlinx.serialization serializer for McpBookmarkDto with eleven elements in a fixed index order,
 * from id at 0 to sourceAvailable at 10. The static block builds the shared INSTANCE and its
 * descriptor, registering each element's name and whether it is optional. serialize, deserialize
 * and childSerializers all rely on those indexes. The protocol element's serializer comes lazily
 * from slot 1 of McpBookmarkDto.childSerializers, and icon is the only nullable element.
 */
package unnamed;

public final class McpBookmarkDtoSerializer implements GeneratedSerializer {
    public static final McpBookmarkDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object value) {
        McpBookmarkDto dto = (McpBookmarkDto) value;
        SerialDescriptor descriptor = McpBookmarkDtoSerializer.descriptor;
        ValueWriter writer = encoder.beginStructure(descriptor);
        // Slot 1 is the only entry read from the lazy table; every other element uses a fixed
        // primitive serializer.
        LazyValue[] serializers = McpBookmarkDto.childSerializers;
        long id = dto.id;
        String icon = dto.icon;
        writer.writeLong(descriptor, 0, id);
        writer.writeValue(descriptor, 1, (ValueSerializer) serializers[1].getValue(), dto.protocol);
        writer.writeString(descriptor, 2, dto.sourceId);
        writer.writeString(descriptor, 3, dto.name);
        writer.writeString(descriptor, 4, dto.type);
        writer.writeString(descriptor, 5, dto.path);
        // icon is written when it is non-null or when the format asks for defaults to be encoded.
        // Otherwise the element is left out, and decoding keeps icon null with bit 64 of the mask
        // clear.
        if (writer.shouldEncodeDefaults(descriptor) || icon != null) {
            writer.writeNullableValue(descriptor, 6, StringSerializer.INSTANCE, icon);
        }

        writer.writeLong(descriptor, 7, dto.sort);
        writer.writeLong(descriptor, 8, dto.createdAt);
        writer.writeLong(descriptor, 9, dto.updatedAt);
        writer.writeBoolean(descriptor, 10, dto.sourceAvailable);
        writer.endStructure(descriptor);
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        LazyValue[] serializers = McpBookmarkDto.childSerializers;
        // The order must match the descriptor indexes; index 6 is the nullable string serializer
        // for icon.
        return new ValueSerializer[]{LongSerializer.INSTANCE, (ValueSerializer) serializers[1].getValue(), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, CollectionsKt2.makeNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder2 decoder) {
        SerialDescriptor descriptor = McpBookmarkDtoSerializer.descriptor;
        RowReader reader = decoder.beginStructure(descriptor);
        LazyValue[] serializers = McpBookmarkDto.childSerializers;
        // Each element read sets bit 1 << index. For example, reading only id, name and icon gives
        // 1 + 8 + 64 = 73, and the constructor receives this mask along with the values.
        int mask = 0;
        // Elements that are never read keep these defaults; the mask records which ones were
        // actually read.
        boolean sourceAvailable = false;
        long id = 0L;
        long sort = 0L;
        long createdAt = 0L;
        long updatedAt = 0L;
        String icon = null;
        SourceType protocol = null;
        String sourceId = null;
        String name = null;
        String type = null;
        String path = null;
        boolean reading = true;

        while (reading) {
            // readSize returns the next element index, or -1 once the structure has no more
            // elements.
            int index = reader.readSize(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = reader.readLong(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    // The current protocol value is passed in, so a repeated element is decoded
                    // with the earlier value available.
                    protocol = (SourceType) reader.readValue(descriptor, 1, (ValueSerializer) serializers[1].getValue(), protocol);
                    mask |= 2;
                    break;
                case 2:
                    sourceId = reader.readString(descriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    name = reader.readString(descriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    type = reader.readString(descriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    path = reader.readString(descriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    icon = (String) reader.readNullableValue(descriptor, 6, StringSerializer.INSTANCE, icon);
                    mask |= 64;
                    break;
                case 7:
                    sort = reader.readLong(descriptor, 7);
                    mask |= 128;
                    break;
                case 8:
                    createdAt = reader.readLong(descriptor, 8);
                    mask |= 256;
                    break;
                case 9:
                    updatedAt = reader.readLong(descriptor, 9);
                    mask |= 512;
                    break;
                case 10:
                    sourceAvailable = reader.readBoolean(descriptor, 10);
                    mask |= 1024;
                    break;
                default:
                    // An index outside 0 to 10 is reported through unknownField.
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }

        // Runs only after the loop has seen -1.
        reader.skip(descriptor);
        // Argument order differs from element order, because the mask comes first.
        return new McpBookmarkDto(mask, id, protocol, sourceId, name, type, path, icon, sort, createdAt, updatedAt, sourceAvailable);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        McpBookmarkDtoSerializer serializer = new McpBookmarkDtoSerializer();
        INSTANCE = serializer;
        // The descriptor is created with the serializer itself and a count of 11, matching the
        // eleven addElement calls below.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.teldalor.service.mcp.automation.McpBookmarkDto", serializer, 11);
        generated.addElement("id", false);
        generated.addElement("protocol", false);
        generated.addElement("sourceId", false);
        generated.addElement("name", false);
        generated.addElement("type", false);
        generated.addElement("path", false);
        // icon alone is added with true, marking it as the optional element.
        generated.addElement("icon", true);
        generated.addElement("sort", false);
        generated.addElement("createdAt", false);
        generated.addElement("updatedAt", false);
        generated.addElement("sourceAvailable", false);
        // descriptor is assigned only after every element is added, while INSTANCE is set before
        // the descriptor exists.
        descriptor = generated;
    }
}
