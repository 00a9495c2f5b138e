/*
 * Holds one file-recovery record as an immutable value with thirty-four properties, built either
 * from arguments or from a serialization pass. The two-mask constructor takes bit sets saying
 * which properties were read and stores a default for each optional one left unset. The shorter
 * constructor fills the same defaults for phase, attempt, three snapshots and two trees before
 * delegating to the full constructor. copy$default derives a new record that keeps most properties
 * and replaces phase, attempt, three snapshots and two trees. equals, hashCode and toString walk
 * the properties in declaration order.
 */
package unnamed;

import java.util.Map;

@Serializable2
public final class SyncFileRecovery {
    /**
     * hashCode calls this field's hashCode directly, with no null check, so it must be non-null
     * whenever a record is hashed; endpoint, action and phase follow the same rule.
     */
    public final String id;
    public final long taskId;
    public final String fingerprint;
    public final String ownerDeviceId;
    public final String groupId;
    public final String participant;
    public final Endpoint2 endpoint;
    public final String relativePath;
    public final String finalPath;
    public final String temporaryPath;
    public final String oldPath;
    public final PlacedNodeSnapshot oldState;
    public final PlacedNodeSnapshot newState;
    public final boolean recycleEnabled;
    /**
     * When absent from serialized input this falls back to relativePath rather than to a fixed
     * value.
     */
    public final String logicalPath;
    /**
     * Defaults to ItemPatchKind.Overwrite when absent from serialized input.
     */
    public final ItemPatchKind action;
    public final boolean conflictCopy;
    /**
     * Defaults to RecoveryPhase.Prepared both when absent from serialized input and in the shorter
     * constructor; copy$default always takes it from its argument.
     */
    public final RecoveryPhase phase;
    /**
     * Defaults to 0 when absent from serialized input and in the shorter constructor.
     */
    public final int attempt;
    /**
     * sourceEndpoint and sourcePath default to null and an empty string when absent from
     * serialized input; the shorter constructor passes both through from its arguments.
     */
    public final Endpoint2 sourceEndpoint;
    public final String sourcePath;
    /**
     * Each snapshot from here through restoredState defaults to null when absent from input; the
     * shorter constructor takes only stagedState from its arguments and passes null for the other
     * three.
     */
    public final PlacedNodeSnapshot stagedState;
    public final PlacedNodeSnapshot oldStoredState;
    public final PlacedNodeSnapshot placedState;
    public final PlacedNodeSnapshot restoredState;
    /**
     * The map properties default to the shared EmptyMapImpl.INSTANCE, not null, when absent from
     * input, and the shorter constructor also uses it for oldStoredTree and restoredTree.
     */
    public final Map oldTree;
    public final Map oldStoredTree;
    public final Map restoredTree;
    public final Map expectedParticipants;
    public final Map participantLocations;
    /**
     * Defaults to an empty string when absent from serialized input.
     */
    public final String previewFingerprint;
    public final Map backupPaths;
    public final Map expectedBackupStates;
    /**
     * Defaults to null when absent from serialized input, set only through bit 1 of the second
     * mask.
     */
    public final StorageReference selectedSourceReference;

    public static final SyncFileRecoveryCompanion Companion = new SyncFileRecoveryCompanion();
    /**
     * Has thirty-four slots, one per property position, matching the bit positions of the
     * deserialization masks: counting the entries, slot 15 is action, 17 is phase, 25 to 29 are
     * oldTree through participantLocations, and 31 and 32 are backupPaths and
     * expectedBackupStates.
     */
    public static final LazyValue[] serializers;

    static {
        // One entry per property; null where no dedicated serializer is needed
        ValueFactory actionFactory = new ValueFactory(18);
        // All lazy entries in the array share this one initialization mode.
        InitializationMode mode = InitializationMode.PUBLICATION;
        serializers = new LazyValue[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                ColorUtils.lazy(mode, actionFactory), null, ColorUtils.lazy(mode, new ValueFactory(19)), null, null, null, null, null, null, null,
                ColorUtils.lazy(mode, new ValueFactory(20)), ColorUtils.lazy(mode, new ValueFactory(21)), ColorUtils.lazy(mode, new ValueFactory(22)), ColorUtils.lazy(mode, new ValueFactory(23)),
                ColorUtils.lazy(mode, new ValueFactory(24)), null, ColorUtils.lazy(mode, new ValueFactory(25)), ColorUtils.lazy(mode, new ValueFactory(26)), null};
    }

    /**
     * Bit n of seen0 is set when property n, in declaration order, was read, and bits 0 and 1 of
     * seen1 cover properties 32 and 33. For each optional property whose bit is clear, the
     * argument is ignored and a default is stored. Example: seen0 = 0x7fff has the fourteen
     * required bits plus 0x4000, so logicalPath keeps its argument while action becomes Overwrite,
     * conflictCopy false, and every map empty.
     */
    public SyncFileRecovery(int seen0, int seen1, String id, long taskId, String fingerprint, String ownerDeviceId, String groupId, String participant, Endpoint2 endpoint, String relativePath, String finalPath, String temporaryPath, String oldPath, PlacedNodeSnapshot oldState, PlacedNodeSnapshot newState, boolean recycleEnabled, String logicalPath, ItemPatchKind action, boolean conflictCopy, RecoveryPhase phase, int attempt, Endpoint2 sourceEndpoint, String sourcePath, PlacedNodeSnapshot stagedState, PlacedNodeSnapshot oldStoredState, PlacedNodeSnapshot placedState, PlacedNodeSnapshot restoredState, Map oldTree, Map oldStoredTree, Map restoredTree, Map expectedParticipants, Map participantLocations, String previewFingerprint, Map backupPaths, Map expectedBackupStates, StorageReference selectedSourceReference) {
        // The first fourteen properties are required when deserializing
        if (16383 != (seen0 & 0x3fff)) {
            SerializationErrors.throwMissingFields(new int[]{seen0, seen1}, new int[]{16383, 0}, SyncFileRecoverySerializer.INSTANCE.getDescriptor());
            // The throw ends this branch for the compiler, so no field is assigned when a required
            // bit is missing; if the helper ever returned, throwing null would raise a
            // NullPointerException here.
            throw null;
        }
        this.id = id;
        this.taskId = taskId;
        this.fingerprint = fingerprint;
        this.ownerDeviceId = ownerDeviceId;
        this.groupId = groupId;
        this.participant = participant;
        this.endpoint = endpoint;
        this.relativePath = relativePath;
        this.finalPath = finalPath;
        this.temporaryPath = temporaryPath;
        this.oldPath = oldPath;
        this.oldState = oldState;
        this.newState = newState;
        this.recycleEnabled = recycleEnabled;
        // Bit 14 (0x4000) is the first optional property; each later check tests the next higher
        // bit, in the same order as the field declarations.
        if ((seen0 & 0x4000) == 0) {
            this.logicalPath = relativePath;
        } else {
            this.logicalPath = logicalPath;
        }
        this.action = (0x8000 & seen0) == 0 ? ItemPatchKind.Overwrite : action;
        if ((0x10000 & seen0) == 0) {
            this.conflictCopy = false;
        } else {
            this.conflictCopy = conflictCopy;
        }
        this.phase = (0x20000 & seen0) == 0 ? RecoveryPhase.Prepared : phase;
        if ((0x40000 & seen0) == 0) {
            this.attempt = 0;
        } else {
            this.attempt = attempt;
        }
        if ((0x80000 & seen0) == 0) {
            this.sourceEndpoint = null;
        } else {
            this.sourceEndpoint = sourceEndpoint;
        }
        if ((0x100000 & seen0) == 0) {
            this.sourcePath = "";
        } else {
            this.sourcePath = sourcePath;
        }
        if ((0x200000 & seen0) == 0) {
            this.stagedState = null;
        } else {
            this.stagedState = stagedState;
        }
        if ((0x400000 & seen0) == 0) {
            this.oldStoredState = null;
        } else {
            this.oldStoredState = oldStoredState;
        }
        if ((0x800000 & seen0) == 0) {
            this.placedState = null;
        } else {
            this.placedState = placedState;
        }
        if ((0x1000000 & seen0) == 0) {
            this.restoredState = null;
        } else {
            this.restoredState = restoredState;
        }
        int oldTreeSeen = 0x2000000 & seen0;
        // One shared empty-map instance serves as the default for every map property below.
        EmptyMapImpl empty = EmptyMapImpl.INSTANCE;
        if (oldTreeSeen == 0) {
            this.oldTree = empty;
        } else {
            this.oldTree = oldTree;
        }
        if ((0x4000000 & seen0) == 0) {
            this.oldStoredTree = empty;
        } else {
            this.oldStoredTree = oldStoredTree;
        }
        if ((0x8000000 & seen0) == 0) {
            this.restoredTree = empty;
        } else {
            this.restoredTree = restoredTree;
        }
        if ((0x10000000 & seen0) == 0) {
            this.expectedParticipants = empty;
        } else {
            this.expectedParticipants = expectedParticipants;
        }
        if ((0x20000000 & seen0) == 0) {
            this.participantLocations = empty;
        } else {
            this.participantLocations = participantLocations;
        }
        if ((0x40000000 & seen0) == 0) {
            this.previewFingerprint = "";
        } else {
            this.previewFingerprint = previewFingerprint;
        }
        // 0x80000000 is bit 31, the sign bit, so the literal is a negative int; the & still
        // isolates just that bit, and a set bit makes the result nonzero.
        if ((seen0 & 0x80000000) == 0) {
            this.backupPaths = empty;
        } else {
            this.backupPaths = backupPaths;
        }
        // Properties past the thirty-second continue in seen1, starting again at bit 0.
        if ((seen1 & 1) == 0) {
            this.expectedBackupStates = empty;
        } else {
            this.expectedBackupStates = expectedBackupStates;
        }
        // Returning here keeps the final assignment from replacing the null default with the
        // ignored argument.
        if ((seen1 & 2) == 0) {
            this.selectedSourceReference = null;
            return;
        }
        this.selectedSourceReference = selectedSourceReference;
    }

    /**
     * Delegates with phase Prepared, attempt 0, null oldStoredState, placedState and
     * restoredState, and empty oldStoredTree and restoredTree, the same values the deserialization
     * constructor stores when those properties are absent.
     */
    public SyncFileRecovery(String id, long taskId, String fingerprint, String ownerDeviceId, String groupId, String participant, Endpoint2 endpoint, String relativePath, String finalPath, String temporaryPath, String oldPath, PlacedNodeSnapshot oldState, PlacedNodeSnapshot newState, boolean recycleEnabled, String logicalPath, ItemPatchKind action, boolean conflictCopy, Endpoint2 sourceEndpoint, String sourcePath, PlacedNodeSnapshot stagedState, Map oldTree, Map expectedParticipants, Map participantLocations, String previewFingerprint, Map backupPaths, Map expectedBackupStates, StorageReference selectedSourceReference) {
        this(id, taskId, fingerprint, ownerDeviceId, groupId, participant, endpoint, relativePath, finalPath, temporaryPath, oldPath, oldState, newState, recycleEnabled, logicalPath, action, conflictCopy, RecoveryPhase.Prepared, 0, sourceEndpoint, sourcePath, stagedState,
                null, null, null, oldTree, EmptyMapImpl.INSTANCE, EmptyMapImpl.INSTANCE, expectedParticipants, participantLocations, previewFingerprint, backupPaths, expectedBackupStates, selectedSourceReference);
    }

    /**
     * Stores every argument as given, with no defaults or checks; the shorter constructor and
     * copy$default both end here.
     */
    public SyncFileRecovery(String id, long taskId, String fingerprint, String ownerDeviceId, String groupId, String participant, Endpoint2 endpoint, String relativePath, String finalPath, String temporaryPath, String oldPath, PlacedNodeSnapshot oldState, PlacedNodeSnapshot newState, boolean recycleEnabled, String logicalPath, ItemPatchKind action, boolean conflictCopy, RecoveryPhase phase, int attempt, Endpoint2 sourceEndpoint, String sourcePath, PlacedNodeSnapshot stagedState, PlacedNodeSnapshot oldStoredState, PlacedNodeSnapshot placedState, PlacedNodeSnapshot restoredState, Map oldTree, Map oldStoredTree, Map restoredTree, Map expectedParticipants, Map participantLocations, String previewFingerprint, Map backupPaths, Map expectedBackupStates, StorageReference selectedSourceReference) {
        this.id = id;
        this.taskId = taskId;
        this.fingerprint = fingerprint;
        this.ownerDeviceId = ownerDeviceId;
        this.groupId = groupId;
        this.participant = participant;
        this.endpoint = endpoint;
        this.relativePath = relativePath;
        this.finalPath = finalPath;
        this.temporaryPath = temporaryPath;
        this.oldPath = oldPath;
        this.oldState = oldState;
        this.newState = newState;
        this.recycleEnabled = recycleEnabled;
        this.logicalPath = logicalPath;
        this.action = action;
        this.conflictCopy = conflictCopy;
        this.phase = phase;
        this.attempt = attempt;
        this.sourceEndpoint = sourceEndpoint;
        this.sourcePath = sourcePath;
        this.stagedState = stagedState;
        this.oldStoredState = oldStoredState;
        this.placedState = placedState;
        this.restoredState = restoredState;
        this.oldTree = oldTree;
        this.oldStoredTree = oldStoredTree;
        this.restoredTree = restoredTree;
        this.expectedParticipants = expectedParticipants;
        this.participantLocations = participantLocations;
        this.previewFingerprint = previewFingerprint;
        this.backupPaths = backupPaths;
        this.expectedBackupStates = expectedBackupStates;
        this.selectedSourceReference = selectedSourceReference;
    }

    /**
     * Copies every property from source except phase, attempt, oldStoredState, placedState,
     * restoredState, oldStoredTree and restoredTree. For the last six a set bit in mask keeps the
     * source value and a clear bit takes the argument, using the same bit positions as the
     * deserialization mask; phase has no bit and always comes from the argument. Example: mask =
     * 0x40000 keeps source.attempt and takes the other five from the arguments, while 0xDC40000
     * keeps all six.
     */
    public static SyncFileRecovery copy$default(SyncFileRecovery source, RecoveryPhase phase, int attempt, PlacedNodeSnapshot oldStoredState, PlacedNodeSnapshot placedState, PlacedNodeSnapshot restoredState, Map oldStoredTree, Map restoredTree, int mask) {
        int newAttempt = (mask & 0x40000) != 0 ? source.attempt : attempt;
        PlacedNodeSnapshot newOldStoredState = (mask & 0x400000) != 0 ? source.oldStoredState : oldStoredState;
        PlacedNodeSnapshot newPlacedState = (mask & 0x800000) != 0 ? source.placedState : placedState;
        PlacedNodeSnapshot newRestoredState = (mask & 0x1000000) != 0 ? source.restoredState : restoredState;
        Map newOldStoredTree = (mask & 0x4000000) != 0 ? source.oldStoredTree : oldStoredTree;
        Map newRestoredTree = (mask & 0x8000000) != 0 ? source.restoredTree : restoredTree;

        return new SyncFileRecovery(source.id, source.taskId, source.fingerprint, source.ownerDeviceId, source.groupId, source.participant, source.endpoint, source.relativePath, source.finalPath, source.temporaryPath, source.oldPath, source.oldState, source.newState, source.recycleEnabled, source.logicalPath, source.action, source.conflictCopy, phase, newAttempt, source.sourceEndpoint, source.sourcePath, source.stagedState, newOldStoredState, newPlacedState, newRestoredState, source.oldTree, newOldStoredTree, newRestoredTree, source.expectedParticipants, source.participantLocations, source.previewFingerprint, source.backupPaths, source.expectedBackupStates, source.selectedSourceReference);
    }

    /**
     * Returns true at once for the same object and false for any other type, then compares
     * properties in declaration order and stops at the first mismatch. Object properties go
     * through ObjectEquality.nullSafeEquals; taskId, recycleEnabled, conflictCopy and attempt are
     * compared as primitives, and action and phase by reference with !=.
     */
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof SyncFileRecovery)) {
            return false;
        }

        if(!ObjectEquality.nullSafeEquals(this.id, ((SyncFileRecovery)other).id)) {
            return false;
        }

        if(this.taskId != ((SyncFileRecovery)other).taskId) {
            return false;
        }

        if(!ObjectEquality.nullSafeEquals(this.fingerprint, ((SyncFileRecovery)other).fingerprint)) {
            return false;
        }

        if(!ObjectEquality.nullSafeEquals(this.ownerDeviceId, ((SyncFileRecovery)other).ownerDeviceId)) {
            return false;
        }

        if(!ObjectEquality.nullSafeEquals(this.groupId, ((SyncFileRecovery)other).groupId)) {
            return false;
        }

        if(!ObjectEquality.nullSafeEquals(this.participant, ((SyncFileRecovery)other).participant)) {
            return false;
        }

        if(!ObjectEquality.nullSafeEquals(this.endpoint, ((SyncFileRecovery)other).endpoint)) {
            return false;
        }

        if(!ObjectEquality.nullSafeEquals(this.relativePath, ((SyncFileRecovery)other).relativePath)) {
            return false;
        }

        if(!ObjectEquality.nullSafeEquals(this.finalPath, ((SyncFileRecovery)other).finalPath)) {
            return false;
        }

        if(!ObjectEquality.nullSafeEquals(this.temporaryPath, ((SyncFileRecovery)other).temporaryPath)) {
            return false;
        }

        if(!ObjectEquality.nullSafeEquals(this.oldPath, ((SyncFileRecovery)other).oldPath)) {
            return false;
        }

        if(!ObjectEquality.nullSafeEquals(this.oldState, ((SyncFileRecovery)other).oldState)) {
            return false;
        }

        if(!ObjectEquality.nullSafeEquals(this.newState, ((SyncFileRecovery)other).newState)) {
            return false;
        }

        if(this.recycleEnabled != ((SyncFileRecovery)other).recycleEnabled) {
            return false;
        }

        if(!ObjectEquality.nullSafeEquals(this.logicalPath, ((SyncFileRecovery)other).logicalPath)) {
            return false;
        }

        if(this.action != ((SyncFileRecovery)other).action) {
            return false;
        }

        if(this.conflictCopy != ((SyncFileRecovery)other).conflictCopy) {
            return false;
        }

        if(this.phase != ((SyncFileRecovery)other).phase) {
            return false;
        }

        if(this.attempt != ((SyncFileRecovery)other).attempt) {
            return false;
        }

        if(!ObjectEquality.nullSafeEquals(this.sourceEndpoint, ((SyncFileRecovery)other).sourceEndpoint)) {
            return false;
        }

        if(!ObjectEquality.nullSafeEquals(this.sourcePath, ((SyncFileRecovery)other).sourcePath)) {
            return false;
        }

        if(!ObjectEquality.nullSafeEquals(this.stagedState, ((SyncFileRecovery)other).stagedState)) {
            return false;
        }

        if(!ObjectEquality.nullSafeEquals(this.oldStoredState, ((SyncFileRecovery)other).oldStoredState)) {
            return false;
        }

        if(!ObjectEquality.nullSafeEquals(this.placedState, ((SyncFileRecovery)other).placedState)) {
            return false;
        }

        if(!ObjectEquality.nullSafeEquals(this.restoredState, ((SyncFileRecovery)other).restoredState)) {
            return false;
        }

        if(!ObjectEquality.nullSafeEquals(this.oldTree, ((SyncFileRecovery)other).oldTree)) {
            return false;
        }

        if(!ObjectEquality.nullSafeEquals(this.oldStoredTree, ((SyncFileRecovery)other).oldStoredTree)) {
            return false;
        }

        if(!ObjectEquality.nullSafeEquals(this.restoredTree, ((SyncFileRecovery)other).restoredTree)) {
            return false;
        }

        if(!ObjectEquality.nullSafeEquals(this.expectedParticipants, ((SyncFileRecovery)other).expectedParticipants)) {
            return false;
        }

        if(!ObjectEquality.nullSafeEquals(this.participantLocations, ((SyncFileRecovery)other).participantLocations)) {
            return false;
        }

        if(!ObjectEquality.nullSafeEquals(this.previewFingerprint, ((SyncFileRecovery)other).previewFingerprint)) {
            return false;
        }

        if(!ObjectEquality.nullSafeEquals(this.backupPaths, ((SyncFileRecovery)other).backupPaths)) {
            return false;
        }

        if(!ObjectEquality.nullSafeEquals(this.expectedBackupStates, ((SyncFileRecovery)other).expectedBackupStates)) {
            return false;
        }

        if(!ObjectEquality.nullSafeEquals(this.selectedSourceReference, ((SyncFileRecovery)other).selectedSourceReference)) {
            return false;
        }

        return true;
    }

    /**
     * Folds the properties into one int in the same order that equals compares them, passing the
     * running result and the multiplier 31 to the HashUtils and Hashing helpers at most steps.
     */
    @Override
    public final int hashCode() {
        // If id.hashCode() is 2, the result starts at 62 before taskId is folded in; a null id,
        // endpoint, action or phase makes this method throw NullPointerException.
        int result = this.id.hashCode() * 31;
        result = HashUtils.combineLong(this.taskId, result, 31);
        result = HashUtils.combineString(this.fingerprint, result, 31);
        result = HashUtils.combineString(this.ownerDeviceId, result, 31);
        result = HashUtils.combineString(this.groupId, result, 31);
        result = HashUtils.combineString(this.participant, result, 31);
        result = (this.endpoint.hashCode() + result) * 31;
        result = HashUtils.combineString(this.relativePath, result, 31);
        result = HashUtils.combineString(this.finalPath, result, 31);
        result = HashUtils.combineString(this.temporaryPath, result, 31);
        result = HashUtils.combineString(this.oldPath, result, 31);
        // The nullable snapshot properties contribute 0 when null, added to the running result
        // before it is multiplied by 31.
        result = (result + (this.oldState == null ? 0 : this.oldState.hashCode())) * 31;
        result = HashUtils.combineBoolean((result + (this.newState == null ? 0 : this.newState.hashCode())) * 31, 31, this.recycleEnabled);
        result = HashUtils.combineString(this.logicalPath, result, 31);
        result = HashUtils.combineBoolean((this.action.hashCode() + result) * 31, 31, this.conflictCopy);
        result = (this.phase.hashCode() + result) * 31;
        result = Hashing.combineInt(this.attempt, result, 31);
        result = (result + (this.sourceEndpoint == null ? 0 : this.sourceEndpoint.hashCode())) * 31;
        result = HashUtils.combineString(this.sourcePath, result, 31);
        result = (result + (this.stagedState == null ? 0 : this.stagedState.hashCode())) * 31;
        result = (result + (this.oldStoredState == null ? 0 : this.oldStoredState.hashCode())) * 31;
        result = (result + (this.placedState == null ? 0 : this.placedState.hashCode())) * 31;
        // The nested calls run innermost first: restoredState is added and multiplied, then
        // oldTree, oldStoredTree, restoredTree, expectedParticipants and participantLocations are
        // folded in, in that order.
        result = HashUtils.combineObject(HashUtils.combineObject(HashUtils.combineObject(HashUtils.combineObject(HashUtils.combineObject((result + (this.restoredState == null ? 0 : this.restoredState.hashCode())) * 31, 31, this.oldTree), 31, this.oldStoredTree), 31, this.restoredTree), 31, this.expectedParticipants), 31, this.participantLocations);
        result = HashUtils.combineObject(HashUtils.combineObject(HashUtils.combineString(this.previewFingerprint, result, 31), 31, this.backupPaths), 31, this.expectedBackupStates);
        // The last property is added with no final multiply by 31, and a null reference adds 0.
        return result + (this.selectedSourceReference != null ? this.selectedSourceReference.hashCode() : 0);
    }

    /**
     * Builds text of the form SyncFileRecovery(id=..., taskId=..., ...) with every property in
     * declaration order; the first few label-and-value pairs go through the Hashing and
     * DescriptorHelper helpers, the rest through one chained StringBuilder that ends with a
     * closing parenthesis.
     */
    @Override
    public final String toString() {
        StringBuilder builder = Hashing.beginToString("SyncFileRecovery(id=", this.id, ", taskId=", this.taskId);
        DescriptorHelper.appendFields(builder, ", fingerprint=", this.fingerprint, ", ownerDeviceId=", this.ownerDeviceId);
        DescriptorHelper.appendFields(builder, ", groupId=", this.groupId, ", participant=", this.participant);
        builder.append(", endpoint=");
        builder.append(this.endpoint);
        builder.append(", relativePath=");
        builder.append(this.relativePath);
        DescriptorHelper.appendFields(builder, ", finalPath=", this.finalPath, ", temporaryPath=", this.temporaryPath);
        return builder.append(", oldPath=").append(this.oldPath).append(", oldState=").append(this.oldState).append(", newState=").append(this.newState)
                .append(", recycleEnabled=").append(this.recycleEnabled).append(", logicalPath=").append(this.logicalPath).append(", action=").append(this.action)
                .append(", conflictCopy=").append(this.conflictCopy).append(", phase=").append(this.phase).append(", attempt=").append(this.attempt)
                .append(", sourceEndpoint=").append(this.sourceEndpoint).append(", sourcePath=").append(this.sourcePath).append(", stagedState=")
                .append(this.stagedState).append(", oldStoredState=").append(this.oldStoredState).append(", placedState=").append(this.placedState)
                .append(", restoredState=").append(this.restoredState).append(", oldTree=").append(this.oldTree).append(", oldStoredTree=")
                .append(this.oldStoredTree).append(", restoredTree=").append(this.restoredTree).append(", expectedParticipants=").append(this.expectedParticipants)
                .append(", participantLocations=").append(this.participantLocations).append(", previewFingerprint=").append(this.previewFingerprint)
                .append(", backupPaths=").append(this.backupPaths).append(", expectedBackupStates=").append(this.expectedBackupStates)
                .append(", selectedSourceReference=").append(this.selectedSourceReference).append(")").toString();
    }
}
