/*
 * Converts SyncTask objects to and from a structured encoding through a fifty-element serial
 * descriptor listed by hand. The static block fixes each element's name and index, and serialize,
 * childSerializers and deserialize all address elements by those same indices, so all four must
 * change together when an element is added, removed or reordered. Non-primitive elements take
 * their serializers from the lazily resolved SyncTask.childSerializers array, indexed by element
 * position. Decoding gathers values in locals and presence bits in two int masks, then passes both
 * to a SyncTask constructor.
 */
package unnamed;

import kotlin.Lazy;

import java.util.List;
import java.util.Map;

/**
 * Holds no state of its own besides the static descriptor, so the single INSTANCE is shared by
 * every caller.
 */
public final class SyncTaskSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when the descriptor
     * constructor below receives it.
     */
    public static final SyncTaskSerializer INSTANCE = new SyncTaskSerializer();
    /**
     * Built once in the static block and returned by getDescriptor; every encode and decode call
     * passes it back to name the structure being read or written.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The third argument, 50, is the element count, which matches the number of addElement
        // calls that follow (indices 0 to 49). The first argument is the serial name stored in the
        // descriptor.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.teldalor.ui.state.main.SyncTask", INSTANCE, 50);
        // Indices come from call order: id is 0, name is 1, and so on up to
        // currentSourceReferences at 49. The boolean marks the element optional. Only id, name,
        // sourceType, sourcePath, targetType and targetPath (0, 1, 3, 5, 6, 8) are registered with
        // false.
        pluginDescriptor.addElement("id", false);
        pluginDescriptor.addElement("name", false);
        pluginDescriptor.addElement("enabled", true);
        pluginDescriptor.addElement("sourceType", false);
        pluginDescriptor.addElement("sourceRef", true);
        pluginDescriptor.addElement("sourcePath", false);
        pluginDescriptor.addElement("targetType", false);
        pluginDescriptor.addElement("targetRef", true);
        pluginDescriptor.addElement("targetPath", false);
        pluginDescriptor.addElement("includeSubdirectories", true);
        pluginDescriptor.addElement("includeEmptyDirectories", true);
        pluginDescriptor.addElement("filterRaw", true);
        pluginDescriptor.addElement("useIgnoreFiles", true);
        pluginDescriptor.addElement("ignoreFileNames", true);
        pluginDescriptor.addElement("conflictPolicy", true);
        pluginDescriptor.addElement("scheduleType", true);
        pluginDescriptor.addElement("intervalMinutes", true);
        pluginDescriptor.addElement("lastRunAt", true);
        pluginDescriptor.addElement("nextRunAt", true);
        pluginDescriptor.addElement("lastStatus", true);
        pluginDescriptor.addElement("lastMessage", true);
        pluginDescriptor.addElement("createdAt", true);
        pluginDescriptor.addElement("updatedAt", true);
        // Elements 23 and 24 are the only nullable ones. This matches the getNullable wrappers in
        // childSerializers and the nullable encode and decode calls for these indices.
        pluginDescriptor.addElement("sourceStorageReference", true);
        pluginDescriptor.addElement("targetStorageReference", true);
        pluginDescriptor.addElement("policyVersion", true);
        pluginDescriptor.addElement("backup", true);
        pluginDescriptor.addElement("destinations", true);
        pluginDescriptor.addElement("selectRecommended", true);
        pluginDescriptor.addElement("preferredEntryIds", true);
        pluginDescriptor.addElement("selectedSources", true);
        pluginDescriptor.addElement("retryCount", true);
        pluginDescriptor.addElement("timeoutSeconds", true);
        pluginDescriptor.addElement("parallelism", true);
        pluginDescriptor.addElement("ownerDeviceId", true);
        pluginDescriptor.addElement("ownerDeviceName", true);
        pluginDescriptor.addElement("mode", true);
        pluginDescriptor.addElement("bidiConflictPolicy", true);
        pluginDescriptor.addElement("recycleEnabled", true);
        pluginDescriptor.addElement("recycleRetentionDays", true);
        pluginDescriptor.addElement("deleteThreshold", true);
        pluginDescriptor.addElement("includeRaw", true);
        pluginDescriptor.addElement("scheduleTimeMinutes", true);
        pluginDescriptor.addElement("scheduleWeekdays", true);
        pluginDescriptor.addElement("triggerOnDeviceConnect", true);
        pluginDescriptor.addElement("triggerOnNetworkAvailable", true);
        pluginDescriptor.addElement("requireWifi", true);
        pluginDescriptor.addElement("requireCharging", true);
        pluginDescriptor.addElement("notifyLevel", true);
        pluginDescriptor.addElement("currentSourceReferences", true);
        // The field is assigned only after all fifty elements have been registered on the local.
        descriptor = pluginDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException if anything other than a SyncTask is passed in.
        SyncTask task = (SyncTask) value;
        SerialDescriptor pluginDescriptor = descriptor;
        // Opens a composite for this descriptor. Every element is then written by index, and
        // endStructure at the end of the method closes it.
        CompositeEncoder output = encoder.beginStructure(pluginDescriptor);
        // Non-primitive element serializers are fetched by getValue on this Lazy array, keyed by
        // element index. Only slots 3, 6, 13, 14, 15, 19, 27, 29, 30, 36, 37, 48 and 49 are read.
        Lazy[] serializers = SyncTask.childSerializers;
        long id = task.id;
        StorageReference targetStorageReference = task.targetStorageReference;
        StorageReference sourceStorageReference = task.sourceStorageReference;
        // Elements are written in ascending index order. Except for 23 and 24, every element is
        // written unconditionally, including optional ones such as enabled or sourceRef, whatever
        // their value.
        output.encodeLongElement(pluginDescriptor, 0, id);
        output.encodeStringElement(pluginDescriptor, 1, task.name);
        output.encodeBooleanElement(pluginDescriptor, 2, task.enabled);
        // sourceType and targetType (3 and 6) are both SourceType values but use separate slots of
        // the serializer array.
        output.encodeSerializableElement(pluginDescriptor, 3, (KSerializer) serializers[3].getValue(), task.sourceType);
        output.encodeStringElement(pluginDescriptor, 4, task.sourceRef);
        output.encodeStringElement(pluginDescriptor, 5, task.sourcePath);
        output.encodeSerializableElement(pluginDescriptor, 6, (KSerializer) serializers[6].getValue(), task.targetType);
        output.encodeStringElement(pluginDescriptor, 7, task.targetRef);
        output.encodeStringElement(pluginDescriptor, 8, task.targetPath);
        output.encodeBooleanElement(pluginDescriptor, 9, task.includeSubdirectories);
        output.encodeBooleanElement(pluginDescriptor, 10, task.includeEmptyDirectories);
        output.encodeStringElement(pluginDescriptor, 11, task.filterRaw);
        output.encodeBooleanElement(pluginDescriptor, 12, task.useIgnoreFiles);
        output.encodeSerializableElement(pluginDescriptor, 13, (KSerializer) serializers[13].getValue(), task.ignoreFileNames);
        output.encodeSerializableElement(pluginDescriptor, 14, (KSerializer) serializers[14].getValue(), task.conflictPolicy);
        output.encodeSerializableElement(pluginDescriptor, 15, (KSerializer) serializers[15].getValue(), task.scheduleType);
        output.encodeLongElement(pluginDescriptor, 16, task.intervalMinutes);
        output.encodeLongElement(pluginDescriptor, 17, task.lastRunAt);
        output.encodeLongElement(pluginDescriptor, 18, task.nextRunAt);
        output.encodeSerializableElement(pluginDescriptor, 19, (KSerializer) serializers[19].getValue(), task.lastStatus);
        output.encodeStringElement(pluginDescriptor, 20, task.lastMessage);
        output.encodeLongElement(pluginDescriptor, 21, task.createdAt);
        output.encodeLongElement(pluginDescriptor, 22, task.updatedAt);
        // Nullable storage references are written only when present or when defaults are encoded
        if (output.i(pluginDescriptor) || sourceStorageReference != null) {
            // When the left-hand check passes while the reference is null, this nullable encode
            // call is what writes the null.
            output.encodeNullableSerializableElement(pluginDescriptor, 23, StorageReferenceSerializer.INSTANCE, sourceStorageReference);
        }
        if (output.i(pluginDescriptor) || targetStorageReference != null) {
            output.encodeNullableSerializableElement(pluginDescriptor, 24, StorageReferenceSerializer.INSTANCE, targetStorageReference);
        }
        output.encodeLongElement(pluginDescriptor, 25, task.policyVersion);
        output.encodeBooleanElement(pluginDescriptor, 26, task.backup);
        output.encodeSerializableElement(pluginDescriptor, 27, (KSerializer) serializers[27].getValue(), task.destinations);
        output.encodeBooleanElement(pluginDescriptor, 28, task.selectRecommended);
        output.encodeSerializableElement(pluginDescriptor, 29, (KSerializer) serializers[29].getValue(), task.preferredEntryIds);
        output.encodeSerializableElement(pluginDescriptor, 30, (KSerializer) serializers[30].getValue(), task.selectedSources);
        // The int elements 31 to 33, 39, 40, 42 and 43 go through Q, whose arguments are index
        // first, value second and descriptor last, unlike the surrounding encode*Element calls.
        // Keep that order when adding int elements.
        output.Q(31, task.retryCount, pluginDescriptor);
        output.Q(32, task.timeoutSeconds, pluginDescriptor);
        output.Q(33, task.parallelism, pluginDescriptor);
        output.encodeStringElement(pluginDescriptor, 34, task.ownerDeviceId);
        output.encodeStringElement(pluginDescriptor, 35, task.ownerDeviceName);
        output.encodeSerializableElement(pluginDescriptor, 36, (KSerializer) serializers[36].getValue(), task.mode);
        output.encodeSerializableElement(pluginDescriptor, 37, (KSerializer) serializers[37].getValue(), task.bidiConflictPolicy);
        output.encodeBooleanElement(pluginDescriptor, 38, task.recycleEnabled);
        output.Q(39, task.recycleRetentionDays, pluginDescriptor);
        output.Q(40, task.deleteThreshold, pluginDescriptor);
        output.encodeStringElement(pluginDescriptor, 41, task.includeRaw);
        output.Q(42, task.scheduleTimeMinutes, pluginDescriptor);
        output.Q(43, task.scheduleWeekdays, pluginDescriptor);
        output.encodeBooleanElement(pluginDescriptor, 44, task.triggerOnDeviceConnect);
        output.encodeBooleanElement(pluginDescriptor, 45, task.triggerOnNetworkAvailable);
        output.encodeBooleanElement(pluginDescriptor, 46, task.requireWifi);
        output.encodeBooleanElement(pluginDescriptor, 47, task.requireCharging);
        output.encodeSerializableElement(pluginDescriptor, 48, (KSerializer) serializers[48].getValue(), task.notifyLevel);
        output.encodeSerializableElement(pluginDescriptor, 49, (KSerializer) serializers[49].getValue(), task.currentSourceReferences);
        // Pairs with the beginStructure call at the top of the method; it runs only after all
        // fifty indices have been handled.
        output.endStructure(pluginDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The same Lazy array that serialize and deserialize read. Since kotlin.Lazy computes its
        // value on first access, each element serializer is resolved once and then reused.
        Lazy[] serializers = SyncTask.childSerializers;
        // Returns one serializer per element in index order, fifty entries, so position k
        // describes element k. Primitives use the Long, String, Boolean and Int serializers, 23
        // and 24 wrap StorageReferenceSerializer with getNullable, and the rest come from the same
        // array slots used elsewhere. A new array is built on every call.
        KSerializer[] result = {LongSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) serializers[3].getValue(), StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) serializers[6].getValue(), StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) serializers[13].getValue(), (KSerializer) serializers[14].getValue(), (KSerializer) serializers[15].getValue(), LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, (KSerializer) serializers[19].getValue(), StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StorageReferenceSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StorageReferenceSerializer.INSTANCE), LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) serializers[27].getValue(), BooleanSerializer.INSTANCE, (KSerializer) serializers[29].getValue(), (KSerializer) serializers[30].getValue(), IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) serializers[36].getValue(), (KSerializer) serializers[37].getValue(), BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) serializers[48].getValue(), (KSerializer) serializers[49].getValue()};
        return result;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        // Every read below goes through this composite decoder, which is closed by endStructure
        // once the loop ends.
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        Lazy[] serializers = SyncTask.childSerializers;
        // Each local starts at its type's zero value (0, false or null). An element absent from
        // the input keeps that value and leaves its presence bit clear, and the constructor
        // receives both.
        long id = 0;
        String name = null;
        boolean enabled = false;
        SourceType sourceType = null;
        String sourceRef = null;
        String sourcePath = null;
        SourceType targetType = null;
        String targetRef = null;
        String targetPath = null;
        boolean includeSubdirectories = false;
        boolean includeEmptyDirectories = false;
        String filterRaw = null;
        boolean useIgnoreFiles = false;
        List ignoreFileNames = null;
        RenameMode conflictPolicy = null;
        ScheduleType scheduleType = null;
        long intervalMinutes = 0;
        long lastRunAt = 0;
        long nextRunAt = 0;
        SyncRunStatus lastStatus = null;
        String lastMessage = null;
        long createdAt = 0;
        long updatedAt = 0;
        StorageReference sourceStorageReference = null;
        StorageReference targetStorageReference = null;
        long policyVersion = 0;
        boolean backup = false;
        List destinations = null;
        boolean selectRecommended = false;
        List preferredEntryIds = null;
        List selectedSources = null;
        int retryCount = 0;
        int timeoutSeconds = 0;
        int parallelism = 0;
        String ownerDeviceId = null;
        String ownerDeviceName = null;
        SyncMode mode = null;
        BidiConflictPolicy bidiConflictPolicy = null;
        boolean recycleEnabled = false;
        int recycleRetentionDays = 0;
        int deleteThreshold = 0;
        String includeRaw = null;
        int scheduleTimeMinutes = 0;
        int scheduleWeekdays = 0;
        boolean triggerOnDeviceConnect = false;
        boolean triggerOnNetworkAvailable = false;
        boolean requireWifi = false;
        boolean requireCharging = false;
        NotifyLevel notifyLevel = null;
        Map currentSourceReferences = null;
        // flags holds presence bits for elements 0 to 31, bit k for index k, and flags2 holds them
        // for elements 32 to 49 at bit k-32. For example, index 5 sets 32 in flags, index 31 sets
        // the sign bit, and index 49 sets 1 << 17 = 131072 in flags2.
        int flags = 0;
        int flags2 = 0;
        boolean shouldContinue = true;
        // decodeElementIndex yields indices in whatever order the input holds them, not
        // necessarily 0 to 49, and an index may repeat. A repeated index overwrites the earlier
        // value, and setting its bit again changes nothing.
        while (shouldContinue) {
            int index = composite.decodeElementIndex(descriptor2);
            switch (index) {
                // -1 means no elements remain, so the loop ends and construction follows.
                case -1:
                    shouldContinue = false;
                    break;
                case 0:
                    id = composite.decodeLongElement(descriptor2, 0);
                    flags |= 1;
                    break;
                case 1:
                    name = composite.decodeStringElement(descriptor2, 1);
                    flags |= 2;
                    break;
                case 2:
                    enabled = composite.decodeBooleanElement(descriptor2, 2);
                    flags |= 4;
                    break;
                case 3:
                    // The current local is passed back as the previous-value argument, so a
                    // repeated element reaches its serializer with the earlier result.
                    sourceType = (SourceType) composite.decodeSerializableElement(descriptor2, 3, (KSerializer) serializers[3].getValue(), sourceType);
                    flags |= 8;
                    break;
                case 4:
                    sourceRef = composite.decodeStringElement(descriptor2, 4);
                    flags |= 16;
                    break;
                case 5:
                    sourcePath = composite.decodeStringElement(descriptor2, 5);
                    flags |= 32;
                    break;
                case 6:
                    targetType = (SourceType) composite.decodeSerializableElement(descriptor2, 6, (KSerializer) serializers[6].getValue(), targetType);
                    flags |= 64;
                    break;
                case 7:
                    targetRef = composite.decodeStringElement(descriptor2, 7);
                    flags |= 128;
                    break;
                case 8:
                    targetPath = composite.decodeStringElement(descriptor2, 8);
                    flags |= 256;
                    break;
                case 9:
                    includeSubdirectories = composite.decodeBooleanElement(descriptor2, 9);
                    flags |= 512;
                    break;
                case 10:
                    includeEmptyDirectories = composite.decodeBooleanElement(descriptor2, 10);
                    flags |= 1024;
                    break;
                case 11:
                    filterRaw = composite.decodeStringElement(descriptor2, 11);
                    flags |= 2048;
                    break;
                case 12:
                    useIgnoreFiles = composite.decodeBooleanElement(descriptor2, 12);
                    flags |= 4096;
                    break;
                case 13:
                    ignoreFileNames = (List) composite.decodeSerializableElement(descriptor2, 13, (KSerializer) serializers[13].getValue(), ignoreFileNames);
                    flags |= 8192;
                    break;
                case 14:
                    conflictPolicy = (RenameMode) composite.decodeSerializableElement(descriptor2, 14, (KSerializer) serializers[14].getValue(), conflictPolicy);
                    flags |= 16384;
                    break;
                case 15:
                    scheduleType = (ScheduleType) composite.decodeSerializableElement(descriptor2, 15, (KSerializer) serializers[15].getValue(), scheduleType);
                    flags |= 32768;
                    break;
                case 16:
                    intervalMinutes = composite.decodeLongElement(descriptor2, 16);
                    flags |= 65536;
                    break;
                case 17:
                    lastRunAt = composite.decodeLongElement(descriptor2, 17);
                    flags |= 131072;
                    break;
                case 18:
                    nextRunAt = composite.decodeLongElement(descriptor2, 18);
                    flags |= 262144;
                    break;
                case 19:
                    lastStatus = (SyncRunStatus) composite.decodeSerializableElement(descriptor2, 19, (KSerializer) serializers[19].getValue(), lastStatus);
                    flags |= 524288;
                    break;
                case 20:
                    lastMessage = composite.decodeStringElement(descriptor2, 20);
                    flags |= 1048576;
                    break;
                case 21:
                    createdAt = composite.decodeLongElement(descriptor2, 21);
                    flags |= 2097152;
                    break;
                case 22:
                    updatedAt = composite.decodeLongElement(descriptor2, 22);
                    flags |= 4194304;
                    break;
                case 23:
                    // Mirrors the nullable encode in serialize. An explicit null leaves the
                    // reference null but still sets bit 23 (8388608).
                    sourceStorageReference = (StorageReference) composite.decodeNullableSerializableElement(descriptor2, 23, StorageReferenceSerializer.INSTANCE, sourceStorageReference);
                    flags |= 8388608;
                    break;
                case 24:
                    targetStorageReference = (StorageReference) composite.decodeNullableSerializableElement(descriptor2, 24, StorageReferenceSerializer.INSTANCE, targetStorageReference);
                    flags |= 16777216;
                    break;
                case 25:
                    policyVersion = composite.decodeLongElement(descriptor2, 25);
                    flags |= 33554432;
                    break;
                case 26:
                    backup = composite.decodeBooleanElement(descriptor2, 26);
                    flags |= 67108864;
                    break;
                case 27:
                    destinations = (List) composite.decodeSerializableElement(descriptor2, 27, (KSerializer) serializers[27].getValue(), destinations);
                    flags |= 134217728;
                    break;
                case 28:
                    selectRecommended = composite.decodeBooleanElement(descriptor2, 28);
                    flags |= 268435456;
                    break;
                case 29:
                    preferredEntryIds = (List) composite.decodeSerializableElement(descriptor2, 29, (KSerializer) serializers[29].getValue(), preferredEntryIds);
                    flags |= 536870912;
                    break;
                case 30:
                    selectedSources = (List) composite.decodeSerializableElement(descriptor2, 30, (KSerializer) serializers[30].getValue(), selectedSources);
                    flags |= 1073741824;
                    break;
                case 31:
                    retryCount = composite.decodeIntElement(descriptor2, 31);
                    // Integer.MIN_VALUE is 1 << 31, the last bit flags can hold; the next index
                    // starts over in flags2 at bit 0.
                    flags |= Integer.MIN_VALUE;
                    break;
                case 32:
                    timeoutSeconds = composite.decodeIntElement(descriptor2, 32);
                    flags2 |= 1;
                    break;
                case 33:
                    parallelism = composite.decodeIntElement(descriptor2, 33);
                    flags2 |= 2;
                    break;
                case 34:
                    ownerDeviceId = composite.decodeStringElement(descriptor2, 34);
                    flags2 |= 4;
                    break;
                case 35:
                    ownerDeviceName = composite.decodeStringElement(descriptor2, 35);
                    flags2 |= 8;
                    break;
                case 36:
                    mode = (SyncMode) composite.decodeSerializableElement(descriptor2, 36, (KSerializer) serializers[36].getValue(), mode);
                    flags2 |= 16;
                    break;
                case 37:
                    bidiConflictPolicy = (BidiConflictPolicy) composite.decodeSerializableElement(descriptor2, 37, (KSerializer) serializers[37].getValue(), bidiConflictPolicy);
                    flags2 |= 32;
                    break;
                case 38:
                    recycleEnabled = composite.decodeBooleanElement(descriptor2, 38);
                    flags2 |= 64;
                    break;
                case 39:
                    recycleRetentionDays = composite.decodeIntElement(descriptor2, 39);
                    flags2 |= 128;
                    break;
                case 40:
                    deleteThreshold = composite.decodeIntElement(descriptor2, 40);
                    flags2 |= 256;
                    break;
                case 41:
                    includeRaw = composite.decodeStringElement(descriptor2, 41);
                    flags2 |= 512;
                    break;
                case 42:
                    scheduleTimeMinutes = composite.decodeIntElement(descriptor2, 42);
                    flags2 |= 1024;
                    break;
                case 43:
                    scheduleWeekdays = composite.decodeIntElement(descriptor2, 43);
                    flags2 |= 2048;
                    break;
                case 44:
                    triggerOnDeviceConnect = composite.decodeBooleanElement(descriptor2, 44);
                    flags2 |= 4096;
                    break;
                case 45:
                    triggerOnNetworkAvailable = composite.decodeBooleanElement(descriptor2, 45);
                    flags2 |= 8192;
                    break;
                case 46:
                    requireWifi = composite.decodeBooleanElement(descriptor2, 46);
                    flags2 |= 16384;
                    break;
                case 47:
                    requireCharging = composite.decodeBooleanElement(descriptor2, 47);
                    flags2 |= 32768;
                    break;
                case 48:
                    notifyLevel = (NotifyLevel) composite.decodeSerializableElement(descriptor2, 48, (KSerializer) serializers[48].getValue(), notifyLevel);
                    flags2 |= 65536;
                    break;
                case 49:
                    currentSourceReferences = (Map) composite.decodeSerializableElement(descriptor2, 49, (KSerializer) serializers[49].getValue(), currentSourceReferences);
                    flags2 |= 131072;
                    break;
                default:
                    // Any index outside 0 to 49 is passed to reportUnknownIndex. If that call
                    // returns, decoding ends with null and endStructure is not reached.
                    DecodingErrors.reportUnknownIndex(index);
                    return null;
            }
        }
        // Runs only after the loop has seen -1, and before the object is built.
        composite.endStructure(descriptor2);
        // Both masks go first, followed by the fifty values in index order, so each value arrives
        // together with whether it was actually decoded. The argument order here has to track the
        // descriptor's indices.
        return new SyncTask(flags, flags2, id, name, enabled, sourceType, sourceRef, sourcePath, targetType, targetRef, targetPath, includeSubdirectories, includeEmptyDirectories, filterRaw, useIgnoreFiles, ignoreFileNames, conflictPolicy, scheduleType, intervalMinutes, lastRunAt, nextRunAt, lastStatus, lastMessage, createdAt, updatedAt, sourceStorageReference, targetStorageReference, policyVersion, backup, destinations, selectRecommended, preferredEntryIds, selectedSources, retryCount, timeoutSeconds, parallelism, ownerDeviceId, ownerDeviceName, mode, bidiConflictPolicy, recycleEnabled, recycleRetentionDays, deleteThreshold, includeRaw, scheduleTimeMinutes, scheduleWeekdays, triggerOnDeviceConnect, triggerOnNetworkAvailable, requireWifi, requireCharging, notifyLevel, currentSourceReferences);
    }

    /**
     * Returns the same static descriptor that serialize and deserialize pass to the encoder and
     * decoder.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
