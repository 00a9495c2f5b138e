/*
 * An immutable value that records one sync run: its ids, timing, status, counts, item and target
 * lists, source snapshot data, transfer totals, a retry link and detail counters. A record can be
 * built in four ways: by the deserialization constructor, whose seen bits say which inputs were
 * present; by the full constructor; by the defaulting constructor, whose mask bits swap arguments
 * for defaults; or by copy, which derives a new record from an existing one. In all of these, bit
 * k of seen or mask stands for the k-th declared field. equals, hashCode and toString walk all 29
 * fields in declaration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * All fields are public and final, so a record never changes after construction; a changed record
 * is always a new instance, usually made through copy.
 */
@Serializable2
public final class SyncRunRecord {
    public static final SyncRunRecordCompanion Companion = new SyncRunRecordCompanion();
    /**
     * Set once by the static block below and never reassigned: one slot per declared field, 29 in
     * all.
     */
    public static final LazyValue[] serializers;
    public final long runId;
    public final long taskId;
    public final String trigger;
    public final long startedAt;
    public final long endedAt;
    /**
     * Null-checked by the full constructor and by copy; hashCode calls status.hashCode() without a
     * null test, so a null status would fail there.
     */
    public final SyncRunStatus status;
    public final int totalCount;
    public final int successCount;
    public final int failureCount;
    public final String message;
    public final List items;
    /**
     * The only reference field that all four construction paths allow to be null; equals and
     * hashCode both handle the null case.
     */
    public final SyncTask policySnapshot;
    public final List targets;
    public final List sourceManifest;
    public final List sourceDirectories;
    /**
     * When absent or masked, this defaults to ButtonState.INSTANCE rather than to the empty list
     * that the List fields use.
     */
    public final Map sourceDigests;
    public final int copiedCount;
    public final int renamedCount;
    public final int createdDirectoryCount;
    public final int unchangedCount;
    public final int skippedCount;
    public final long transferredBytes;
    public final long transferDurationMillis;
    public final int unsavedFailureCount;
    /**
     * Stays 0 when the deserialization input lacks it, and is always 0 from the defaulting
     * constructor; only the full constructor and copy can set another value.
     */
    public final long retryOfRunId;
    public final List participants;
    public final List resultCounts;
    public final long detailCount;
    public final long unsavedDetailCount;

    static {
        // Slots follow field declaration order. Non-null entries sit at status (5), items (10),
        // targets (12), sourceManifest (13), sourceDirectories (14), sourceDigests (15),
        // participants (25) and resultCounts (26); the other slots stay null.
        LazyValue[] lazies = new LazyValue[29];
        lazies[0] = null;
        lazies[1] = null;
        lazies[2] = null;
        lazies[3] = null;
        lazies[4] = null;
        // PUBLICATION mode creates each value lazily on first use rather than when the class
        // loads.
        lazies[5] = LazyFactory.lazy(InitializationMode.PUBLICATION, new SyncRunRecordSerializerFactory(23));
        lazies[6] = null;
        lazies[7] = null;
        lazies[8] = null;
        lazies[9] = null;
        lazies[10] = LazyFactory.lazy(InitializationMode.PUBLICATION, new SyncRunRecordSerializerFactory(24));
        lazies[11] = null;
        lazies[12] = LazyFactory.lazy(InitializationMode.PUBLICATION, new SyncRunRecordSerializerFactory(25));
        lazies[13] = LazyFactory.lazy(InitializationMode.PUBLICATION, new SyncRunRecordSerializerFactory(26));
        lazies[14] = LazyFactory.lazy(InitializationMode.PUBLICATION, new SyncRunRecordSerializerFactory(27));
        lazies[15] = LazyFactory.lazy(InitializationMode.PUBLICATION, new SyncRunRecordSerializerFactory(28));
        lazies[16] = null;
        lazies[17] = null;
        lazies[18] = null;
        lazies[19] = null;
        lazies[20] = null;
        lazies[21] = null;
        lazies[22] = null;
        lazies[23] = null;
        lazies[24] = null;
        lazies[25] = LazyFactory.lazy(InitializationMode.PUBLICATION, new SyncRunRecordSerializerFactory(29));
        // Unlike the other non-null slots, slot 26 (resultCounts) uses
        // SyncRunRecordPolymorphicSerializer rather than SyncRunRecordSerializerFactory.
        lazies[26] = LazyFactory.lazy(InitializationMode.PUBLICATION, new SyncRunRecordPolymorphicSerializer(0));
        lazies[27] = null;
        lazies[28] = null;
        serializers = lazies;
    }

    // Deserialization constructor: each bit of seen marks a field present in the input; the first nine are required.
    public SyncRunRecord(int seen, long runId, long taskId, String trigger, long startedAt, long endedAt, SyncRunStatus status, int total, int success, int failure, String message, List items, SyncTask policySnapshot, List targets, List sourceManifest, List sourceDirectories, Map sourceDigests, int cp, int rn, int cdc, int uc, int sc, long tb, long td, int usc, long retry, List participants, List resultCounts, long detailCount, long unsavedDetailCount) {
        // 0x1FF covers bits 0 to 8, runId through failureCount. Example: seen = 0x2FF lacks bit 8
        // (failureCount), so 0x2FF & 0x1FF = 0xFF, which differs from 0x1FF and lands here.
        if (0x1FF != (seen & 0x1FF)) {
            SerialUtils.throwMissingField(seen, 0x1FF, SyncRunRecordSerializer.INSTANCE.getDescriptor());
            // The throw ends this branch, so no final field below is left unassigned on this path,
            // even if the helper were to return.
            throw null;
        }
        this.runId = runId;
        this.taskId = taskId;
        this.trigger = trigger;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.status = status;
        this.totalCount = total;
        this.successCount = success;
        this.failureCount = failure;
        // From here on each optional field takes the input only when its bit is set. Example: seen
        // = 0x5FF has bits 9 and 10 set, so message and items come from the input, while targets
        // stays empty and copiedCount stays 0.
        if ((seen & 0x200) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }
        // One shared empty-list instance serves as the default for every absent List field.
        EmptyListValue emptyList = EmptyListValue.INSTANCE;
        if ((seen & 0x400) == 0) {
            this.items = emptyList;
        } else {
            this.items = items;
        }
        if ((seen & 0x800) == 0) {
            this.policySnapshot = null;
        } else {
            this.policySnapshot = policySnapshot;
        }
        if ((seen & 0x1000) == 0) {
            this.targets = emptyList;
        } else {
            this.targets = targets;
        }
        if ((seen & 0x2000) == 0) {
            this.sourceManifest = emptyList;
        } else {
            this.sourceManifest = sourceManifest;
        }
        if ((seen & 0x4000) == 0) {
            this.sourceDirectories = emptyList;
        } else {
            this.sourceDirectories = sourceDirectories;
        }
        // Bit 15 marks the Map field; its default differs from the List defaults above.
        if ((seen & 0x8000) == 0) {
            this.sourceDigests = ButtonState.INSTANCE;
        } else {
            this.sourceDigests = sourceDigests;
        }
        if ((seen & 0x10000) == 0) {
            this.copiedCount = 0;
        } else {
            this.copiedCount = cp;
        }
        if ((seen & 0x20000) == 0) {
            this.renamedCount = 0;
        } else {
            this.renamedCount = rn;
        }
        if ((seen & 0x40000) == 0) {
            this.createdDirectoryCount = 0;
        } else {
            this.createdDirectoryCount = cdc;
        }
        if ((seen & 0x80000) == 0) {
            this.unchangedCount = 0;
        } else {
            this.unchangedCount = uc;
        }
        if ((seen & 0x100000) == 0) {
            this.skippedCount = 0;
        } else {
            this.skippedCount = sc;
        }
        if ((seen & 0x200000) == 0) {
            this.transferredBytes = 0L;
        } else {
            this.transferredBytes = tb;
        }
        if ((seen & 0x400000) == 0) {
            this.transferDurationMillis = 0L;
        } else {
            this.transferDurationMillis = td;
        }
        if ((seen & 0x800000) == 0) {
            this.unsavedFailureCount = 0;
        } else {
            this.unsavedFailureCount = usc;
        }
        // Bits 24 to 28 (retryOfRunId, participants, resultCounts, detailCount,
        // unsavedDetailCount) can only be defaulted here or set in copy; the defaulting
        // constructor never passes them through, except participants.
        if ((seen & 0x1000000) == 0) {
            this.retryOfRunId = 0L;
        } else {
            this.retryOfRunId = retry;
        }
        if ((seen & 0x2000000) == 0) {
            this.participants = emptyList;
        } else {
            this.participants = participants;
        }
        if ((seen & 0x4000000) == 0) {
            this.resultCounts = emptyList;
        } else {
            this.resultCounts = resultCounts;
        }
        if ((seen & 0x8000000) == 0) {
            this.detailCount = 0L;
        } else {
            this.detailCount = detailCount;
        }
        // Bit 28 is the highest bit read, so bits 29 to 31 of seen are ignored.
        if ((seen & 0x10000000) == 0) {
            this.unsavedDetailCount = 0L;
        } else {
            this.unsavedDetailCount = unsavedDetailCount;
        }
    }

    /**
     * Takes every field in declaration order and stores each one as given. Apart from the nine
     * null checks at the top, no field is defaulted or validated, and counts are not checked
     * against each other or against the lists.
     */
    public SyncRunRecord(long runId, long taskId, String trigger, long startedAt, long endedAt, SyncRunStatus status, int total, int success, int failure, String message, List items, SyncTask policySnapshot, List targets, List sourceManifest, List sourceDirectories, Map sourceDigests, int cp, int rn, int cdc, int uc, int sc, long tb, long td, int usc, long retry, List participants, List resultCounts, long detailCount, long unsavedDetailCount) {
        // Each getClass() call throws NullPointerException at once if its argument is null.
        // policySnapshot and resultCounts are not checked here; copy checks resultCounts before it
        // calls this constructor.
        trigger.getClass();
        status.getClass();
        message.getClass();
        items.getClass();
        targets.getClass();
        sourceManifest.getClass();
        sourceDirectories.getClass();
        sourceDigests.getClass();
        participants.getClass();
        this.runId = runId;
        this.taskId = taskId;
        this.trigger = trigger;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.status = status;
        this.totalCount = total;
        this.successCount = success;
        this.failureCount = failure;
        this.message = message;
        this.items = items;
        this.policySnapshot = policySnapshot;
        this.targets = targets;
        this.sourceManifest = sourceManifest;
        this.sourceDirectories = sourceDirectories;
        this.sourceDigests = sourceDigests;
        this.copiedCount = cp;
        this.renamedCount = rn;
        this.createdDirectoryCount = cdc;
        this.unchangedCount = uc;
        this.skippedCount = sc;
        this.transferredBytes = tb;
        this.transferDurationMillis = td;
        this.unsavedFailureCount = usc;
        this.retryOfRunId = retry;
        this.participants = participants;
        this.resultCounts = resultCounts;
        this.detailCount = detailCount;
        this.unsavedDetailCount = unsavedDetailCount;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public SyncRunRecord(long runId, long taskId, String trigger, long startedAt, long endedAt, SyncRunStatus status, int total, int success, int failure, String message, List items, SyncTask policySnapshot, List targets, List sourceManifest, List sourceDirectories, Map sourceDigests, int cp, int rn, int cdc, int uc, int sc, long tb, long td, int usc, ArrayList participants, int mask) {
        // The mask uses the same bit positions as the seen bits of the deserialization
        // constructor. Example: mask = 0x10400 replaces items with the empty list and copiedCount
        // with 0 and keeps every other argument. No mask bit affects bits 0 to 8, bit 24 or bits
        // 26 to 28: retryOfRunId, detailCount and unsavedDetailCount always become 0L, and
        // resultCounts always becomes empty.
        this(runId, taskId, trigger, startedAt, endedAt, status, total, success, failure,
                (mask & 0x200) != 0 ? "" : message,
                (mask & 0x400) != 0 ? EmptyListValue.INSTANCE : items,
                (mask & 0x800) != 0 ? null : policySnapshot,
                (mask & 0x1000) != 0 ? EmptyListValue.INSTANCE : targets,
                (mask & 0x2000) != 0 ? EmptyListValue.INSTANCE : sourceManifest,
                (mask & 0x4000) != 0 ? EmptyListValue.INSTANCE : sourceDirectories,
                (mask & 0x8000) != 0 ? ButtonState.INSTANCE : sourceDigests,
                (mask & 0x10000) != 0 ? 0 : cp,
                (mask & 0x20000) != 0 ? 0 : rn,
                (mask & 0x40000) != 0 ? 0 : cdc,
                (mask & 0x80000) != 0 ? 0 : uc,
                (mask & 0x100000) != 0 ? 0 : sc,
                (mask & 0x200000) != 0 ? 0L : tb,
                (mask & 0x400000) != 0 ? 0L : td,
                (mask & 0x800000) != 0 ? 0 : usc,
                0L,
                (mask & 0x2000000) != 0 ? EmptyListValue.INSTANCE : participants,
                EmptyListValue.INSTANCE,
                0L, 0L);
    }

    // Each set bit of mask keeps the current value instead of the given argument.
    public static SyncRunRecord copy(SyncRunRecord current, long endedAt, SyncRunStatus status, String message, List items, SyncTask policySnapshot, ArrayList targets, int unsavedFailureCount, long retryOfRunId, ArrayList participants, ArrayList resultCounts, long detailCount, long unsavedDetailCount, int mask) {
        // runId, taskId, trigger, startedAt, the three totals, the source fields and the transfer
        // counters are never parameters here, so every copy keeps them from current.
        long runId = current.runId;
        long taskId = current.taskId;
        String trigger = current.trigger;
        long startedAt = current.startedAt;
        // The mask is inverted compared with the defaulting constructor: a set bit keeps the value
        // from current. endedAt uses bit 4 (0x10) and status uses bit 5 (0x20). Example: a mask
        // with every bit except 0x10 and 0x20 set yields current with only endedAt and status
        // replaced.
        long finalEndedAt = (mask & 0x10) != 0 ? current.endedAt : endedAt;
        SyncRunStatus finalStatus = (mask & 0x20) != 0 ? current.status : status;
        int totalCount = current.totalCount;
        int successCount = current.successCount;
        int failureCount = current.failureCount;
        String finalMessage = (mask & 0x200) != 0 ? current.message : message;
        List finalItems = (mask & 0x400) != 0 ? current.items : items;
        SyncTask finalPolicySnapshot = (mask & 0x800) != 0 ? current.policySnapshot : policySnapshot;
        List finalTargets = (mask & 0x1000) != 0 ? current.targets : targets;
        // These fields have no parameter, so current's references are reused as they are; the new
        // record shares those List and Map instances with current.
        List sourceManifest = current.sourceManifest;
        List sourceDirectories = current.sourceDirectories;
        Map sourceDigests = current.sourceDigests;
        int copiedCount = current.copiedCount;
        int renamedCount = current.renamedCount;
        int createdDirectoryCount = current.createdDirectoryCount;
        int unchangedCount = current.unchangedCount;
        int skippedCount = current.skippedCount;
        long transferredBytes = current.transferredBytes;
        long transferDurationMillis = current.transferDurationMillis;
        int finalUnsavedFailureCount = (mask & 0x800000) != 0 ? current.unsavedFailureCount : unsavedFailureCount;
        long finalRetryOfRunId = (mask & 0x1000000) != 0 ? current.retryOfRunId : retryOfRunId;
        List finalParticipants = (mask & 0x2000000) != 0 ? current.participants : participants;
        List finalResultCounts = (mask & 0x4000000) != 0 ? current.resultCounts : resultCounts;
        long finalDetailCount = (mask & 0x8000000) != 0 ? current.detailCount : detailCount;
        long finalUnsavedDetailCount = (mask & 0x10000000) != 0 ? current.unsavedDetailCount : unsavedDetailCount;
        // The checks run on the chosen values. A null argument whose mask bit is clear throws
        // NullPointerException here, before any record is built; with the bit set, the null
        // argument is ignored.
        trigger.getClass();
        finalStatus.getClass();
        finalMessage.getClass();
        finalItems.getClass();
        finalTargets.getClass();
        sourceManifest.getClass();
        sourceDirectories.getClass();
        sourceDigests.getClass();
        finalParticipants.getClass();
        finalResultCounts.getClass();
        // Passing through the full constructor runs its null checks a second time on the same
        // values.
        return new SyncRunRecord(runId, taskId, trigger, startedAt, finalEndedAt, finalStatus, totalCount, successCount, failureCount, finalMessage, finalItems, finalPolicySnapshot, finalTargets, sourceManifest, sourceDirectories, sourceDigests, copiedCount, renamedCount, createdDirectoryCount, unchangedCount, skippedCount, transferredBytes, transferDurationMillis, finalUnsavedFailureCount, finalRetryOfRunId, finalParticipants, finalResultCounts, finalDetailCount, finalUnsavedDetailCount);
    }

    /**
     * Compares every field in declaration order and returns false at the first mismatch.
     * Primitives use == or !=, and reference fields use Equality.nullSafeEquals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncRunRecord)) {
            return false;
        }
        SyncRunRecord other = (SyncRunRecord) obj;
        // Cheap primitive comparisons come first, so records with different ids return before any
        // list or map is compared.
        if (this.runId != other.runId) {
            return false;
        }
        if (this.taskId != other.taskId) {
            return false;
        }
        if (!Equality.nullSafeEquals(this.trigger, other.trigger)) {
            return false;
        }
        if (this.startedAt != other.startedAt) {
            return false;
        }
        if (this.endedAt != other.endedAt) {
            return false;
        }
        // status is compared by reference identity, not through equals.
        if (this.status != other.status) {
            return false;
        }
        if (this.totalCount != other.totalCount) {
            return false;
        }
        if (this.successCount != other.successCount) {
            return false;
        }
        if (this.failureCount != other.failureCount) {
            return false;
        }
        if (!Equality.nullSafeEquals(this.message, other.message)) {
            return false;
        }
        if (!Equality.nullSafeEquals(this.items, other.items)) {
            return false;
        }
        if (!Equality.nullSafeEquals(this.policySnapshot, other.policySnapshot)) {
            return false;
        }
        if (!Equality.nullSafeEquals(this.targets, other.targets)) {
            return false;
        }
        if (!Equality.nullSafeEquals(this.sourceManifest, other.sourceManifest)) {
            return false;
        }
        if (!Equality.nullSafeEquals(this.sourceDirectories, other.sourceDirectories)) {
            return false;
        }
        if (!Equality.nullSafeEquals(this.sourceDigests, other.sourceDigests)) {
            return false;
        }
        if (this.copiedCount != other.copiedCount) {
            return false;
        }
        if (this.renamedCount != other.renamedCount) {
            return false;
        }
        if (this.createdDirectoryCount != other.createdDirectoryCount) {
            return false;
        }
        if (this.unchangedCount != other.unchangedCount) {
            return false;
        }
        if (this.skippedCount != other.skippedCount) {
            return false;
        }
        if (this.transferredBytes != other.transferredBytes) {
            return false;
        }
        if (this.transferDurationMillis != other.transferDurationMillis) {
            return false;
        }
        if (this.unsavedFailureCount != other.unsavedFailureCount) {
            return false;
        }
        if (this.retryOfRunId != other.retryOfRunId) {
            return false;
        }
        if (!Equality.nullSafeEquals(this.participants, other.participants)) {
            return false;
        }
        if (!Equality.nullSafeEquals(this.resultCounts, other.resultCounts)) {
            return false;
        }
        if (this.detailCount != other.detailCount) {
            return false;
        }
        // The last field is returned as a boolean directly instead of through another if.
        return this.unsavedDetailCount == other.unsavedDetailCount;
    }

    /**
     * Folds the fields in declaration order into a running value with multiplier 31, so it covers
     * the same fields that equals compares.
     */
    @Override
    public final int hashCode() {
        int mix = Long.hashCode(this.runId) * 31;
        int mix2 = DataClassSupport.hashLong(this.taskId, mix, 31);
        int mix3 = DataClassSupport.hashString(this.trigger, mix2, 31);
        int mix4 = DataClassSupport.hashLong(this.startedAt, mix3, 31);
        int mix5 = DataClassSupport.hashLong(this.endedAt, mix4, 31);
        // Plain arithmetic is used here instead of a helper; this needs status to be non-null.
        int mix6 = (this.status.hashCode() + mix5) * 31;
        int mix7 = IntHashSupport.hashInt(this.totalCount, mix6, 31);
        int mix8 = IntHashSupport.hashInt(this.successCount, mix7, 31);
        int mix9 = IntHashSupport.hashInt(this.failureCount, mix8, 31);
        int mix10 = DataClassSupport.hashList(DataClassSupport.hashString(this.message, mix9, 31), 31, this.items);
        // A null policySnapshot adds 0 before the multiply by 31. The nested calls on the next
        // line then fold targets, sourceManifest, sourceDirectories and sourceDigests in that
        // order, innermost first.
        SyncTask policySnapshot = this.policySnapshot;
        int mix11 = DataClassSupport.hashMap(DataClassSupport.hashList(DataClassSupport.hashList(DataClassSupport.hashList((mix10 + (policySnapshot == null ? 0 : policySnapshot.hashCode())) * 31, 31, this.targets), 31, this.sourceManifest), 31, this.sourceDirectories), 31, this.sourceDigests);
        int mix12 = IntHashSupport.hashInt(this.copiedCount, mix11, 31);
        int mix13 = IntHashSupport.hashInt(this.renamedCount, mix12, 31);
        int mix14 = IntHashSupport.hashInt(this.createdDirectoryCount, mix13, 31);
        int mix15 = IntHashSupport.hashInt(this.unchangedCount, mix14, 31);
        int mix16 = IntHashSupport.hashInt(this.skippedCount, mix15, 31);
        int mix17 = DataClassSupport.hashLong(this.transferredBytes, mix16, 31);
        int mix18 = DataClassSupport.hashLong(this.transferDurationMillis, mix17, 31);
        int mix19 = IntHashSupport.hashInt(this.unsavedFailureCount, mix18, 31);
        int mix20 = DataClassSupport.hashList(DataClassSupport.hashList(DataClassSupport.hashLong(this.retryOfRunId, mix19, 31), 31, this.participants), 31, this.resultCounts);
        int mix21 = DataClassSupport.hashLong(this.detailCount, mix20, 31);
        // The final field is added without a trailing multiply by 31, unlike the steps before it.
        return Long.hashCode(this.unsavedDetailCount) + mix21;
    }

    /**
     * Builds "SyncRunRecord(field=value, ...)" with every field in declaration order; lists, maps
     * and policySnapshot print through their own toString.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SyncRunRecord(runId=");
        sb.append(this.runId);
        sb.append(", taskId=");
        sb.append(this.taskId);
        sb.append(", trigger=");
        sb.append(this.trigger);
        // Going by the labels passed, each helper call writes a label, a value and the next label.
        // The field value after each call (endedAt here) is then appended directly, which keeps
        // the text in declaration order.
        ActionsKt.appendPair(sb, ", startedAt=", this.startedAt, ", endedAt=");
        sb.append(this.endedAt);
        sb.append(", status=");
        sb.append(this.status);
        PairFormatter.appendPairInt(this.totalCount, this.successCount, ", totalCount=", ", successCount=", sb);
        sb.append(", failureCount=");
        sb.append(this.failureCount);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", policySnapshot=");
        sb.append(this.policySnapshot);
        sb.append(", targets=");
        sb.append(this.targets);
        sb.append(", sourceManifest=");
        sb.append(this.sourceManifest);
        sb.append(", sourceDirectories=");
        sb.append(this.sourceDirectories);
        sb.append(", sourceDigests=");
        sb.append(this.sourceDigests);
        PairFormatter.appendPairInt(this.copiedCount, this.renamedCount, ", copiedCount=", ", renamedCount=", sb);
        PairFormatter.appendPairInt(this.createdDirectoryCount, this.unchangedCount, ", createdDirectoryCount=", ", unchangedCount=", sb);
        sb.append(", skippedCount=");
        sb.append(this.skippedCount);
        sb.append(", transferredBytes=");
        sb.append(this.transferredBytes);
        ActionsKt.appendPair(sb, ", transferDurationMillis=", this.transferDurationMillis, ", unsavedFailureCount=");
        sb.append(this.unsavedFailureCount);
        sb.append(", retryOfRunId=");
        sb.append(this.retryOfRunId);
        sb.append(", participants=");
        sb.append(this.participants);
        sb.append(", resultCounts=");
        sb.append(this.resultCounts);
        ActionsKt.appendPair(sb, ", detailCount=", this.detailCount, ", unsavedDetailCount=");
        sb.append(this.unsavedDetailCount);
        sb.append(")");
        return sb.toString();
    }
}
