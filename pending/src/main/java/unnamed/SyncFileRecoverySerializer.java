/*
 * Serializer for SyncFileRecovery records with 34 named elements, of which the first fourteen are
 * added as non-optional and the last twenty as optional. serialize writes the first group in index
 * order and writes each optional element only if the encoder asks for defaults or the value
 * differs from its default. deserialize reads elements in whatever order the decoder reports,
 * tracks which arrived in two bit masks and hands both to the record constructor. childSerializers
 * lists one serializer per index, matching the descriptor order used by both directions; several
 * come from the record's lazily resolved serializers array.
 */
package unnamed;

import java.util.Map;

public final class SyncFileRecoverySerializer implements GeneratedSerializer {
    /**
     * Single shared instance, created in the static block first so the descriptor constructor can
     * receive it.
     */
    public static final SyncFileRecoverySerializer INSTANCE;
    /**
     * Built once in the static block; serialize, deserialize and getDescriptor all use this same
     * object, so element indexes stay consistent among them.
     */
    private static final SerialDescriptor descriptor;

    static {
        SyncFileRecoverySerializer serializer = new SyncFileRecoverySerializer();
        INSTANCE = serializer;
        // The serial name ties the format to SyncFileRecovery and 34 is the element count; each
        // addElement call below takes the next index from 0, so the order of these lines fixes
        // every index used later.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.teldalor.ui.state.main.SyncFileRecovery", serializer, 34);
        // Elements 0 to 13 are added with false and elements 14 to 33 with true; serialize always
        // writes the first group and writes the second only when it differs from its default or
        // defaults are requested.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("taskId", false);
        serialDescriptor.addElement("fingerprint", false);
        serialDescriptor.addElement("ownerDeviceId", false);
        serialDescriptor.addElement("groupId", false);
        serialDescriptor.addElement("participant", false);
        serialDescriptor.addElement("endpoint", false);
        serialDescriptor.addElement("relativePath", false);
        serialDescriptor.addElement("finalPath", false);
        serialDescriptor.addElement("temporaryPath", false);
        serialDescriptor.addElement("oldPath", false);
        serialDescriptor.addElement("oldState", false);
        serialDescriptor.addElement("newState", false);
        serialDescriptor.addElement("recycleEnabled", false);
        serialDescriptor.addElement("logicalPath", true);
        serialDescriptor.addElement("action", true);
        serialDescriptor.addElement("conflictCopy", true);
        serialDescriptor.addElement("phase", true);
        serialDescriptor.addElement("attempt", true);
        serialDescriptor.addElement("sourceEndpoint", true);
        serialDescriptor.addElement("sourcePath", true);
        serialDescriptor.addElement("stagedState", true);
        serialDescriptor.addElement("oldStoredState", true);
        serialDescriptor.addElement("placedState", true);
        serialDescriptor.addElement("restoredState", true);
        serialDescriptor.addElement("oldTree", true);
        serialDescriptor.addElement("oldStoredTree", true);
        serialDescriptor.addElement("restoredTree", true);
        serialDescriptor.addElement("expectedParticipants", true);
        serialDescriptor.addElement("participantLocations", true);
        serialDescriptor.addElement("previewFingerprint", true);
        serialDescriptor.addElement("backupPaths", true);
        serialDescriptor.addElement("expectedBackupStates", true);
        serialDescriptor.addElement("selectedSourceReference", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The value is cast to SyncFileRecovery, so any other type throws ClassCastException, and
        // getClass throws NullPointerException on null before anything is written.
        SyncFileRecovery self = (SyncFileRecovery) value;
        self.getClass();
        StorageReference selectedSourceReference = self.selectedSourceReference;
        Map backupStates = self.expectedBackupStates;
        Map backupPaths = self.backupPaths;
        String preview = self.previewFingerprint;
        Map participantLocations = self.participantLocations;
        Map participants = self.expectedParticipants;
        Map restoredTree = self.restoredTree;
        Map oldStoredTree = self.oldStoredTree;
        Map oldTree = self.oldTree;
        EntryInfo restoredState = self.restoredState;
        EntryInfo placedState = self.placedState;
        EntryInfo oldStoredState = self.oldStoredState;
        EntryInfo stagedState = self.stagedState;
        String sourcePath = self.sourcePath;
        SerialDescriptor serialDescriptor = descriptor;
        // beginStructure returns the writer for this record's elements; every element write below
        // goes through it, and endStructure at the end closes it.
        ValueWriter output = encoder.beginStructure(serialDescriptor);
        // Shared lazy serializers from the record class; entries 15, 17, 25 to 29, 31 and 32 are
        // resolved with getValue at the point of use.
        LazyValue[] serializers = SyncFileRecovery.serializers;
        String recoveryId = self.recoveryId;
        Endpoint2 endpoint = self.sourceEndpoint;
        int attempt = self.attempt;
        RecoveryPhase phase = self.phase;
        boolean conflictCopy = self.conflictCopy;
        RecoveryAction recoveryAction = self.action;
        String logicalPath = self.logicalPath;
        // Elements 0 to 13 are written unconditionally, in index order, one writer call per
        // element.
        output.writeString(serialDescriptor, 0, recoveryId);
        output.writeLong(serialDescriptor, 1, self.taskId);
        output.writeString(serialDescriptor, 2, self.fingerprint);
        output.writeString(serialDescriptor, 3, self.ownerDeviceId);
        output.writeString(serialDescriptor, 4, self.groupId);
        output.writeString(serialDescriptor, 5, self.participant);
        Endpoint2Serializer endpoint2Serializer = Endpoint2Serializer.INSTANCE;
        // The required endpoint uses a non-null write, while the optional sourceEndpoint at 19
        // goes through the nullable variant with the same serializer.
        output.writeValue(serialDescriptor, 6, endpoint2Serializer, self.endpoint);
        String relativePath = self.relativePath;
        output.writeString(serialDescriptor, 7, relativePath);
        output.writeString(serialDescriptor, 8, self.finalPath);
        output.writeString(serialDescriptor, 9, self.temporaryPath);
        output.writeString(serialDescriptor, 10, self.oldPath);
        SyncEntryStateSerializer stateSerializer = SyncEntryStateSerializer.INSTANCE;
        // oldState and newState are non-optional elements yet may hold null, so they use nullable
        // writes.
        output.writeNullableValue(serialDescriptor, 11, stateSerializer, self.oldState);
        output.writeNullableValue(serialDescriptor, 12, stateSerializer, self.newState);
        output.writeBoolean(serialDescriptor, 13, self.recycleEnabled);
        // Each optional element below is written when the encoder asks for defaults or the value
        // differs from its default. logicalPath defaults to relativePath: with both equal to
        // docs/a.txt, element 14 is skipped and only element 7 carries the path.
        if (output.shouldWriteDefault(serialDescriptor) || !Equality.nullSafeEquals(logicalPath, relativePath)) {
            output.writeString(serialDescriptor, 14, logicalPath);
        }
        // The action is omitted while it equals Overwrite, and below the phase while it equals
        // Prepared; both use lazily resolved serializers, 15 and 17.
        if (output.shouldWriteDefault(serialDescriptor) || recoveryAction != RecoveryAction.Overwrite) {
            output.writeValue(serialDescriptor, 15, (ValueSerializer) serializers[15].getValue(), recoveryAction);
        }
        // conflictCopy defaults to false, so unless defaults are requested it is only ever written
        // as true.
        if (output.shouldWriteDefault(serialDescriptor) || conflictCopy) {
            output.writeBoolean(serialDescriptor, 16, conflictCopy);
        }
        if (output.shouldWriteDefault(serialDescriptor) || phase != RecoveryPhase.Prepared) {
            output.writeValue(serialDescriptor, 17, (ValueSerializer) serializers[17].getValue(), phase);
        }
        // Attempt defaults to zero; this writer takes the index before the value, unlike the other
        // writers.
        if (output.shouldWriteDefault(serialDescriptor) || attempt != 0) {
            output.writeInt(18, attempt, serialDescriptor);
        }
        // Nullable elements 19, 21 to 24 and 33 default to null, so a null value is omitted unless
        // defaults are requested.
        if (output.shouldWriteDefault(serialDescriptor) || endpoint != null) {
            output.writeNullableValue(serialDescriptor, 19, endpoint2Serializer, endpoint);
        }
        // sourcePath here and previewFingerprint at element 30 are skipped when equal to the empty
        // string literal.
        if (output.shouldWriteDefault(serialDescriptor) || !Equality.nullSafeEquals(sourcePath, "")) {
            output.writeString(serialDescriptor, 20, sourcePath);
        }
        if (output.shouldWriteDefault(serialDescriptor) || stagedState != null) {
            output.writeNullableValue(serialDescriptor, 21, stateSerializer, stagedState);
        }
        if (output.shouldWriteDefault(serialDescriptor) || oldStoredState != null) {
            output.writeNullableValue(serialDescriptor, 22, stateSerializer, oldStoredState);
        }
        if (output.shouldWriteDefault(serialDescriptor) || placedState != null) {
            output.writeNullableValue(serialDescriptor, 23, stateSerializer, placedState);
        }
        if (output.shouldWriteDefault(serialDescriptor) || restoredState != null) {
            output.writeNullableValue(serialDescriptor, 24, stateSerializer, restoredState);
        }
        // One empty map constant is the default for every map element, 25 to 29, 31 and 32, and
        // each is compared with it through nullSafeEquals.
        ButtonState emptyMap = ButtonState.EMPTY;
        if (output.shouldWriteDefault(serialDescriptor) || !Equality.nullSafeEquals(oldTree, emptyMap)) {
            output.writeValue(serialDescriptor, 25, (ValueSerializer) serializers[25].getValue(), oldTree);
        }
        if (output.shouldWriteDefault(serialDescriptor) || !Equality.nullSafeEquals(oldStoredTree, emptyMap)) {
            output.writeValue(serialDescriptor, 26, (ValueSerializer) serializers[26].getValue(), oldStoredTree);
        }
        if (output.shouldWriteDefault(serialDescriptor) || !Equality.nullSafeEquals(restoredTree, emptyMap)) {
            output.writeValue(serialDescriptor, 27, (ValueSerializer) serializers[27].getValue(), restoredTree);
        }
        if (output.shouldWriteDefault(serialDescriptor) || !Equality.nullSafeEquals(participants, emptyMap)) {
            output.writeValue(serialDescriptor, 28, (ValueSerializer) serializers[28].getValue(), participants);
        }
        if (output.shouldWriteDefault(serialDescriptor) || !Equality.nullSafeEquals(participantLocations, emptyMap)) {
            output.writeValue(serialDescriptor, 29, (ValueSerializer) serializers[29].getValue(), participantLocations);
        }
        if (output.shouldWriteDefault(serialDescriptor) || !Equality.nullSafeEquals(preview, "")) {
            output.writeString(serialDescriptor, 30, preview);
        }
        if (output.shouldWriteDefault(serialDescriptor) || !Equality.nullSafeEquals(backupPaths, emptyMap)) {
            output.writeValue(serialDescriptor, 31, (ValueSerializer) serializers[31].getValue(), backupPaths);
        }
        if (output.shouldWriteDefault(serialDescriptor) || !Equality.nullSafeEquals(backupStates, emptyMap)) {
            output.writeValue(serialDescriptor, 32, (ValueSerializer) serializers[32].getValue(), backupStates);
        }
        if (output.shouldWriteDefault(serialDescriptor) || selectedSourceReference != null) {
            output.writeNullableValue(serialDescriptor, 33, StorageReferenceSerializer.INSTANCE, selectedSourceReference);
        }
        // Pairs with beginStructure above and ends the record.
        output.endStructure(serialDescriptor);
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // Returns one serializer per element index in descriptor order, so entry i describes
        // element i as written and read in this class.
        LazyValue[] serializers = SyncFileRecovery.serializers;
        // Sized to the 34 descriptor elements and created as ValueSerializer[], so the final cast
        // succeeds.
        Object[] result = new ValueSerializer[34];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        result[0] = stringSerializer;
        // Element 1, taskId, is the only long, matching writeLong and readLong.
        result[1] = LongSerializer.INSTANCE;
        result[2] = stringSerializer;
        result[3] = stringSerializer;
        result[4] = stringSerializer;
        result[5] = stringSerializer;
        Endpoint2Serializer endpoint2Serializer = Endpoint2Serializer.INSTANCE;
        result[6] = endpoint2Serializer;
        result[7] = stringSerializer;
        result[8] = stringSerializer;
        result[9] = stringSerializer;
        result[10] = stringSerializer;
        SyncEntryStateSerializer stateSerializer = SyncEntryStateSerializer.INSTANCE;
        // Elements that may be null, namely 11, 12, 19, 21 to 24 and 33, get nullable wrappers
        // around their base serializer.
        result[11] = CollectionsKt2.nullable(stateSerializer);
        result[12] = CollectionsKt2.nullable(stateSerializer);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        result[13] = booleanSerializer;
        result[14] = stringSerializer;
        // The action, phase and map elements take their serializers from the lazy array, resolved
        // here by getValue.
        result[15] = serializers[15].getValue();
        result[16] = booleanSerializer;
        result[17] = serializers[17].getValue();
        result[18] = IntSerializer.INSTANCE;
        result[19] = CollectionsKt2.nullable(endpoint2Serializer);
        result[20] = stringSerializer;
        result[21] = CollectionsKt2.nullable(stateSerializer);
        result[22] = CollectionsKt2.nullable(stateSerializer);
        result[23] = CollectionsKt2.nullable(stateSerializer);
        result[24] = CollectionsKt2.nullable(stateSerializer);
        result[25] = serializers[25].getValue();
        result[26] = serializers[26].getValue();
        result[27] = serializers[27].getValue();
        result[28] = serializers[28].getValue();
        result[29] = serializers[29].getValue();
        result[30] = stringSerializer;
        result[31] = serializers[31].getValue();
        result[32] = serializers[32].getValue();
        result[33] = CollectionsKt2.nullable(StorageReferenceSerializer.INSTANCE);
        return (ValueSerializer[]) result;
    }

    @Override
    public final Object deserialize(Decoder2 decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // Opens the structure; elements are then read in the order the decoder reports them, not
        // necessarily index order.
        RowReader input = decoder.beginStructure(serialDescriptor);
        LazyValue[] serializers = SyncFileRecovery.serializers;
        input.getClass();
        // Every local starts at null, zero or false; an optional element absent from the input
        // keeps that starting value, and the masks record which elements actually arrived.
        StorageReference selectedSourceReference = null;
        Map backupStates = null;
        Map backupPaths = null;
        String preview = null;
        Map participantLocations = null;
        Map participants = null;
        Map restoredTree = null;
        Map oldStoredTree = null;
        Map oldTree = null;
        EntryInfo restoredState = null;
        EntryInfo placedState = null;
        EntryInfo oldStoredState = null;
        EntryInfo stagedState = null;
        String sourcePath = null;
        boolean recycleEnabled = false;
        // Bit i of mask marks element i for indexes 0 to 31, and bits 0 and 1 of mask2 mark
        // elements 32 and 33, since one int holds only 32 bits.
        int mask = 0;
        int mask2 = 0;
        boolean removeFlag = false;
        int phaseInt = 0;
        String recoveryId = null;
        long taskId = 0L;
        String fingerprint = null;
        String ownerDeviceId = null;
        String groupId = null;
        String participant = null;
        Endpoint2 endpoint = null;
        String relativePath = null;
        String finalPath = null;
        String temporaryPath = null;
        String oldPath = null;
        EntryInfo oldState = null;
        EntryInfo newState = null;
        String logicalPath = null;
        RecoveryAction action = null;
        Endpoint2 sourceEndpoint = null;
        RecoveryPhase phase = null;
        boolean reading = true;
        while (reading) {
            // Returns the next element index to read, or -1 once the structure has no more
            // elements, which ends the loop.
            int index = input.readSize(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Each case stores the decoded value in its local and sets that element's bit;
                    // reading element 4, for example, ORs in 16, which is 1 shifted left by 4.
                    recoveryId = input.readString(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    taskId = input.readLong(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    fingerprint = input.readString(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    ownerDeviceId = input.readString(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    groupId = input.readString(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    participant = input.readString(serialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    endpoint = (Endpoint2) input.readValue(serialDescriptor, 6, Endpoint2Serializer.INSTANCE, endpoint);
                    mask |= 64;
                    break;
                case 7:
                    relativePath = input.readString(serialDescriptor, 7);
                    mask |= 128;
                    break;
                case 8:
                    finalPath = input.readString(serialDescriptor, 8);
                    mask |= 256;
                    break;
                case 9:
                    temporaryPath = input.readString(serialDescriptor, 9);
                    mask |= 512;
                    break;
                case 10:
                    oldPath = input.readString(serialDescriptor, 10);
                    mask |= 1024;
                    break;
                case 11:
                    // A nullable read can leave oldState null even when the element was present,
                    // so the mask, not the value, shows that it arrived.
                    oldState = (EntryInfo) input.readNullableValue(serialDescriptor, 11, SyncEntryStateSerializer.INSTANCE, oldState);
                    mask |= 2048;
                    break;
                case 12:
                    newState = (EntryInfo) input.readNullableValue(serialDescriptor, 12, SyncEntryStateSerializer.INSTANCE, newState);
                    mask |= 4096;
                    break;
                case 13:
                    recycleEnabled = input.readBoolean(serialDescriptor, 13);
                    mask |= 8192;
                    break;
                case 14:
                    logicalPath = input.readString(serialDescriptor, 14);
                    mask |= 16384;
                    break;
                case 15:
                    action = (RecoveryAction) input.readValue(serialDescriptor, 15, (ValueSerializer) serializers[15].getValue(), action);
                    mask |= 32768;
                    break;
                case 16:
                    // Element 16 is held in removeFlag and passed where the constructor takes
                    // element 16.
                    removeFlag = input.readBoolean(serialDescriptor, 16);
                    mask |= 65536;
                    break;
                case 17:
                    phase = (RecoveryPhase) input.readValue(serialDescriptor, 17, (ValueSerializer) serializers[17].getValue(), phase);
                    mask |= 131072;
                    break;
                case 18:
                    phaseInt = input.readEnum(serialDescriptor, 18);
                    mask |= 262144;
                    break;
                case 19:
                    sourceEndpoint = (Endpoint2) input.readNullableValue(serialDescriptor, 19, Endpoint2Serializer.INSTANCE, sourceEndpoint);
                    mask |= 524288;
                    break;
                case 20:
                    sourcePath = input.readString(serialDescriptor, 20);
                    mask |= 1048576;
                    break;
                case 21:
                    stagedState = (EntryInfo) input.readNullableValue(serialDescriptor, 21, SyncEntryStateSerializer.INSTANCE, stagedState);
                    mask |= 2097152;
                    break;
                case 22:
                    oldStoredState = (EntryInfo) input.readNullableValue(serialDescriptor, 22, SyncEntryStateSerializer.INSTANCE, oldStoredState);
                    mask |= 4194304;
                    break;
                case 23:
                    placedState = (EntryInfo) input.readNullableValue(serialDescriptor, 23, SyncEntryStateSerializer.INSTANCE, placedState);
                    mask |= 8388608;
                    break;
                case 24:
                    restoredState = (EntryInfo) input.readNullableValue(serialDescriptor, 24, SyncEntryStateSerializer.INSTANCE, restoredState);
                    mask |= 16777216;
                    break;
                case 25:
                    oldTree = (Map) input.readValue(serialDescriptor, 25, (ValueSerializer) serializers[25].getValue(), oldTree);
                    mask |= 33554432;
                    break;
                case 26:
                    oldStoredTree = (Map) input.readValue(serialDescriptor, 26, (ValueSerializer) serializers[26].getValue(), oldStoredTree);
                    mask |= 67108864;
                    break;
                case 27:
                    restoredTree = (Map) input.readValue(serialDescriptor, 27, (ValueSerializer) serializers[27].getValue(), restoredTree);
                    mask |= 134217728;
                    break;
                case 28:
                    participants = (Map) input.readValue(serialDescriptor, 28, (ValueSerializer) serializers[28].getValue(), participants);
                    mask |= 268435456;
                    break;
                case 29:
                    participantLocations = (Map) input.readValue(serialDescriptor, 29, (ValueSerializer) serializers[29].getValue(), participantLocations);
                    mask |= 536870912;
                    break;
                case 30:
                    preview = input.readString(serialDescriptor, 30);
                    mask |= 1073741824;
                    break;
                case 31:
                    backupPaths = (Map) input.readValue(serialDescriptor, 31, (ValueSerializer) serializers[31].getValue(), backupPaths);
                    // Element 31 sets the top bit, Integer.MIN_VALUE, which is 1 shifted left by
                    // 31 and the last bit mask can hold.
                    mask |= Integer.MIN_VALUE;
                    break;
                case 32:
                    backupStates = (Map) input.readValue(serialDescriptor, 32, (ValueSerializer) serializers[32].getValue(), backupStates);
                    // Elements past 31 spill into mask2: element 32 sets bit 0 and element 33 sets
                    // bit 1.
                    mask2 |= 1;
                    break;
                case 33:
                    selectedSourceReference = (StorageReference) input.readNullableValue(serialDescriptor, 33, StorageReferenceSerializer.INSTANCE, selectedSourceReference);
                    mask2 |= 2;
                    break;
                default:
                    // Any index outside 0 to 33 is passed to throwUnknownIndex; the null return is
                    // reached only if that call returns normally.
                    ArgumentChecks.throwUnknownIndex(index);
                    return null;
            }
        }
        // Runs after the loop sees -1, closing the structure before the record is built.
        input.skip(serialDescriptor);
        // The two masks come first, then the values in element index order. Example: input holding
        // only elements 0 to 13 gives mask 16383, which is 2 to the 14th minus 1, and mask2 0.
        return new SyncFileRecovery(mask, mask2, recoveryId, taskId, fingerprint, ownerDeviceId, groupId, participant, endpoint, relativePath, finalPath, temporaryPath, oldPath, oldState, newState, recycleEnabled, logicalPath, action, removeFlag, phase, phaseInt, sourceEndpoint, sourcePath, stagedState, oldStoredState, placedState, restoredState, oldTree, oldStoredTree, restoredTree, participants, participantLocations, preview, backupPaths, backupStates, selectedSourceReference);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
