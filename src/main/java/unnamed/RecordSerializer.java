/*
 * Converts ContentKeyRecord to and from six fields: an int, two strings and three booleans, under
 * a descriptor built once in the static block. deserialize reads indices until -1, storing each
 * value and setting the matching bit in a mask. serialize always writes both strings. It writes
 * the int and booleans only when they differ from their defaults or when output.i returns true.
 */
package unnamed;

/**
 * Reads and writes ContentKeyRecord as six elements whose indices are fixed by the order of the l calls
 * in the static block.
 */
public final class RecordSerializer implements GeneratedSerializer {
    public static final RecordSerializer INSTANCE = new RecordSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] valueSerializers = new KSerializer[6];
        // Positions match the element indices: 0 int, 1 and 2 strings, 3 to 5 booleans.
        valueSerializers[0] = IntSerializer.a;
        valueSerializers[1] = StringSerializer.a;
        valueSerializers[2] = StringSerializer.a;
        valueSerializers[3] = BooleanSerializer.a;
        valueSerializers[4] = BooleanSerializer.a;
        valueSerializers[5] = BooleanSerializer.a;
        return valueSerializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RecordSerializer.descriptor;
        CompositeDecoder reader = decoder.c(descriptor);
        reader.getClass();
        // n records which indices were read: index k sets bit 1 << k. For example, reading only
        // key and anchor gives 2 | 4 = 6.
        int n = 0, readIndex = 0;
        Object objectS = null, anchor = null;
        boolean z = true, filedA = false, objectV = false, enabled = false;
        while (z) {
            int index = reader.p(descriptor);
            switch (index) {
                case -1:
                    z = false;
                    break;
                case 0:
                    readIndex = reader.H(descriptor, 0);
                    n |= 1;
                    break;
                case 1:
                    objectS = reader.A(descriptor, 1);
                    n |= 2;
                    break;
                case 2:
                    anchor = reader.A(descriptor, 2);
                    n |= 4;
                    break;
                case 3:
                    filedA = reader.Z(descriptor, 3);
                    n |= 8;
                    break;
                case 4:
                    objectV = reader.Z(descriptor, 4);
                    n |= 16;
                    break;
                case 5:
                    enabled = reader.Z(descriptor, 5);
                    n |= 32;
                    break;
                default:
                    // An index outside 0 to 5 goes to unknownField; if that returns, this method
                    // returns null without calling reader.a.
                    ArgumentChecks.unknownField(index);
                    return null;
            }
        }
        reader.a(descriptor);
        // Fields that were not read keep 0, null or false; n is passed along with them.
        return new ContentKeyRecord(n, readIndex, (String) objectS, (String) anchor, filedA, objectV, enabled);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ContentKeyRecord value = (ContentKeyRecord) obj;
        value.getClass();
        int version = value.version;
        SerialDescriptor descriptor = RecordSerializer.descriptor;
        CompositeEncoder output = encoder.c(descriptor);
        // version is only written when it differs from the default 2
        if (output.i(descriptor) || version != 2) {
            // Also written when output.i returns true, whatever the value.
            output.Q(0, version, descriptor);
        }
        // Both strings are written on every call, with no default check.
        output.T(descriptor, 1, value.keyBlob);
        output.T(descriptor, 2, value.ownerId);
        // Each boolean is skipped when false unless output.i returns true.
        if (output.i(descriptor) || value.hasRecovery) {
            output.t(descriptor, 3, value.hasRecovery);
        }
        if (output.i(descriptor) || value.backupVerified) {
            output.t(descriptor, 4, value.backupVerified);
        }
        if (output.i(descriptor) || value.encryptionEnabled) {
            output.t(descriptor, 5, value.encryptionEnabled);
        }
        output.a(descriptor);
    }

    static {
        // The names given here are the serialized names. keyBlob, ownerId, hasRecovery,
        // backupVerified and encryptionEnabled appear as key, anchor, manifestInitialized,
        // verified and enabled.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.teldalor.service.network.StorageContentKeyStore.Record", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.l("version", true);
        pluginGeneratedSerialDescriptor.l("key", false);
        pluginGeneratedSerialDescriptor.l("anchor", false);
        pluginGeneratedSerialDescriptor.l("manifestInitialized", true);
        pluginGeneratedSerialDescriptor.l("verified", true);
        pluginGeneratedSerialDescriptor.l("enabled", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
