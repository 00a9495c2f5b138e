package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds, on first use, the serializers that SyncTask and SyncRunRecord keep lazily for their
 * fields; kind picks which.
 */
public final class SyncRunRecordPolymorphicSerializer implements Function0 {
    public final int kind;

    public SyncRunRecordPolymorphicSerializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // SyncRunRecord.resultCounts
                return new ArrayListSerializer(SyncRunResultCountSerializer.INSTANCE, 0);
            case 2:
                // SyncTask.sourceType
                return new SerialBuiltinAdapter(SourceType.Companion.serializer());
            case 3:
                // SyncTask.preferredEntryIds
                return new ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE, 0);
            case 4:
                // SyncTask.selectedSources
                return new ArrayListSerializer(kotlinx.serialization.json.JsonElement.Companion.serializer(), 0);
            case 5:
                // SyncTask.mode
                return new EnumDescriptorSerializer("com.teldalor.ui.state.main.SyncMode", SyncMode.values());
            case 6:
                // SyncTask.bidiConflictPolicy
                return new EnumDescriptorSerializer("com.teldalor.ui.state.main.BidiConflictPolicy", BidiConflictPolicy.values());
            case 7:
                // SyncTask.notifyLevel
                return new EnumDescriptorSerializer("com.teldalor.ui.state.main.NotifyLevel", NotifyLevel.values());
            case 8:
                // SyncTask.currentSourceReferences: the storage reference of each source
                return new SerialBuiltinAdapter(kotlinx.serialization.builtins.BuiltinSerializersKt.MapSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE, StorageReference.Companion.serializer()));
            case 9:
                // SyncTask.targetType
                return new SerialBuiltinAdapter(SourceType.Companion.serializer());
            case 10:
                // SyncTask.ignoreFileNames
                return new ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE, 0);
            case 11:
                // SyncTask.conflictPolicy
                return new EnumDescriptorSerializer("com.teldalor.ui.state.main.RenameMode", RenameMode.values());
            case 12:
                // SyncTask.scheduleType
                return new EnumDescriptorSerializer("com.teldalor.ui.state.main.ScheduleType", ScheduleType.values());
            case 13:
                // SyncTask.lastStatus
                return new EnumDescriptorSerializer("com.teldalor.ui.state.main.SyncRunStatus", SyncRunStatus.values());
            case 14:
                // SyncTask.destinations: the task's other targets
                return new ArrayListSerializer(SyncTarget.Companion.serializer(), 0);
            // kind 17: see ScopedCacheRoot
            // kinds 18 and 23 to 29: see SyncRunRecordSerializerFactory
            default:
                throw new IllegalArgumentException("No serializer of kind " + this.kind);
        }
    }
}
