package unnamed;

/**
 * Writes and reads PasswordLocationKeyRecord: version at 0 (left out when it is the default 1)
 * and encodedKey at 1.
 */
public final class PasswordLocationKeyRecordSerializer implements GeneratedSerializer {
    public static final PasswordLocationKeyRecordSerializer INSTANCE = new PasswordLocationKeyRecordSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.teldalor.service.network.PasswordLocationKeyRecord", INSTANCE, 2);
        generated.addElement("version", true);
        generated.addElement("encodedKey", false);
        descriptor = generated;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PasswordLocationKeyRecord record = (PasswordLocationKeyRecord) value;
        record.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || record.version != 1) {
            output.encodeIntElement(serialDescriptor, 0, record.version);
        }
        output.encodeStringElement(serialDescriptor, 1, record.encodedKey);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int seen = 0;
        int version = 0;
        String encodedKey = null;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                version = input.decodeIntElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                encodedKey = input.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else {
                SerializationErrors.throwUnknownIndex(index);
                return null;
            }
        }
        input.endStructure(serialDescriptor);
        return new PasswordLocationKeyRecord(seen, version, encodedKey);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }
}
