/*
 * Serializes DeviceReceiveShareSnapshotItem as three elements: id and path as strings, and
 * connectionType through a child serializer that is resolved lazily. The descriptor is built once
 * in the static block. Deserialization reads elements in whatever order the decoder yields them
 * and collects the indexes it has seen into a bitmask, which it passes to the item's constructor.
 */
package unnamed;

public final class DeviceReceiveShareSnapshotItemSerializer implements GeneratedSerializer {
    public static final DeviceReceiveShareSnapshotItemSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DeviceReceiveShareSnapshotItem value = (DeviceReceiveShareSnapshotItem) obj;
        value.getClass();
        SerialDescriptor descriptor2 = descriptor;
        ValueWriter output = encoder.c(descriptor2);
        LazyValue[] lazyValueArr = DeviceReceiveShareSnapshotItem.$childSerializers;
        // Element indexes 0, 1 and 2 must match the order in which the static block registers the
        // names.
        output.T(descriptor2, 0, value.id);
        output.v(descriptor2, 1, (ValueSerializer) lazyValueArr[1].getValue(), value.connectionType);
        output.T(descriptor2, 2, value.path);
        // Closes the structure that encoder.c opened.
        output.a(descriptor2);
    }

    @Override
    public final ValueSerializer[] c() {
        LazyValue[] lazyValueArr = DeviceReceiveShareSnapshotItem.$childSerializers;
        // Lists the child serializers in element order. The middle one comes from the same lazy
        // table that serialize and deserialize use.
        return new ValueSerializer[]{StringSerializer.a, (ValueSerializer) lazyValueArr[1].getValue(), StringSerializer.a};
    }

    @Override
    public final Object deserialize(Decoder2 decoder2) {
        int updatedMask;
        SerialDescriptor descriptor2 = descriptor;
        RowReader input = decoder2.c(descriptor2);
        LazyValue[] lazyValueArr = DeviceReceiveShareSnapshotItem.$childSerializers;
        input.getClass();
        String id = null;
        ClientRepo connectionType = null;
        String path = null;
        boolean reading = true;
        // Bit 1 marks id, bit 2 marks connectionType and bit 4 marks path. For example, reading
        // only id and path gives 5.
        int seenMask = 0;
        while (reading) {
            int index = input.readSize(descriptor2);
            // An index of -1 ends the loop.
            if (index != -1) {
                if (index == 0) {
                    id = input.readString(descriptor2, 0);
                    seenMask |= 1;
                } else {
                    if (index != 1) {
                        if (index != 2) {
                            // Any index outside 0 to 2 is reported through unknownField, and null
                            // is returned if that call returns.
                            SerializationErrors.unknownField(index);
                            return null;
                        }
                        path = input.readString(descriptor2, 2);
                        updatedMask = seenMask | 4;
                    } else {
                        // Passes the earlier connectionType as the previous value for this
                        // element.
                        connectionType = (ClientRepo) input.readValue(descriptor2, 1, (ValueSerializer) lazyValueArr[1].getValue(), connectionType);
                        updatedMask = seenMask | 2;
                    }
                    seenMask = updatedMask;
                }
            } else {
                reading = false;
            }
        }
        // Runs once the loop ends, before the item is built from the collected values and the
        // mask.
        input.skip(descriptor2);
        return new DeviceReceiveShareSnapshotItem(seenMask, id, connectionType, path);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        DeviceReceiveShareSnapshotItemSerializer instance = new DeviceReceiveShareSnapshotItemSerializer();
        INSTANCE = instance;
        // Registers the three element names in index order 0, 1, 2, which are the indexes that
        // serialize and deserialize use.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.teldalor.pro.domain.model.DeviceReceiveShareSnapshotItem", instance, 3);
        builder.l("id", false);
        builder.l("connectionType", false);
        builder.l("path", false);
        descriptor = builder;
    }
}
