/*
 * Writes and reads a ZipEntryRecord as an eleven-element structure whose descriptor is built once
 * in the static block. Serializing always writes elements 0 and 1, and writes each later element
 * only when it differs from its default or the format asks for defaults. Deserializing loops over
 * the element indices the reader reports, stores each value in a local and sets one bit per
 * element in a mask. It then passes that mask with the values to the ZipEntryRecord constructor.
 * Element positions must agree across the descriptor, childSerializers, serialize and deserialize.
 */
package unnamed;

public final class TaskArtifactSerializer implements GeneratedSerializer {
    /**
     * Shared instance; it is created before the descriptor because the descriptor is given it as
     * its serializer.
     */
    public static final TaskArtifactSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TaskArtifactSerializer taskArtifactSerializer = new TaskArtifactSerializer();
        INSTANCE = taskArtifactSerializer;
        // Eleven elements in index order; the boolean passed to addElement marks an element
        // optional, so only entryId and endpoint are required, and each element gets a VersionTag
        // whose first number is its index plus one.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.teldalor.ui.state.main.TaskArtifact", taskArtifactSerializer, 11);
        pluginGeneratedSerialDescriptor.addElement("entryId", false);
        pluginGeneratedSerialDescriptor.pushAnnotation(new VersionTag(1, 20));
        pluginGeneratedSerialDescriptor.addElement("endpoint", false);
        pluginGeneratedSerialDescriptor.pushAnnotation(new VersionTag(2, 20));
        pluginGeneratedSerialDescriptor.addElement("finalPath", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new VersionTag(3, 20));
        pluginGeneratedSerialDescriptor.addElement("purpose", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new VersionTag(4, 20));
        pluginGeneratedSerialDescriptor.addElement("identity", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new VersionTag(5, 20));
        pluginGeneratedSerialDescriptor.addElement("fingerprint", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new VersionTag(6, 20));
        pluginGeneratedSerialDescriptor.addElement("completed", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new VersionTag(7, 20));
        pluginGeneratedSerialDescriptor.addElement("cleaned", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new VersionTag(8, 20));
        pluginGeneratedSerialDescriptor.addElement("limitation", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new VersionTag(9, 20));
        pluginGeneratedSerialDescriptor.addElement("schemaVersion", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new VersionTag(10, 20));
        pluginGeneratedSerialDescriptor.addElement("cacheArtifact", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new VersionTag(11, 20));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The value must be a ZipEntryRecord; any other type fails the cast with
        // ClassCastException.
        ZipEntryRecord value = (ZipEntryRecord) obj;
        SerialDescriptor descriptor2 = descriptor;
        ValueWriter input = encoder.beginStructure(descriptor2);
        // Slot 3 of the record's lazy serializer table supplies the serializer for purpose, used
        // here, in childSerializers and in deserialize.
        LazyValue[] serializers = ZipEntryRecord.serializers;
        String entryId = value.entryId;
        boolean cacheArtifact = value.cacheArtifact;
        int schemaVersion = value.schemaVersion;
        String limitation = value.limitation;
        boolean cleaned = value.cleaned;
        boolean completed = value.completed;
        String fingerprint = value.fingerprint;
        String identity = value.identity;
        DirectoryKind purpose = value.purpose;
        String finalPath = value.finalPath;
        // Indices 0 and 1 have no default and are written unconditionally.
        input.writeString(descriptor2, 0, entryId);
        SerializerSingleton endpointSerializer = SerializerSingleton.INSTANCE;
        EntrySource endpoint = value.endpoint;
        input.writeValue(descriptor2, 1, endpointSerializer, endpoint);
        // Optional fields that still hold their default value are only written when the format asks for defaults.
        if (input.shouldEncodeElementDefault(descriptor2) || !Equality.nullSafeEquals(finalPath, endpoint.remotePathShare)) {
            // The default for finalPath is the endpoint's remotePathShare, so a record whose
            // finalPath equals that share writes no index 2 unless defaults are requested.
            input.writeString(descriptor2, 2, finalPath);
        }
        // purpose defaults to DirectoryKind.FILE and is written only for other kinds.
        if (input.shouldEncodeElementDefault(descriptor2) || purpose != DirectoryKind.FILE) {
            input.writeValue(descriptor2, 3, (ValueSerializer) serializers[3].getValue(), purpose);
        }
        // identity and fingerprint default to the empty string.
        if (input.shouldEncodeElementDefault(descriptor2) || !Equality.nullSafeEquals(identity, "")) {
            input.writeString(descriptor2, 4, identity);
        }
        if (input.shouldEncodeElementDefault(descriptor2) || !Equality.nullSafeEquals(fingerprint, "")) {
            input.writeString(descriptor2, 5, fingerprint);
        }
        // The three flags default to false, so each is written only when true.
        if (input.shouldEncodeElementDefault(descriptor2) || completed) {
            input.writeBoolean(descriptor2, 6, completed);
        }
        if (input.shouldEncodeElementDefault(descriptor2) || cleaned) {
            input.writeBoolean(descriptor2, 7, cleaned);
        }
        // limitation defaults to the text ownership_unverified; any other value is written.
        if (input.shouldEncodeElementDefault(descriptor2) || !Equality.nullSafeEquals(limitation, "ownership_unverified")) {
            input.writeString(descriptor2, 8, limitation);
        }
        // schemaVersion defaults to 1, so a record at version 1 omits index 9.
        if (input.shouldEncodeElementDefault(descriptor2) || schemaVersion != 1) {
            input.writeInt(9, schemaVersion, descriptor2);
        }
        if (input.shouldEncodeElementDefault(descriptor2) || cacheArtifact) {
            input.writeBoolean(descriptor2, 10, cacheArtifact);
        }
        input.endStructure(descriptor2);
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        LazyValue[] serializers = ZipEntryRecord.serializers;
        return new ValueSerializer[]{StringSerializer.INSTANCE, SerializerSingleton.INSTANCE, StringSerializer.INSTANCE, (ValueSerializer) serializers[3].getValue(), StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder2 byteReader) {
        SerialDescriptor descriptor2 = descriptor;
        RowReader rawReader = byteReader.beginStructure(descriptor2);
        LazyValue[] serializers = ZipEntryRecord.serializers;
        boolean reading = true;
        // Bit n is set once element n has been read.
        int mask = 0;
        // Locals start at zero, false or null; an element the input never names keeps this value
        // and its mask bit stays clear.
        boolean completed = false;
        boolean cleaned = false;
        int schemaVersion = 0;
        boolean cacheArtifact = false;
        String entryId = null;
        EntrySource endpoint = null;
        String finalPath = null;
        DirectoryKind purpose = null;
        String identity = null;
        String fingerprint = null;
        String limitation = null;
        while (reading) {
            // Returns the index of the next element present in the input, or -1 once none remain.
            int index = rawReader.readSize(descriptor2);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    entryId = rawReader.readString(descriptor2, 0);
                    // Element n sets bit 1<<n, e.g. index 4 sets 16; a structure with all eleven
                    // elements ends with mask 2047.
                    mask |= 1;
                    continue;
                case 1:
                    // The endpoint read so far is passed as the previous value for the call.
                    endpoint = (EntrySource) rawReader.readValue(descriptor2, 1, SerializerSingleton.INSTANCE, endpoint);
                    mask |= 2;
                    continue;
                case 2:
                    finalPath = rawReader.readString(descriptor2, 2);
                    mask |= 4;
                    continue;
                case 3:
                    purpose = (DirectoryKind) rawReader.readValue(descriptor2, 3, (ValueSerializer) serializers[3].getValue(), purpose);
                    mask |= 8;
                    continue;
                case 4:
                    identity = rawReader.readString(descriptor2, 4);
                    mask |= 16;
                    continue;
                case 5:
                    fingerprint = rawReader.readString(descriptor2, 5);
                    mask |= 32;
                    continue;
                case 6:
                    completed = rawReader.readBoolean(descriptor2, 6);
                    mask |= 64;
                    continue;
                case 7:
                    cleaned = rawReader.readBoolean(descriptor2, 7);
                    mask |= 128;
                    continue;
                case 8:
                    limitation = rawReader.readString(descriptor2, 8);
                    mask |= 256;
                    continue;
                case 9:
                    schemaVersion = rawReader.readEnum(descriptor2, 9);
                    mask |= 512;
                    continue;
                case 10:
                    cacheArtifact = rawReader.readBoolean(descriptor2, 10);
                    mask |= 1024;
                    continue;
                default:
                    // An index outside 0 to 10 is reported through throwUnknownIndex; the null
                    // return only ends the method if that call returns.
                    ArgumentChecks.throwUnknownIndex(index);
                    return null;
            }
        }
        // Called once, after the reader signals -1 and before the record is built.
        rawReader.skip(descriptor2);
        // The mask comes first, so the constructor receives which elements were actually read
        // alongside their values.
        return new ZipEntryRecord(mask,
                entryId,
                endpoint,
                finalPath,
                purpose,
                identity,
                fingerprint,
                completed,
                cleaned,
                limitation,
                schemaVersion,
                cacheArtifact);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
