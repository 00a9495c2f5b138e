package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for DeviceEntry. Element indices 0..13 follow the fields; elements 7 and 10..13 are
 * optional and left out while they hold their defaults.
 */
public final class DeviceEntrySerializer implements GeneratedSerializer {
    public static final DeviceEntrySerializer INSTANCE = new DeviceEntrySerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;
    private static final String[] NAMES = {"id", "name", "pathSeparator", "host", "httpPort", "platform", "state", "kind",
        "port", "deviceId", "token", "fingerprint", "trust", "verification"};
    private static final LazyValue trustSerializer = LazyFactory.create(InitializationMode.PUBLICATION,
        () -> new EnumSerializer("com.teldalor.data.main.device.DeviceTrust", DeviceTrust.values()));
    private static final LazyValue verificationSerializer = LazyFactory.create(InitializationMode.PUBLICATION,
        () -> new EnumSerializer("com.teldalor.data.main.device.VerificationState", VerificationState.values()));
    private static final LazyValue stateSerializer = LazyFactory.create(InitializationMode.PUBLICATION,
        () -> new EnumSerializer("com.teldalor.data.main.device.ConnectionState", ConnectionState.values()));

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.teldalor.data.main.device.DeviceEntry", INSTANCE, 14);
        for (int i = 0; i < NAMES.length; i++) {
            serialDescriptor.addElement(NAMES[i], i == 7 || i >= 10);
        }
        descriptor = serialDescriptor;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    private static kotlinx.serialization.KSerializer string() {
        return new SerialBuiltinAdapter(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.KSerializer string = string();
        kotlinx.serialization.KSerializer integer = new SerialBuiltinAdapter(kotlinx.serialization.internal.IntSerializer.INSTANCE);
        return new ValueSerializer[]{(ValueSerializer) string, (ValueSerializer) string, (ValueSerializer) string, (ValueSerializer) string,
            (ValueSerializer) integer, (ValueSerializer) Platform.Companion.serializer(), (ValueSerializer) stateSerializer.getValue(),
            (ValueSerializer) SessionKind.Companion.serializer(), (ValueSerializer) integer, (ValueSerializer) string,
            SerialBuiltinAdapter.nullable(string), (ValueSerializer) string, (ValueSerializer) trustSerializer.getValue(),
            (ValueSerializer) verificationSerializer.getValue()};
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        DeviceEntry entry = (DeviceEntry) value;
        kotlinx.serialization.KSerializer[] serializers = childSerializers();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, entry.id);
        output.encodeStringElement(descriptor, 1, entry.name);
        output.encodeStringElement(descriptor, 2, entry.pathSeparator);
        output.encodeStringElement(descriptor, 3, entry.host);
        output.encodeIntElement(descriptor, 4, entry.httpPort);
        output.encodeSerializableElement(descriptor, 5, serializers[5], entry.platform);
        output.encodeSerializableElement(descriptor, 6, serializers[6], entry.state);
        if (output.shouldEncodeElementDefault(descriptor, 7) || entry.kind != SessionKind.Session) {
            output.encodeSerializableElement(descriptor, 7, serializers[7], entry.kind);
        }
        output.encodeIntElement(descriptor, 8, entry.port);
        output.encodeStringElement(descriptor, 9, entry.deviceId);
        if (output.shouldEncodeElementDefault(descriptor, 10) || entry.token != null) {
            output.encodeNullableSerializableElement(descriptor, 10, serializers[10], entry.token);
        }
        if (output.shouldEncodeElementDefault(descriptor, 11) || !"".equals(entry.fingerprint)) {
            output.encodeStringElement(descriptor, 11, entry.fingerprint);
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) || entry.trust != DeviceTrust.Unverified) {
            output.encodeSerializableElement(descriptor, 12, serializers[12], entry.trust);
        }
        if (output.shouldEncodeElementDefault(descriptor, 13) || entry.verification != VerificationState.Unverified) {
            output.encodeSerializableElement(descriptor, 13, serializers[13], entry.verification);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.KSerializer[] serializers = childSerializers();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Object[] values = new Object[14];
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0: case 1: case 2: case 3: case 9: case 11:
                    values[index] = input.decodeStringElement(descriptor, index);
                    break;
                case 4: case 8:
                    values[index] = input.decodeIntElement(descriptor, index);
                    break;
                case 10:
                    values[index] = input.decodeNullableSerializableElement(descriptor, index, serializers[index], values[index]);
                    break;
                case 5: case 6: case 7: case 12: case 13:
                    values[index] = input.decodeSerializableElement(descriptor, index, serializers[index], values[index]);
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        // Elements 0..6, 8 and 9 are required.
        if ((seen & 0x37f) != 0x37f) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 0x37f, descriptor);
        }
        return new DeviceEntry((String) values[0], (String) values[1], (String) values[2], (String) values[3], (Integer) values[4],
            (Platform) values[5], (ConnectionState) values[6], values[7] == null ? SessionKind.Session : (SessionKind) values[7],
            (Integer) values[8], (String) values[9], (String) values[10], values[11] == null ? "" : (String) values[11],
            values[12] == null ? DeviceTrust.Unverified : (DeviceTrust) values[12],
            values[13] == null ? VerificationState.Unverified : (VerificationState) values[13]);
    }
}
