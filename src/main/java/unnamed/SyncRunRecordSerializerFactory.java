package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds, on first use, the serializers that SyncRunRecord keeps lazily for its fields, and
 * FileOperationAction's; kind picks which.
 */
public final class SyncRunRecordSerializerFactory implements Function0 {
    public final int kind;

    public SyncRunRecordSerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 18:
                // FileOperationAction
                return new EnumDescriptorSerializer("com.teldalor.ui.state.main.FileOperationAction", FileOperationAction.values());
            case 23:
                // SyncRunRecord.status
                return new EnumDescriptorSerializer("com.teldalor.ui.state.main.SyncRunStatus", SyncRunStatus.values());
            case 24:
                // SyncRunRecord.items: the run's failed items
                return new ArrayListSerializer(SyncRunItem.Companion.serializer(), 0);
            case 25:
                // SyncRunRecord.targets
                return new ArrayListSerializer(kotlinx.serialization.json.JsonElement.Companion.serializer(), 0);
            case 26:
                // SyncRunRecord.sourceManifest
                return new ArrayListSerializer(kotlinx.serialization.json.JsonElement.Companion.serializer(), 0);
            case 27:
                // SyncRunRecord.sourceDirectories
                return new ArrayListSerializer(kotlinx.serialization.json.JsonElement.Companion.serializer(), 0);
            case 28:
                // SyncRunRecord.sourceDigests
                return new SerialBuiltinAdapter(kotlinx.serialization.builtins.BuiltinSerializersKt.MapSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE));
            case 29:
                // SyncRunRecord.participants
                return new ArrayListSerializer(SyncRunParticipantSerializer.INSTANCE, 0);
            default:
                throw new IllegalArgumentException("No serializer of kind " + this.kind);
        }
    }
}
