package unnamed;

/**
 * Writes and reads RenameInfo as three string elements: path at 0, oldName at 1, newName at 2.
 * SettingsSerializer names the same INSTANCE.
 */
public class RenameInfoSerializer implements GeneratedSerializer {
    public static final RenameInfoSerializer INSTANCE = new RenameInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.teldalor.service.data.RenameInfo", INSTANCE, 3);
        generated.addElement("path", false);
        generated.addElement("oldName", false);
        generated.addElement("newName", false);
        descriptor = generated;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RenameInfo info = (RenameInfo) value;
        info.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, info.path);
        output.encodeStringElement(serialDescriptor, 1, info.oldName);
        output.encodeStringElement(serialDescriptor, 2, info.newName);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int seen = 0;
        String path = null;
        String oldName = null;
        String newName = null;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                path = input.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                oldName = input.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                newName = input.decodeStringElement(serialDescriptor, 2);
                seen |= 4;
            } else {
                SerializationErrors.throwUnknownIndex(index);
                return null;
            }
        }
        input.endStructure(serialDescriptor);
        return new RenameInfo(path, oldName, seen, newName);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }
}
