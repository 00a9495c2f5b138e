/*
 * Holds one sync task's settings and last-run state in fifty final fields, which deserialization,
 * copying, equality, hashing and printing all walk in declared order. Field i maps to bit i of
 * bitMask0 for i below 32 and to bit i − 32 of bitMask1 for the rest. The deserialization
 * constructor reads a cleared bit as "absent" and substitutes a default, while copy$default reads
 * a set bit as "keep the original's value". Both the public copy and copy$default end in the plain
 * constructor, which stores every argument unchanged. equals and hashCode cover all fifty fields,
 * timestamps and run status included.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Field order carries meaning: childSerializers, both bit-mask schemes, equals, hashCode and
 * toString all follow it, so a new field must be added to each of them at the same position.
 */
@Serializable2
public final class SyncTask {
    public static final SyncTaskCompanion Companion = new SyncTaskCompanion();
    /**
     * One slot per field, indexed like the fields. Slots 3, 6, 13, 14, 15, 19, 27, 29, 30, 36, 37,
     * 48 and 49 hold an entry; these are the SourceType, RenameMode, ScheduleType, SyncRunStatus,
     * SyncMode, BidiConflictPolicy and NotifyLevel fields, the four lists and the map. Every other
     * slot stays null. For example, slot 3 is sourceType and slot 49 is currentSourceReferences.
     */
    public static final KSerializer3[] childSerializers;
    /**
     * Field 0, bit 0x1 of bitMask0; one of the six required fields, so input without it fails
     * instead of taking a default.
     */
    public final long id;
    /**
     * Field 1, bit 0x2; required on input.
     */
    public final String name;
    /**
     * Field 2, bit 0x4; an absent value becomes true.
     */
    public final boolean enabled;
    /**
     * Field 3, bit 0x8; required on input, and the only field besides targetType of type
     * SourceType.
     */
    public final SourceType sourceType;
    /**
     * Field 4, bit 0x10; an absent value becomes the empty string.
     */
    public final String sourceRef;
    /**
     * Field 5, bit 0x20; required on input.
     */
    public final String sourcePath;
    /**
     * Field 6, bit 0x40; required on input.
     */
    public final SourceType targetType;
    /**
     * Field 7, bit 0x80; an absent value becomes the empty string.
     */
    public final String targetRef;
    /**
     * Field 8, bit 0x100; the last of the six required fields.
     */
    public final String targetPath;
    /**
     * Field 9, bit 0x200; an absent value becomes true.
     */
    public final boolean includeSubdirectories;
    /**
     * Field 10, bit 0x400; an absent value becomes true.
     */
    public final boolean includeEmptyDirectories;
    /**
     * Field 11, bit 0x800; an absent value becomes the empty string.
     */
    public final String filterRaw;
    /**
     * Field 12, bit 0x1000; an absent value becomes false.
     */
    public final boolean useIgnoreFiles;
    /**
     * Field 13, bit 0x2000; an absent value becomes EmptyList.c, and it is one of the four list
     * slots in childSerializers.
     */
    public final List ignoreFileNames;
    /**
     * Field 14, bit 0x4000, typed RenameMode; an absent value becomes RenameMode.Replace.
     */
    public final RenameMode conflictPolicy;
    /**
     * Field 15, bit 0x8000; an absent value becomes ScheduleType.Manual.
     */
    public final ScheduleType scheduleType;
    /**
     * Field 16, bit 0x10000; an absent value becomes 0.
     */
    public final long intervalMinutes;
    /**
     * Field 17, bit 0x20000; an absent value becomes 0.
     */
    public final long lastRunAt;
    /**
     * Field 18, bit 0x40000; an absent value becomes 0.
     */
    public final long nextRunAt;
    /**
     * Field 19, bit 0x80000; an absent value becomes SyncRunStatus.Idle.
     */
    public final SyncRunStatus lastStatus;
    /**
     * Field 20, bit 0x100000; an absent value becomes the empty string.
     */
    public final String lastMessage;
    /**
     * Field 21, bit 0x200000; an absent value is filled from SharedUtils2.getCurrentTimeMillis at
     * construction time.
     */
    public final long createdAt;
    /**
     * Field 22, bit 0x400000; filled by its own clock read when absent, so it need not equal an
     * also-defaulted createdAt.
     */
    public final long updatedAt;
    /**
     * Field 23, bit 0x800000; nullable, absent becomes null, and hashCode counts null as 0.
     */
    public final StorageReference sourceStorageReference;
    /**
     * Field 24, bit 0x1000000; nullable like the source reference, with the same null handling.
     */
    public final StorageReference targetStorageReference;
    /**
     * Field 25, bit 0x2000000; an absent value becomes 1, not 0.
     */
    public final long policyVersion;
    /**
     * Field 26, bit 0x4000000; an absent value becomes false.
     */
    public final boolean backup;
    /**
     * Field 27, bit 0x8000000; an absent value becomes EmptyList.c.
     */
    public final List destinations;
    /**
     * Field 28, bit 0x10000000; absent becomes false, and copy$default has no parameter for it, so
     * a copy with this bit clear also gets false.
     */
    public final boolean selectRecommended;
    /**
     * Field 29, bit 0x20000000; absent becomes EmptyList.c, and like selectRecommended it cannot
     * be given a new value through copy$default.
     */
    public final List preferredEntryIds;
    /**
     * Field 30, bit 0x40000000; an absent value becomes EmptyList.c.
     */
    public final List selectedSources;
    /**
     * Field 31, the last one bitMask0 covers, on its sign bit 0x80000000; an absent value becomes
     * 1.
     */
    public final int retryCount;
    /**
     * Field 32, the first in bitMask1, on bit 0x1; an absent value becomes 120.
     */
    public final int timeoutSeconds;
    /**
     * Field 33, bitMask1 bit 0x2; an absent value becomes 1.
     */
    public final int parallelism;
    /**
     * Field 34, bitMask1 bit 0x4; an absent value becomes the empty string.
     */
    public final String ownerDeviceId;
    /**
     * Field 35, bitMask1 bit 0x8; an absent value becomes the empty string.
     */
    public final String ownerDeviceName;
    /**
     * Field 36, bitMask1 bit 0x10; an absent value becomes SyncMode.Update.
     */
    public final SyncMode mode;
    /**
     * Field 37, bitMask1 bit 0x20; an absent value becomes BidiConflictPolicy.KeepBoth.
     */
    public final BidiConflictPolicy bidiConflictPolicy;
    /**
     * Field 38, bitMask1 bit 0x40; an absent value becomes true.
     */
    public final boolean recycleEnabled;
    /**
     * Field 39, bitMask1 bit 0x80; an absent value becomes 30.
     */
    public final int recycleRetentionDays;
    /**
     * Field 40, bitMask1 bit 0x100; an absent value becomes 100.
     */
    public final int deleteThreshold;
    /**
     * Field 41, bitMask1 bit 0x200; an absent value becomes the empty string.
     */
    public final String includeRaw;
    /**
     * Field 42, bitMask1 bit 0x400; an absent value becomes 120.
     */
    public final int scheduleTimeMinutes;
    /**
     * Field 43, bitMask1 bit 0x800; an absent value becomes 0.
     */
    public final int scheduleWeekdays;
    /**
     * Field 44, bitMask1 bit 0x1000; an absent value becomes false.
     */
    public final boolean triggerOnDeviceConnect;
    /**
     * Field 45, bitMask1 bit 0x2000; an absent value becomes false.
     */
    public final boolean triggerOnNetworkAvailable;
    /**
     * Field 46, bitMask1 bit 0x4000; an absent value becomes false.
     */
    public final boolean requireWifi;
    /**
     * Field 47, bitMask1 bit 0x8000; an absent value becomes false.
     */
    public final boolean requireCharging;
    /**
     * Field 48, bitMask1 bit 0x10000; an absent value becomes
     * NotifyLevel.FailuresAndConfirmations.
     */
    public final NotifyLevel notifyLevel;
    /**
     * Field 49, the last one, on bitMask1 bit 0x20000; an absent value becomes
     * EmptyMaps.EMPTY_OBJECTS.
     */
    public final Map currentSourceReferences;

    static {
        // Runs once when the class loads. Every non-null slot wraps a new
        // SyncRunRecordPolymorphicSerializer in FlowUtils.lazy with LazyMode.PUBLICATION, and the
        // int given to each constructor is all that sets the slots apart; slot 3's serializer is
        // built into a local first, the rest inline.
        SyncRunRecordPolymorphicSerializer syncRunRecordPolymorphicSerializer;
        syncRunRecordPolymorphicSerializer = new SyncRunRecordPolymorphicSerializer(2);
        LazyMode lazyMode = LazyMode.PUBLICATION;
        // Fifty entries, one per field. Inserting a field without inserting a slot at the same
        // index would shift every later slot onto the wrong field.
        childSerializers = new KSerializer3[]{
                null,
                null,
                null,
                FlowUtils.lazy(lazyMode, syncRunRecordPolymorphicSerializer),
                null,
                null,
                FlowUtils.lazy(lazyMode, new SyncRunRecordPolymorphicSerializer(9)),
                null,
                null,
                null,
                null,
                null,
                null,
                FlowUtils.lazy(lazyMode, new SyncRunRecordPolymorphicSerializer(10)),
                FlowUtils.lazy(lazyMode, new SyncRunRecordPolymorphicSerializer(11)),
                FlowUtils.lazy(lazyMode, new SyncRunRecordPolymorphicSerializer(12)),
                null,
                null,
                null,
                FlowUtils.lazy(lazyMode, new SyncRunRecordPolymorphicSerializer(13)),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                FlowUtils.lazy(lazyMode, new SyncRunRecordPolymorphicSerializer(14)),
                null,
                FlowUtils.lazy(lazyMode, new SyncRunRecordPolymorphicSerializer(3)),
                FlowUtils.lazy(lazyMode, new SyncRunRecordPolymorphicSerializer(4)),
                null,
                null,
                null,
                null,
                null,
                FlowUtils.lazy(lazyMode, new SyncRunRecordPolymorphicSerializer(5)),
                FlowUtils.lazy(lazyMode, new SyncRunRecordPolymorphicSerializer(6)),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                FlowUtils.lazy(lazyMode, new SyncRunRecordPolymorphicSerializer(7)),
                FlowUtils.lazy(lazyMode, new SyncRunRecordPolymorphicSerializer(8)),
        };
    }

    // Deserialization constructor: a cleared bit in bitMask0/bitMask1 means the field was absent and takes its default.
    public SyncTask(int bitMask0, int bitMask1,
                    long id,
                    String name,
                    boolean enabled,
                    SourceType sourceType,
                    String sourceRef,
                    String sourcePath,
                    SourceType targetType,
                    String targetRef,
                    String targetPath,
                    boolean includeSubdirectories,
                    boolean includeEmptyDirectories,
                    String filterRaw,
                    boolean useIgnoreFiles,
                    List ignoreFileNames,
                    RenameMode conflictPolicy,
                    ScheduleType scheduleType,
                    long intervalMinutes,
                    long lastRunAt,
                    long nextRunAt,
                    SyncRunStatus lastStatus,
                    String lastMessage,
                    long createdAt,
                    long updatedAt,
                    StorageReference sourceStorageReference,
                    StorageReference targetStorageReference,
                    long policyVersion,
                    boolean backup,
                    List destinations,
                    boolean selectRecommended,
                    List preferredEntryIds,
                    List selectedSources,
                    int retryCount,
                    int timeoutSeconds,
                    int parallelism,
                    String ownerDeviceId,
                    String ownerDeviceName,
                    SyncMode mode,
                    BidiConflictPolicy bidiConflictPolicy,
                    boolean recycleEnabled,
                    int recycleRetentionDays,
                    int deleteThreshold,
                    String includeRaw,
                    int scheduleTimeMinutes,
                    int scheduleWeekdays,
                    boolean triggerOnDeviceConnect,
                    boolean triggerOnNetworkAvailable,
                    boolean requireWifi,
                    boolean requireCharging,
                    NotifyLevel notifyLevel,
                    Map currentSourceReferences) {
        // 0x016b has bits 0, 1, 3, 5, 6 and 8 set, so id, name, sourceType, sourcePath, targetType
        // and targetPath are required. The AND keeps just those bits and the XOR leaves a 1 for
        // each one absent. With bitMask0 = 0x0163, bit 0x8 is clear, 0x0163 ^ 0x016b = 0x8, and
        // construction stops with the missing-field error. Only bitMask0 is checked; no bitMask1
        // field is required.
        int missingBits0 = ((bitMask0 & 0x016b) ^ 0x016b);
        if (missingBits0 != 0) {
            // Present and required masks go as parallel two-word arrays, word 0 for fields 0–31
            // and word 1 for fields 32–49, along with SyncTaskSerializer's descriptor.
            int[] presentMasks = {bitMask0, bitMask1};
            int[] fullMask = {0x016b, 0};
            Coroutines.throwMissingFields(presentMasks, fullMask, SyncTaskSerializer.INSTANCE.getDescriptor());
            // Ends this branch even if throwMissingFields returns, since throw null raises
            // NullPointerException; no field is assigned when a required one is missing.
            throw null;
        }
        // Required fields need no bit test: past the check their bits are known to be set, so the
        // passed values are stored as they are.
        this.id = id;
        this.name = name;
        // Each optional field from here on follows one pattern: a clear presence bit overwrites
        // the parameter with the default before it is stored, so whatever the caller put in that
        // slot is ignored. With bitMask0 = 0x016b, bit 0x4 is clear and enabled becomes true
        // whatever was passed.
        if ((bitMask0 & 4) == 0) {
            enabled = true;
        }
        this.enabled = enabled;
        this.sourceType = sourceType;
        if ((bitMask0 & 0x10) == 0) {
            sourceRef = "";
        }
        this.sourceRef = sourceRef;
        this.sourcePath = sourcePath;
        this.targetType = targetType;
        if ((bitMask0 & 0x80) == 0) {
            targetRef = "";
        }
        this.targetRef = targetRef;
        this.targetPath = targetPath;
        if ((bitMask0 & 0x200) == 0) {
            includeSubdirectories = true;
        }
        this.includeSubdirectories = includeSubdirectories;
        if ((bitMask0 & 0x400) == 0) {
            includeEmptyDirectories = true;
        }
        this.includeEmptyDirectories = includeEmptyDirectories;
        if ((bitMask0 & 0x800) == 0) {
            filterRaw = "";
        }
        this.filterRaw = filterRaw;
        // Assigning false is not redundant: it discards any boolean the caller placed in the slot
        // of an absent field.
        if ((bitMask0 & 0x1000) == 0) {
            useIgnoreFiles = false;
        }
        this.useIgnoreFiles = useIgnoreFiles;
        if ((bitMask0 & 0x2000) == 0) {
            // Every absent list field gets this same EmptyList.c reference rather than a new
            // instance.
            ignoreFileNames = EmptyList.c;
        }
        this.ignoreFileNames = ignoreFileNames;
        if ((bitMask0 & 0x4000) == 0) {
            conflictPolicy = RenameMode.Replace;
        }
        this.conflictPolicy = conflictPolicy;
        if ((bitMask0 & 0x8000) == 0) {
            scheduleType = ScheduleType.Manual;
        }
        this.scheduleType = scheduleType;
        if ((bitMask0 & 0x10000) == 0) {
            intervalMinutes = 0L;
        }
        this.intervalMinutes = intervalMinutes;
        if ((bitMask0 & 0x20000) == 0) {
            lastRunAt = 0L;
        }
        this.lastRunAt = lastRunAt;
        if ((bitMask0 & 0x40000) == 0) {
            nextRunAt = 0L;
        }
        this.nextRunAt = nextRunAt;
        if ((bitMask0 & 0x80000) == 0) {
            lastStatus = SyncRunStatus.Idle;
        }
        this.lastStatus = lastStatus;
        if ((bitMask0 & 0x100000) == 0) {
            lastMessage = "";
        }
        this.lastMessage = lastMessage;
        if ((bitMask0 & 0x200000) == 0) {
            // Absent timestamps come from the clock at construction, so two tasks built from
            // identical input lacking them can hold different createdAt or updatedAt values and
            // then fail equals.
            createdAt = SharedUtils2.getCurrentTimeMillis();
        }
        this.createdAt = createdAt;
        if ((bitMask0 & 0x400000) == 0) {
            updatedAt = SharedUtils2.getCurrentTimeMillis();
        }
        this.updatedAt = updatedAt;
        if ((bitMask0 & 0x800000) == 0) {
            // These two storage references are the only optional fields whose default is null.
            sourceStorageReference = null;
        }
        this.sourceStorageReference = sourceStorageReference;
        if ((bitMask0 & 0x1000000) == 0) {
            targetStorageReference = null;
        }
        this.targetStorageReference = targetStorageReference;
        if ((bitMask0 & 0x2000000) == 0) {
            policyVersion = 1L;
        }
        this.policyVersion = policyVersion;
        if ((bitMask0 & 0x4000000) == 0) {
            backup = false;
        }
        this.backup = backup;
        if ((bitMask0 & 0x8000000) == 0) {
            destinations = EmptyList.c;
        }
        this.destinations = destinations;
        if ((bitMask0 & 0x10000000) == 0) {
            selectRecommended = false;
        }
        this.selectRecommended = selectRecommended;
        if ((bitMask0 & 0x20000000) == 0) {
            preferredEntryIds = EmptyList.c;
        }
        this.preferredEntryIds = preferredEntryIds;
        if ((bitMask0 & 0x40000000) == 0) {
            selectedSources = EmptyList.c;
        }
        this.selectedSources = selectedSources;
        // 0x80000000 is the sign bit, so the AND yields 0 or Integer.MIN_VALUE; the == 0 test
        // still reads it correctly.
        if ((bitMask0 & 0x80000000) == 0) {
            retryCount = 1;
        }
        this.retryCount = retryCount;
        // From field 32 on, bit i − 32 of bitMask1 belongs to field i: timeoutSeconds is bit 0x1
        // and currentSourceReferences, field 49, is bit 0x20000.
        if ((bitMask1 & 1) == 0) {
            timeoutSeconds = 120;
        }
        this.timeoutSeconds = timeoutSeconds;
        if ((bitMask1 & 2) == 0) {
            parallelism = 1;
        }
        this.parallelism = parallelism;
        if ((bitMask1 & 4) == 0) {
            ownerDeviceId = "";
        }
        this.ownerDeviceId = ownerDeviceId;
        if ((bitMask1 & 8) == 0) {
            ownerDeviceName = "";
        }
        this.ownerDeviceName = ownerDeviceName;
        if ((bitMask1 & 0x10) == 0) {
            mode = SyncMode.Update;
        }
        this.mode = mode;
        if ((bitMask1 & 0x20) == 0) {
            bidiConflictPolicy = BidiConflictPolicy.KeepBoth;
        }
        this.bidiConflictPolicy = bidiConflictPolicy;
        if ((bitMask1 & 0x40) == 0) {
            recycleEnabled = true;
        }
        this.recycleEnabled = recycleEnabled;
        if ((bitMask1 & 0x80) == 0) {
            recycleRetentionDays = 30;
        }
        this.recycleRetentionDays = recycleRetentionDays;
        if ((bitMask1 & 0x100) == 0) {
            deleteThreshold = 100;
        }
        this.deleteThreshold = deleteThreshold;
        if ((bitMask1 & 0x200) == 0) {
            includeRaw = "";
        }
        this.includeRaw = includeRaw;
        if ((bitMask1 & 0x400) == 0) {
            scheduleTimeMinutes = 120;
        }
        this.scheduleTimeMinutes = scheduleTimeMinutes;
        if ((bitMask1 & 0x800) == 0) {
            scheduleWeekdays = 0;
        }
        this.scheduleWeekdays = scheduleWeekdays;
        if ((bitMask1 & 0x1000) == 0) {
            triggerOnDeviceConnect = false;
        }
        this.triggerOnDeviceConnect = triggerOnDeviceConnect;
        if ((bitMask1 & 0x2000) == 0) {
            triggerOnNetworkAvailable = false;
        }
        this.triggerOnNetworkAvailable = triggerOnNetworkAvailable;
        if ((bitMask1 & 0x4000) == 0) {
            requireWifi = false;
        }
        this.requireWifi = requireWifi;
        if ((bitMask1 & 0x8000) == 0) {
            requireCharging = false;
        }
        this.requireCharging = requireCharging;
        if ((bitMask1 & 0x10000) == 0) {
            notifyLevel = NotifyLevel.FailuresAndConfirmations;
        }
        this.notifyLevel = notifyLevel;
        if ((bitMask1 & 0x20000) == 0) {
            // After this, all fifty fields hold either the passed value or their default.
            currentSourceReferences = EmptyMaps.EMPTY_OBJECTS;
        }
        this.currentSourceReferences = currentSourceReferences;
    }

    public SyncTask(long id,
                    String name,
                    boolean enabled,
                    SourceType sourceType,
                    String sourceRef,
                    String sourcePath,
                    SourceType targetType,
                    String targetRef,
                    String targetPath,
                    boolean includeSubdirectories,
                    boolean includeEmptyDirectories,
                    String filterRaw,
                    boolean useIgnoreFiles,
                    List ignoreFileNames,
                    RenameMode conflictPolicy,
                    ScheduleType scheduleType,
                    long intervalMinutes,
                    long lastRunAt,
                    long nextRunAt,
                    SyncRunStatus lastStatus,
                    String lastMessage,
                    long createdAt,
                    long updatedAt,
                    StorageReference sourceStorageReference,
                    StorageReference targetStorageReference,
                    long policyVersion,
                    boolean backup,
                    List destinations,
                    boolean selectRecommended,
                    List preferredEntryIds,
                    List selectedSources,
                    int retryCount,
                    int timeoutSeconds,
                    int parallelism,
                    String ownerDeviceId,
                    String ownerDeviceName,
                    SyncMode mode,
                    BidiConflictPolicy bidiConflictPolicy,
                    boolean recycleEnabled,
                    int recycleRetentionDays,
                    int deleteThreshold,
                    String includeRaw,
                    int scheduleTimeMinutes,
                    int scheduleWeekdays,
                    boolean triggerOnDeviceConnect,
                    boolean triggerOnNetworkAvailable,
                    boolean requireWifi,
                    boolean requireCharging,
                    NotifyLevel notifyLevel,
                    Map currentSourceReferences) {
        // Stores every argument exactly as given, with no presence bits, defaults or
        // required-field check. Nulls are not rejected, but hashCode calls hashCode directly on
        // sourceType, targetType, conflictPolicy, scheduleType, lastStatus, mode,
        // bidiConflictPolicy, notifyLevel and currentSourceReferences, so a null in any of them
        // makes hashCode throw NullPointerException.
        this.id = id;
        this.name = name;
        this.enabled = enabled;
        this.sourceType = sourceType;
        this.sourceRef = sourceRef;
        this.sourcePath = sourcePath;
        this.targetType = targetType;
        this.targetRef = targetRef;
        this.targetPath = targetPath;
        this.includeSubdirectories = includeSubdirectories;
        this.includeEmptyDirectories = includeEmptyDirectories;
        this.filterRaw = filterRaw;
        this.useIgnoreFiles = useIgnoreFiles;
        this.ignoreFileNames = ignoreFileNames;
        this.conflictPolicy = conflictPolicy;
        this.scheduleType = scheduleType;
        this.intervalMinutes = intervalMinutes;
        this.lastRunAt = lastRunAt;
        this.nextRunAt = nextRunAt;
        this.lastStatus = lastStatus;
        this.lastMessage = lastMessage;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.sourceStorageReference = sourceStorageReference;
        this.targetStorageReference = targetStorageReference;
        this.policyVersion = policyVersion;
        this.backup = backup;
        this.destinations = destinations;
        this.selectRecommended = selectRecommended;
        this.preferredEntryIds = preferredEntryIds;
        this.selectedSources = selectedSources;
        this.retryCount = retryCount;
        this.timeoutSeconds = timeoutSeconds;
        this.parallelism = parallelism;
        this.ownerDeviceId = ownerDeviceId;
        this.ownerDeviceName = ownerDeviceName;
        this.mode = mode;
        this.bidiConflictPolicy = bidiConflictPolicy;
        this.recycleEnabled = recycleEnabled;
        this.recycleRetentionDays = recycleRetentionDays;
        this.deleteThreshold = deleteThreshold;
        this.includeRaw = includeRaw;
        this.scheduleTimeMinutes = scheduleTimeMinutes;
        this.scheduleWeekdays = scheduleWeekdays;
        this.triggerOnDeviceConnect = triggerOnDeviceConnect;
        this.triggerOnNetworkAvailable = triggerOnNetworkAvailable;
        this.requireWifi = requireWifi;
        this.requireCharging = requireCharging;
        this.notifyLevel = notifyLevel;
        this.currentSourceReferences = currentSourceReferences;
    }

    /** The same copy as copy$default (a set mask bit keeps the original's value), under the name
     * the stores call it by. */
    public static SyncTask copy(SyncTask original,
                                long id,
                                String name,
                                boolean enabled,
                                SourceType sourceType,
                                String sourceRef,
                                String sourcePath,
                                SourceType targetType,
                                String targetRef,
                                String targetPath,
                                boolean includeSubdirectories,
                                boolean includeEmptyDirectories,
                                String filterRaw,
                                boolean useIgnoreFiles,
                                List ignoreFileNames,
                                RenameMode conflictPolicy,
                                ScheduleType scheduleType,
                                long intervalMinutes,
                                long lastRunAt,
                                long nextRunAt,
                                SyncRunStatus lastStatus,
                                String lastMessage,
                                long createdAt,
                                long updatedAt,
                                StorageReference sourceStorageReference,
                                StorageReference targetStorageReference,
                                long policyVersion,
                                boolean backup,
                                List destinations,
                                List selectedSources,
                                int retryCount,
                                int timeoutSeconds,
                                int parallelism,
                                String ownerDeviceId,
                                String ownerDeviceName,
                                SyncMode mode,
                                BidiConflictPolicy bidiConflictPolicy,
                                boolean recycleEnabled,
                                int recycleRetentionDays,
                                int deleteThreshold,
                                String includeRaw,
                                int scheduleTimeMinutes,
                                int scheduleWeekdays,
                                boolean triggerOnDeviceConnect,
                                boolean triggerOnNetworkAvailable,
                                boolean requireWifi,
                                boolean requireCharging,
                                NotifyLevel notifyLevel,
                                Map currentSourceReferences,
                                int bitMask0,
                                int bitMask1) {
        // Passes every argument through in the same order, so the bits mean the same here: bit i
        // of bitMask0 for fields 0–31, bit i − 32 of bitMask1 for fields 32–49. Like copy$default
        // it takes no selectRecommended or preferredEntryIds argument.
        return copy$default(original, id, name, enabled, sourceType, sourceRef, sourcePath, targetType, targetRef, targetPath, includeSubdirectories, includeEmptyDirectories, filterRaw, useIgnoreFiles, ignoreFileNames, conflictPolicy, scheduleType, intervalMinutes, lastRunAt, nextRunAt, lastStatus, lastMessage, createdAt, updatedAt, sourceStorageReference, targetStorageReference, policyVersion, backup, destinations, selectedSources, retryCount, timeoutSeconds, parallelism, ownerDeviceId, ownerDeviceName, mode, bidiConflictPolicy, recycleEnabled, recycleRetentionDays, deleteThreshold, includeRaw, scheduleTimeMinutes, scheduleWeekdays, triggerOnDeviceConnect, triggerOnNetworkAvailable, requireWifi, requireCharging, notifyLevel, currentSourceReferences, bitMask0, bitMask1);
    }

    // A set bit in bitMask0/bitMask1 keeps the original's value for that field.
    public static SyncTask copy$default(SyncTask original,
                                        long id,
                                        String name,
                                        boolean enabled,
                                        SourceType sourceType,
                                        String sourceRef,
                                        String sourcePath,
                                        SourceType targetType,
                                        String targetRef,
                                        String targetPath,
                                        boolean includeSubdirectories,
                                        boolean includeEmptyDirectories,
                                        String filterRaw,
                                        boolean useIgnoreFiles,
                                        List ignoreFileNames,
                                        RenameMode conflictPolicy,
                                        ScheduleType scheduleType,
                                        long intervalMinutes,
                                        long lastRunAt,
                                        long nextRunAt,
                                        SyncRunStatus lastStatus,
                                        String lastMessage,
                                        long createdAt,
                                        long updatedAt,
                                        StorageReference sourceStorageReference,
                                        StorageReference targetStorageReference,
                                        long policyVersion,
                                        boolean backup,
                                        List destinations,
                                        List selectedSources,
                                        int retryCount,
                                        int timeoutSeconds,
                                        int parallelism,
                                        String ownerDeviceId,
                                        String ownerDeviceName,
                                        SyncMode mode,
                                        BidiConflictPolicy bidiConflictPolicy,
                                        boolean recycleEnabled,
                                        int recycleRetentionDays,
                                        int deleteThreshold,
                                        String includeRaw,
                                        int scheduleTimeMinutes,
                                        int scheduleWeekdays,
                                        boolean triggerOnDeviceConnect,
                                        boolean triggerOnNetworkAvailable,
                                        boolean requireWifi,
                                        boolean requireCharging,
                                        NotifyLevel notifyLevel,
                                        Map currentSourceReferences,
                                        int bitMask0,
                                        int bitMask1) {
        // Each line picks one field: a set bit takes the original's value, a clear bit takes the
        // argument, the reverse of the deserialization constructor, where a clear bit means
        // absent. To change only name, pass bitMask0 = 0xFFFFFFFD (every bit but 0x2) and bitMask1
        // = 0x3FFFF (bits 0–17); every other field then comes from original.
        long effectiveId = ((bitMask0 & 1) != 0) ? original.id : id;
        String effectiveName = ((bitMask0 & 2) != 0) ? original.name : name;
        boolean effectiveEnabled = ((bitMask0 & 4) != 0) ? original.enabled : enabled;
        SourceType effectiveSourceType = ((bitMask0 & 8) != 0) ? original.sourceType : sourceType;
        String effectiveSourceRef = ((bitMask0 & 0x10) != 0) ? original.sourceRef : sourceRef;
        String effectiveSourcePath = ((bitMask0 & 0x20) != 0) ? original.sourcePath : sourcePath;
        SourceType effectiveTargetType = ((bitMask0 & 0x40) != 0) ? original.targetType : targetType;
        String effectiveTargetRef = ((bitMask0 & 0x80) != 0) ? original.targetRef : targetRef;
        String effectiveTargetPath = ((bitMask0 & 0x100) != 0) ? original.targetPath : targetPath;
        boolean effectiveIncludeSubdirectories = ((bitMask0 & 0x200) != 0) ? original.includeSubdirectories : includeSubdirectories;
        boolean effectiveIncludeEmptyDirectories = ((bitMask0 & 0x400) != 0) ? original.includeEmptyDirectories : includeEmptyDirectories;
        String effectiveFilterRaw = ((bitMask0 & 0x800) != 0) ? original.filterRaw : filterRaw;
        boolean effectiveUseIgnoreFiles = ((bitMask0 & 0x1000) != 0) ? original.useIgnoreFiles : useIgnoreFiles;
        List effectiveIgnoreFileNames = ((bitMask0 & 0x2000) != 0) ? original.ignoreFileNames : ignoreFileNames;
        RenameMode effectiveConflictPolicy = ((bitMask0 & 0x4000) != 0) ? original.conflictPolicy : conflictPolicy;
        ScheduleType effectiveScheduleType = ((bitMask0 & 0x8000) != 0) ? original.scheduleType : scheduleType;
        long effectiveIntervalMinutes = ((bitMask0 & 0x10000) != 0) ? original.intervalMinutes : intervalMinutes;
        long effectiveLastRunAt = ((bitMask0 & 0x20000) != 0) ? original.lastRunAt : lastRunAt;
        long effectiveNextRunAt = ((bitMask0 & 0x40000) != 0) ? original.nextRunAt : nextRunAt;
        SyncRunStatus effectiveLastStatus = ((bitMask0 & 0x80000) != 0) ? original.lastStatus : lastStatus;
        String effectiveLastMessage = ((bitMask0 & 0x100000) != 0) ? original.lastMessage : lastMessage;
        long effectiveCreatedAt = ((bitMask0 & 0x200000) != 0) ? original.createdAt : createdAt;
        long effectiveUpdatedAt = ((bitMask0 & 0x400000) != 0) ? original.updatedAt : updatedAt;
        StorageReference effectiveSourceStorageReference = ((bitMask0 & 0x800000) != 0) ? original.sourceStorageReference : sourceStorageReference;
        StorageReference effectiveTargetStorageReference = ((bitMask0 & 0x1000000) != 0) ? original.targetStorageReference : targetStorageReference;
        long effectivePolicyVersion = ((bitMask0 & 0x2000000) != 0) ? original.policyVersion : policyVersion;
        boolean effectiveBackup = ((bitMask0 & 0x4000000) != 0) ? original.backup : backup;
        List effectiveDestinations = ((bitMask0 & 0x8000000) != 0) ? original.destinations : destinations;
        // With no parameter to draw from, a clear 0x10000000 bit yields false; to keep the
        // original's value that bit has to be set.
        boolean effectiveSelectRecommended = ((bitMask0 & 0x10000000) != 0) ? original.selectRecommended : false;
        // Same for preferredEntryIds: with bit 0x20000000 clear the copy gets EmptyList.c instead
        // of the original's list.
        List effectivePreferredEntryIds = ((bitMask0 & 0x20000000) != 0) ? original.preferredEntryIds : EmptyList.c;
        List effectiveSelectedSources = ((bitMask0 & 0x40000000) != 0) ? original.selectedSources : selectedSources;
        // The sign bit of bitMask0 decides retryCount, so any negative bitMask0 keeps the
        // original's retryCount.
        int effectiveRetryCount = ((bitMask0 & 0x80000000) != 0) ? original.retryCount : retryCount;
        // Fields 32–49 read bitMask1; no bit above 0x20000 is ever tested, so higher bits have no
        // effect.
        int effectiveTimeoutSeconds = ((bitMask1 & 1) != 0) ? original.timeoutSeconds : timeoutSeconds;
        int effectiveParallelism = ((bitMask1 & 2) != 0) ? original.parallelism : parallelism;
        String effectiveOwnerDeviceId = ((bitMask1 & 4) != 0) ? original.ownerDeviceId : ownerDeviceId;
        String effectiveOwnerDeviceName = ((bitMask1 & 8) != 0) ? original.ownerDeviceName : ownerDeviceName;
        SyncMode effectiveMode = ((bitMask1 & 0x10) != 0) ? original.mode : mode;
        BidiConflictPolicy effectiveBidiConflictPolicy = ((bitMask1 & 0x20) != 0) ? original.bidiConflictPolicy : bidiConflictPolicy;
        boolean effectiveRecycleEnabled = ((bitMask1 & 0x40) != 0) ? original.recycleEnabled : recycleEnabled;
        int effectiveRecycleRetentionDays = ((bitMask1 & 0x80) != 0) ? original.recycleRetentionDays : recycleRetentionDays;
        int effectiveDeleteThreshold = ((bitMask1 & 0x100) != 0) ? original.deleteThreshold : deleteThreshold;
        String effectiveIncludeRaw = ((bitMask1 & 0x200) != 0) ? original.includeRaw : includeRaw;
        int effectiveScheduleTimeMinutes = ((bitMask1 & 0x400) != 0) ? original.scheduleTimeMinutes : scheduleTimeMinutes;
        int effectiveScheduleWeekdays = ((bitMask1 & 0x800) != 0) ? original.scheduleWeekdays : scheduleWeekdays;
        boolean effectiveTriggerOnDeviceConnect = ((bitMask1 & 0x1000) != 0) ? original.triggerOnDeviceConnect : triggerOnDeviceConnect;
        boolean effectiveTriggerOnNetworkAvailable = ((bitMask1 & 0x2000) != 0) ? original.triggerOnNetworkAvailable : triggerOnNetworkAvailable;
        boolean effectiveRequireWifi = ((bitMask1 & 0x4000) != 0) ? original.requireWifi : requireWifi;
        boolean effectiveRequireCharging = ((bitMask1 & 0x8000) != 0) ? original.requireCharging : requireCharging;
        NotifyLevel effectiveNotifyLevel = ((bitMask1 & 0x10000) != 0) ? original.notifyLevel : notifyLevel;
        Map effectiveCurrentSourceReferences = ((bitMask1 & 0x20000) != 0) ? original.currentSourceReferences : currentSourceReferences;

        // The plain constructor applies no checks or defaults, so the copy holds exactly these
        // chosen values; original is not changed, as every field is final.
        return new SyncTask(effectiveId, effectiveName, effectiveEnabled, effectiveSourceType, effectiveSourceRef, effectiveSourcePath, effectiveTargetType, effectiveTargetRef, effectiveTargetPath, effectiveIncludeSubdirectories, effectiveIncludeEmptyDirectories, effectiveFilterRaw, effectiveUseIgnoreFiles, effectiveIgnoreFileNames, effectiveConflictPolicy, effectiveScheduleType, effectiveIntervalMinutes, effectiveLastRunAt, effectiveNextRunAt, effectiveLastStatus, effectiveLastMessage, effectiveCreatedAt, effectiveUpdatedAt, effectiveSourceStorageReference, effectiveTargetStorageReference, effectivePolicyVersion, effectiveBackup, effectiveDestinations, effectiveSelectRecommended, effectivePreferredEntryIds, effectiveSelectedSources, effectiveRetryCount, effectiveTimeoutSeconds, effectiveParallelism, effectiveOwnerDeviceId, effectiveOwnerDeviceName, effectiveMode, effectiveBidiConflictPolicy, effectiveRecycleEnabled, effectiveRecycleRetentionDays, effectiveDeleteThreshold, effectiveIncludeRaw, effectiveScheduleTimeMinutes, effectiveScheduleWeekdays, effectiveTriggerOnDeviceConnect, effectiveTriggerOnNetworkAvailable, effectiveRequireWifi, effectiveRequireCharging, effectiveNotifyLevel, effectiveCurrentSourceReferences);
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal without inspecting any field.
        if (this == other) {
            return true;
        }
        // instanceof is false both for null and for any other class, so either returns false here.
        if (!(other instanceof SyncTask)) {
            return false;
        }
        SyncTask otherTask = (SyncTask) other;
        // Fields are compared in declaration order and the first mismatch returns false.
        // sourceType, targetType, conflictPolicy, scheduleType, lastStatus, mode,
        // bidiConflictPolicy and notifyLevel are compared by reference with !=; the strings,
        // lists, map and storage references go through Intrinsics.q.
        if (this.id != otherTask.id) {
            return false;
        }
        if (!Intrinsics.q(this.name, otherTask.name)) {
            return false;
        }
        if (this.enabled != otherTask.enabled) {
            return false;
        }
        if (this.sourceType != otherTask.sourceType) {
            return false;
        }
        if (!Intrinsics.q(this.sourceRef, otherTask.sourceRef)) {
            return false;
        }
        if (!Intrinsics.q(this.sourcePath, otherTask.sourcePath)) {
            return false;
        }
        if (this.targetType != otherTask.targetType) {
            return false;
        }
        if (!Intrinsics.q(this.targetRef, otherTask.targetRef)) {
            return false;
        }
        if (!Intrinsics.q(this.targetPath, otherTask.targetPath)) {
            return false;
        }
        if (this.includeSubdirectories != otherTask.includeSubdirectories) {
            return false;
        }
        if (this.includeEmptyDirectories != otherTask.includeEmptyDirectories) {
            return false;
        }
        if (!Intrinsics.q(this.filterRaw, otherTask.filterRaw)) {
            return false;
        }
        if (this.useIgnoreFiles != otherTask.useIgnoreFiles) {
            return false;
        }
        if (!Intrinsics.q(this.ignoreFileNames, otherTask.ignoreFileNames)) {
            return false;
        }
        if (this.conflictPolicy != otherTask.conflictPolicy) {
            return false;
        }
        if (this.scheduleType != otherTask.scheduleType) {
            return false;
        }
        if (this.intervalMinutes != otherTask.intervalMinutes) {
            return false;
        }
        if (this.lastRunAt != otherTask.lastRunAt) {
            return false;
        }
        if (this.nextRunAt != otherTask.nextRunAt) {
            return false;
        }
        if (this.lastStatus != otherTask.lastStatus) {
            return false;
        }
        if (!Intrinsics.q(this.lastMessage, otherTask.lastMessage)) {
            return false;
        }
        // Timestamps take part, so two tasks that differ only in createdAt or updatedAt are
        // unequal; clock-filled defaults can cause exactly that.
        if (this.createdAt != otherTask.createdAt) {
            return false;
        }
        if (this.updatedAt != otherTask.updatedAt) {
            return false;
        }
        if (!Intrinsics.q(this.sourceStorageReference, otherTask.sourceStorageReference)) {
            return false;
        }
        if (!Intrinsics.q(this.targetStorageReference, otherTask.targetStorageReference)) {
            return false;
        }
        if (this.policyVersion != otherTask.policyVersion) {
            return false;
        }
        if (this.backup != otherTask.backup) {
            return false;
        }
        if (!Intrinsics.q(this.destinations, otherTask.destinations)) {
            return false;
        }
        if (this.selectRecommended != otherTask.selectRecommended) {
            return false;
        }
        if (!Intrinsics.q(this.preferredEntryIds, otherTask.preferredEntryIds)) {
            return false;
        }
        if (!Intrinsics.q(this.selectedSources, otherTask.selectedSources)) {
            return false;
        }
        if (this.retryCount != otherTask.retryCount) {
            return false;
        }
        if (this.timeoutSeconds != otherTask.timeoutSeconds) {
            return false;
        }
        if (this.parallelism != otherTask.parallelism) {
            return false;
        }
        if (!Intrinsics.q(this.ownerDeviceId, otherTask.ownerDeviceId)) {
            return false;
        }
        if (!Intrinsics.q(this.ownerDeviceName, otherTask.ownerDeviceName)) {
            return false;
        }
        if (this.mode != otherTask.mode) {
            return false;
        }
        if (this.bidiConflictPolicy != otherTask.bidiConflictPolicy) {
            return false;
        }
        if (this.recycleEnabled != otherTask.recycleEnabled) {
            return false;
        }
        if (this.recycleRetentionDays != otherTask.recycleRetentionDays) {
            return false;
        }
        if (this.deleteThreshold != otherTask.deleteThreshold) {
            return false;
        }
        if (!Intrinsics.q(this.includeRaw, otherTask.includeRaw)) {
            return false;
        }
        if (this.scheduleTimeMinutes != otherTask.scheduleTimeMinutes) {
            return false;
        }
        if (this.scheduleWeekdays != otherTask.scheduleWeekdays) {
            return false;
        }
        if (this.triggerOnDeviceConnect != otherTask.triggerOnDeviceConnect) {
            return false;
        }
        if (this.triggerOnNetworkAvailable != otherTask.triggerOnNetworkAvailable) {
            return false;
        }
        if (this.requireWifi != otherTask.requireWifi) {
            return false;
        }
        if (this.requireCharging != otherTask.requireCharging) {
            return false;
        }
        if (this.notifyLevel != otherTask.notifyLevel) {
            return false;
        }
        if (!Intrinsics.q(this.currentSourceReferences, otherTask.currentSourceReferences)) {
            return false;
        }
        // Reached only when all fifty fields matched.
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash and folds in the other forty-nine fields in declaration order, the
        // same fields equals compares, so any change to equals needs a matching change here. The
        // inline steps show the scheme: add the field's hash to the running value, then multiply
        // by 31; the HashHelper and DataClassHelper calls receive the running value and 31 as
        // arguments.
        int hashCode = Long.hashCode(this.id);
        int hashCodeF = HashHelper.hashBoolean(HashHelper.hashString(this.name, hashCode * 31, 31), 31, this.enabled);
        int hashCode2 = (this.sourceType.hashCode() + hashCodeF) * 31;
        int hashCodeI = HashHelper.hashString(this.sourceRef, hashCode2, 31);
        int hashCodeI2 = HashHelper.hashString(this.sourcePath, hashCodeI, 31);
        int hashCode3 = (this.targetType.hashCode() + hashCodeI2) * 31;
        int hashCodeI3 = HashHelper.hashString(this.targetRef, hashCode3, 31);
        int hashCodeF2 = HashHelper.hashBoolean(HashHelper.hashBoolean(HashHelper.hashString(this.targetPath, hashCodeI3, 31), 31, this.includeSubdirectories), 31, this.includeEmptyDirectories);
        int hashCodeF3 = HashHelper.hashBoolean(HashHelper.hashString(this.filterRaw, hashCodeF2, 31), 31, this.useIgnoreFiles);
        int hashCodeD = HashHelper.hashObject(hashCodeF3, 31, this.ignoreFileNames);
        int hashCodeHashCode = (this.conflictPolicy.hashCode() + hashCodeD) * 31;
        int hashCodeHashCode2 = (this.scheduleType.hashCode() + hashCodeHashCode) * 31;
        int hashCodeG = HashHelper.hashLong(this.intervalMinutes, hashCodeHashCode2, 31);
        int hashCodeG2 = HashHelper.hashLong(this.lastRunAt, hashCodeG, 31);
        int hashCodeG3 = HashHelper.hashLong(this.nextRunAt, hashCodeG2, 31);
        int hashCodeHashCode3 = (this.lastStatus.hashCode() + hashCodeG3) * 31;
        int hashCodeI4 = HashHelper.hashString(this.lastMessage, hashCodeHashCode3, 31);
        int hashCodeG4 = HashHelper.hashLong(this.createdAt, hashCodeI4, 31);
        int hashCodeG5 = HashHelper.hashLong(this.updatedAt, hashCodeG4, 31);
        // The storage references are the only fields tested for null here, and a null counts as 0:
        // with both null and a running value h, the two steps give h * 31 and then h * 961.
        StorageReference source = this.sourceStorageReference;
        int hashCode5 = (hashCodeG5 + (source == null ? 0 : source.hashCode())) * 31;
        StorageReference target = this.targetStorageReference;
        int result = (hashCode5 + (target != null ? target.hashCode() : 0)) * 31;
        // Nested calls run innermost first: policyVersion, backup, destinations,
        // selectRecommended, preferredEntryIds, then selectedSources, keeping declaration order.
        int hashCodeD2 = HashHelper.hashObject(HashHelper.hashObject(HashHelper.hashBoolean(HashHelper.hashObject(HashHelper.hashBoolean(HashHelper.hashLong(this.policyVersion, result, 31), 31, this.backup), 31, this.destinations), 31, this.selectRecommended), 31, this.preferredEntryIds), 31, this.selectedSources);
        int hashCodeB = DataClassHelper.hashInt(this.retryCount, hashCodeD2, 31);
        int hashCodeB2 = DataClassHelper.hashInt(this.timeoutSeconds, hashCodeB, 31);
        int hashCodeB3 = DataClassHelper.hashInt(this.parallelism, hashCodeB2, 31);
        int hashCodeI5 = HashHelper.hashString(this.ownerDeviceId, hashCodeB3, 31);
        int hashCodeI6 = HashHelper.hashString(this.ownerDeviceName, hashCodeI5, 31);
        int hashCodeHashCode4 = (this.mode.hashCode() + hashCodeI6) * 31;
        // bidiConflictPolicy's step is written inline as the first argument, and recycleEnabled is
        // folded in around it.
        int hashCodeF4 = HashHelper.hashBoolean((this.bidiConflictPolicy.hashCode() + hashCodeHashCode4) * 31, 31, this.recycleEnabled);
        int hashCodeB4 = DataClassHelper.hashInt(this.recycleRetentionDays, hashCodeF4, 31);
        int hashCodeB5 = DataClassHelper.hashInt(this.deleteThreshold, hashCodeB4, 31);
        int hashCodeI7 = HashHelper.hashString(this.includeRaw, hashCodeB5, 31);
        int hashCodeB6 = DataClassHelper.hashInt(this.scheduleTimeMinutes, hashCodeI7, 31);
        // Innermost first again: scheduleWeekdays, then triggerOnDeviceConnect,
        // triggerOnNetworkAvailable, requireWifi and requireCharging in declaration order.
        int hashCodeF5 = HashHelper.hashBoolean(HashHelper.hashBoolean(HashHelper.hashBoolean(HashHelper.hashBoolean(DataClassHelper.hashInt(this.scheduleWeekdays, hashCodeB6, 31), 31, this.triggerOnDeviceConnect), 31, this.triggerOnNetworkAvailable), 31, this.requireWifi), 31, this.requireCharging);
        int hashCodeHashCode5 = (this.notifyLevel.hashCode() + hashCodeF5) * 31;
        // The map's hash is the final addend, with no trailing multiply by 31; int overflow along
        // the way wraps, as Java arithmetic does.
        return this.currentSourceReferences.hashCode() + hashCodeHashCode5;
    }

    @Override
    public final String toString() {
        // Copies every field into a local, then writes them in declaration order as name=value
        // pairs in the form SyncTask(id=…, name=…, …), all fifty fields included.
        long id = this.id;
        String name = this.name;
        boolean enabled = this.enabled;
        SourceType sourceType = this.sourceType;
        String sourceRef = this.sourceRef;
        String sourcePath = this.sourcePath;
        SourceType targetType = this.targetType;
        String targetRef = this.targetRef;
        String targetPath = this.targetPath;
        boolean includeSubdirectories = this.includeSubdirectories;
        boolean includeEmptyDirectories = this.includeEmptyDirectories;
        String filterRaw = this.filterRaw;
        boolean useIgnoreFiles = this.useIgnoreFiles;
        List ignoreFileNames = this.ignoreFileNames;
        RenameMode conflictPolicy = this.conflictPolicy;
        ScheduleType scheduleType = this.scheduleType;
        long intervalMinutes = this.intervalMinutes;
        long lastRunAt = this.lastRunAt;
        long nextRunAt = this.nextRunAt;
        SyncRunStatus lastStatus = this.lastStatus;
        String lastMessage = this.lastMessage;
        long createdAt = this.createdAt;
        long updatedAt = this.updatedAt;
        StorageReference sourceStorageReference = this.sourceStorageReference;
        StorageReference targetStorageReference = this.targetStorageReference;
        long policyVersion = this.policyVersion;
        boolean backup = this.backup;
        List destinations = this.destinations;
        boolean selectRecommended = this.selectRecommended;
        List preferredEntryIds = this.preferredEntryIds;
        List selectedSources = this.selectedSources;
        int retryCount = this.retryCount;
        int timeoutSeconds = this.timeoutSeconds;
        int parallelism = this.parallelism;
        String ownerDeviceId = this.ownerDeviceId;
        String ownerDeviceName = this.ownerDeviceName;
        SyncMode mode = this.mode;
        BidiConflictPolicy bidiConflictPolicy = this.bidiConflictPolicy;
        boolean recycleEnabled = this.recycleEnabled;
        int recycleRetentionDays = this.recycleRetentionDays;
        int deleteThreshold = this.deleteThreshold;
        String includeRaw = this.includeRaw;
        int scheduleTimeMinutes = this.scheduleTimeMinutes;
        int scheduleWeekdays = this.scheduleWeekdays;
        boolean triggerOnDeviceConnect = this.triggerOnDeviceConnect;
        boolean triggerOnNetworkAvailable = this.triggerOnNetworkAvailable;
        boolean requireWifi = this.requireWifi;
        boolean requireCharging = this.requireCharging;
        NotifyLevel notifyLevel = this.notifyLevel;
        Map currentSourceReferences = this.currentSourceReferences;
        // startBuilder receives the opening text, id, the name label and name, so the first two
        // fields are already in the builder when appending continues.
        StringBuilder sb = DataClassHelper.startBuilder("SyncTask(id=", id, ", name=", name);
        sb.append(", enabled=");
        sb.append(enabled);
        sb.append(", sourceType=");
        sb.append(sourceType);
        // sourceRef and sourcePath go in through one helper call, each after its own label.
        StringAppendHelper.appendTwoStrings(sb, ", sourceRef=", sourceRef, ", sourcePath=", sourcePath);
        sb.append(", targetType=");
        sb.append(targetType);
        sb.append(", targetRef=");
        sb.append(targetRef);
        sb.append(", targetPath=");
        sb.append(targetPath);
        sb.append(", includeSubdirectories=");
        sb.append(includeSubdirectories);
        sb.append(", includeEmptyDirectories=");
        sb.append(includeEmptyDirectories);
        sb.append(", filterRaw=");
        sb.append(filterRaw);
        sb.append(", useIgnoreFiles=");
        sb.append(useIgnoreFiles);
        sb.append(", ignoreFileNames=");
        sb.append(ignoreFileNames);
        sb.append(", conflictPolicy=");
        sb.append(conflictPolicy);
        sb.append(", scheduleType=");
        sb.append(scheduleType);
        // This call is handed the next field's label as well, and the following append writes only
        // lastRunAt's value; nextRunAt with lastStatus and updatedAt with sourceStorageReference
        // follow the same pairing.
        LongAppendHelper.appendLong(sb, ", intervalMinutes=", intervalMinutes, ", lastRunAt=");
        sb.append(lastRunAt);
        LongAppendHelper.appendLong(sb, ", nextRunAt=", nextRunAt, ", lastStatus=");
        sb.append(lastStatus);
        sb.append(", lastMessage=");
        sb.append(lastMessage);
        sb.append(", createdAt=");
        sb.append(createdAt);
        LongAppendHelper.appendLong(sb, ", updatedAt=", updatedAt, ", sourceStorageReference=");
        sb.append(sourceStorageReference);
        sb.append(", targetStorageReference=");
        sb.append(targetStorageReference);
        sb.append(", policyVersion=");
        sb.append(policyVersion);
        sb.append(", backup=");
        sb.append(backup);
        sb.append(", destinations=");
        sb.append(destinations);
        sb.append(", selectRecommended=");
        sb.append(selectRecommended);
        sb.append(", preferredEntryIds=");
        sb.append(preferredEntryIds);
        sb.append(", selectedSources=");
        sb.append(selectedSources);
        // retryCount and timeoutSeconds are written by one helper call; its arguments put the two
        // values first, then the two labels, then the builder.
        IntAppendHelper.appendTwoInts(retryCount, timeoutSeconds, ", retryCount=", ", timeoutSeconds=", sb);
        sb.append(", parallelism=");
        sb.append(parallelism);
        sb.append(", ownerDeviceId=");
        sb.append(ownerDeviceId);
        sb.append(", ownerDeviceName=");
        sb.append(ownerDeviceName);
        sb.append(", mode=");
        sb.append(mode);
        sb.append(", bidiConflictPolicy=");
        sb.append(bidiConflictPolicy);
        sb.append(", recycleEnabled=");
        sb.append(recycleEnabled);
        IntAppendHelper.appendTwoInts(recycleRetentionDays, deleteThreshold, ", recycleRetentionDays=", ", deleteThreshold=", sb);
        sb.append(", includeRaw=");
        sb.append(includeRaw);
        sb.append(", scheduleTimeMinutes=");
        sb.append(scheduleTimeMinutes);
        sb.append(", scheduleWeekdays=");
        sb.append(scheduleWeekdays);
        sb.append(", triggerOnDeviceConnect=");
        sb.append(triggerOnDeviceConnect);
        // triggerOnNetworkAvailable and requireWifi are written by one helper call, labels first,
        // then the builder, then the two values.
        DataClassHelper.appendTwoBooleans(", triggerOnNetworkAvailable=", ", requireWifi=", sb, triggerOnNetworkAvailable, requireWifi);
        sb.append(", requireCharging=");
        sb.append(requireCharging);
        sb.append(", notifyLevel=");
        sb.append(notifyLevel);
        sb.append(", currentSourceReferences=");
        sb.append(currentSourceReferences);
        // Closes the parenthesis opened by the "SyncTask(id=" text passed to startBuilder.
        sb.append(")");
        return sb.toString();
    }
}
