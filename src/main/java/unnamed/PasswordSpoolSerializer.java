/*
 * Kotlin-serialization serializer for PasswordSpool with seventeen elements. serialize,
 * deserialize and childSerializers all depend on the same element indices 0 through 16. Encoding
 * writes the required fields every time. Optional fields are left out when they hold their default
 * value, unless the encoder asks for defaults. Decoding reads elements in any order into locals
 * and records each one seen in a bit mask. That mask goes to the PasswordSpool constructor with
 * the values, so it can tell read fields from missing ones.
 */
package unnamed;

/** Serializer for {@link PasswordSpool}. */
public final class PasswordSpoolSerializer implements GeneratedSerializer {
    public static final PasswordSpoolSerializer INSTANCE = new PasswordSpoolSerializer();
    /**
     * Built once in the static block and shared by every call. Its element order defines the
     * indices used everywhere below.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The true flag marks optional elements: version, operationId, target, record, completed
        // and publicationStarted. The other eleven must be present.
        final var d = new PluginGeneratedSerialDescriptor("com.teldalor.service.network.StorageContentHostContext.PasswordSpool", INSTANCE, 17);
        d.addElement("version", true);
        d.addElement("taskKey", false);
        d.addElement("entryId", false);
        d.addElement("vaultId", false);
        d.addElement("sourceIdentity", false);
        d.addElement("sourceDigest", false);
        d.addElement("path", false);
        d.addElement("size", false);
        d.addElement("sourceSize", false);
        d.addElement("sourceUpdatedDate", false);
        d.addElement("cipherDigest", false);
        d.addElement("objectId", false);
        d.addElement("operationId", true);
        d.addElement("target", true);
        d.addElement("record", true);
        d.addElement("completed", true);
        d.addElement("publicationStarted", true);
        descriptor = d;
    }

    @Override
    public void serialize(final Encoder encoder, final Object requestedValue) {
        final var value = (PasswordSpool) requestedValue;
        final var serialDesc = descriptor;
        final RowWriter output = encoder.beginStructure(serialDesc);
        final int version = value.version;
        // With version 1 and no defaults requested, index 0 is not written at all. A decoder then
        // never sees it, so bit 0 of bitMask stays clear.
        if (output.shouldWriteDefaults(serialDesc) || version != 1) {
            output.writeInt(0, version, serialDesc);
        }
        final long taskKey = value.taskKey;
        final boolean publicationStarted = value.publicationStarted;
        final boolean completed = value.completed;
        final StorageContentCommit record = value.record;
        final ItemPath target = value.target;
        final String operationId = value.operationId;
        // Indices 1 through 11 are required and are always written, whatever their values.
        output.writeLong(serialDesc, 1, taskKey);
        output.writeString(serialDesc, 2, value.entryId);
        output.writeString(serialDesc, 3, value.vaultId);
        output.writeString(serialDesc, 4, value.sourceIdentity);
        output.writeString(serialDesc, 5, value.sourceDigest);
        output.writeString(serialDesc, 6, value.path);
        output.writeLong(serialDesc, 7, value.size);
        output.writeLong(serialDesc, 8, value.sourceSize);
        output.writeLong(serialDesc, 9, value.sourceUpdatedDate);
        output.writeString(serialDesc, 10, value.cipherDigest);
        output.writeString(serialDesc, 11, value.objectId);
        // The comparison value comes from a new IdGenerator.next() call on every serialize.
        // operationId is skipped only when it equals that new id's string, using a null-safe
        // comparison.
        if (output.shouldWriteDefaults(serialDesc) || !ColorUtils.nullSafeEquals(operationId, IdGenerator.next().toString())) {
            output.writeString(serialDesc, 12, operationId);
        }
        // Null target and null record are omitted unless defaults are requested. When written,
        // they go through nullable writers.
        if (output.shouldWriteDefaults(serialDesc) || target != null) {
            output.writeNullable(serialDesc, 13, SerializerObject.INSTANCE, target);
        }
        if (output.shouldWriteDefaults(serialDesc) || record != null) {
            output.writeNullable(serialDesc, 14, StorageContentCommitSerializer.INSTANCE, record);
        }
        // Both booleans are written only when true or when defaults are requested.
        if (output.shouldWriteDefaults(serialDesc) || completed) {
            output.writeBoolean(serialDesc, 15, completed);
        }
        if (output.shouldWriteDefaults(serialDesc) || publicationStarted) {
            output.writeBoolean(serialDesc, 16, publicationStarted);
        }
        output.end(serialDesc);
    }

    @Override
    public ValueSerializer[] childSerializers() {
        final var itemPathSerial = CollectionsKt2.nullable(SerializerObject.INSTANCE);
        final var recordSerial = CollectionsKt2.nullable(StorageContentCommitSerializer.INSTANCE);
        final var longSerial = LongSerializer.INSTANCE;
        final var stringSerial = StringSerializer.INSTANCE;
        return new ValueSerializer[]{IntSerializer.INSTANCE, longSerial, stringSerial, stringSerial, stringSerial,
                stringSerial, stringSerial, longSerial, longSerial, longSerial, stringSerial, stringSerial, stringSerial,
                itemPathSerial, recordSerial, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(final Decoder2 decoder) {
        final var serialDesc = descriptor;
        final var input = decoder.beginStructure(serialDesc);
        // Locals start at zero, null or false. Any element the input never supplies reaches the
        // constructor with that value and a clear mask bit.
        long taskKey = 0L;
        long size = 0L;
        long sourceSize = 0L;
        long sourceUpdatedDate = 0L;
        ItemPath target = null;
        StorageContentCommit record = null;
        String entryId = null;
        String vaultId = null;
        String sourceIdentity = null;
        String sourceDigest = null;
        String path = null;
        String cipherDigest = null;
        String objectId = null;
        String operationId = null;
        // Bit i is set when element i is read. For example, reading only indices 1 and 2 gives
        // 0b110 = 6.
        int bitMask = 0;
        int version = 0;
        boolean completed = false;
        boolean publicationStarted = false;
        boolean running = true;
        while (running) {
            // The loop keeps asking for the next element index until -1 ends it.
            int index = input.readSize(serialDesc);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    version = input.readEnum(serialDesc, 0);
                    bitMask |= 0x00000001;
                    break;
                case 1:
                    taskKey = input.readLong(serialDesc, 1);
                    bitMask |= 0x00000002;
                    break;
                case 2:
                    entryId = input.readString(serialDesc, 2);
                    bitMask |= 0x00000004;
                    break;
                case 3:
                    vaultId = input.readString(serialDesc, 3);
                    bitMask |= 0x00000008;
                    break;
                case 4:
                    sourceIdentity = input.readString(serialDesc, 4);
                    bitMask |= 0x00000010;
                    break;
                case 5:
                    sourceDigest = input.readString(serialDesc, 5);
                    bitMask |= 0x00000020;
                    break;
                case 6:
                    path = input.readString(serialDesc, 6);
                    bitMask |= 0x00000040;
                    break;
                case 7:
                    size = input.readLong(serialDesc, 7);
                    bitMask |= 0x00000080;
                    break;
                case 8:
                    sourceSize = input.readLong(serialDesc, 8);
                    bitMask |= 0x00000100;
                    break;
                case 9:
                    sourceUpdatedDate = input.readLong(serialDesc, 9);
                    bitMask |= 0x00000200;
                    break;
                case 10:
                    cipherDigest = input.readString(serialDesc, 10);
                    bitMask |= 0x00000400;
                    break;
                case 11:
                    objectId = input.readString(serialDesc, 11);
                    bitMask |= 0x00000800;
                    break;
                case 12:
                    operationId = input.readString(serialDesc, 12);
                    bitMask |= 0x00001000;
                    break;
                case 13:
                    // The current local is passed as the previous value. It is null unless index
                    // 13 appeared earlier in the same input.
                    target = (ItemPath) input.readNullable(serialDesc, 13, SerializerObject.INSTANCE, target);
                    bitMask |= 0x00002000;
                    break;
                case 14:
                    record = (StorageContentCommit) input.readNullable(serialDesc, 14, StorageContentCommitSerializer.INSTANCE, record);
                    bitMask |= 0x00004000;
                    break;
                case 15:
                    completed = input.readBoolean(serialDesc, 15);
                    bitMask |= 0x00008000;
                    break;
                case 16:
                    publicationStarted = input.readBoolean(serialDesc, 16);
                    // 1 << 16 is 0x10000, the bit for index 16.
                    bitMask |= 1 << 16;
                    break;
                default:
                    // An index outside 0 to 16 is reported through
                    // ArgumentChecks.throwUnknownField.
                    ArgumentChecks.throwUnknownField(index);
                    return null;
            }
        }
        // Called once the loop ends, before the object is built.
        input.skip(serialDesc);
        return new PasswordSpool(bitMask, version, taskKey, entryId, vaultId, sourceIdentity, sourceDigest, path, size, sourceSize, sourceUpdatedDate, cipherDigest, objectId, operationId, target, record, completed, publicationStarted);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
