package unnamed;

import java.util.List;
import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * One side of a sync run as the run records keep it: its id and label, the kind of storage, its reference and the paths it took part with.
 */
public final class SyncRunParticipant extends Participant {
    public static final Companion Companion = new Companion();
    /** Element serializers that are built lazily, by element index (null where the serializer is a plain one). */
    public static final LazyValue[] childSerializers = new LazyValue[]{null, null, LazyFactory.create(InitializationMode.PUBLICATION, () -> new SerialBuiltinAdapter(StorageType.Companion.serializer())), null, LazyFactory.create(InitializationMode.PUBLICATION, () -> new SerialBuiltinAdapter(kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE)))};
    public final StorageType type;
    public final String ref;
    public final List<String> paths;

    public SyncRunParticipant(String id, String label, StorageType type, String ref, List<String> paths) {
        super(id, label);
        this.type = type;
        this.ref = ref;
        this.paths = paths;
    }

    /** Used by SyncRunParticipantSerializer: bit i of seen marks element i as read. */
    public SyncRunParticipant(int seen, String id, String label, StorageType type, String ref, List<String> paths) {
        super(id, label);
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, SyncRunParticipantSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.ref = ref;
        this.paths = paths;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncRunParticipant)) {
            return false;
        }
        SyncRunParticipant that = (SyncRunParticipant) other;
        return Objects.equals(this.id, that.id)
            && Objects.equals(this.label, that.label)
            && Objects.equals(this.type, that.type)
            && Objects.equals(this.ref, that.ref)
            && Objects.equals(this.paths, that.paths);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.label, this.type, this.ref, this.paths);
    }

    @Override
    public String toString() {
        return "SyncRunParticipant(" + "id=" + this.id + ", " + "label=" + this.label + ", " + "type=" + this.type + ", " + "ref=" + this.ref + ", " + "paths=" + this.paths + ")";
    }

    public static kotlinx.serialization.KSerializer<SyncRunParticipant> serializer() {
        return (kotlinx.serialization.KSerializer<SyncRunParticipant>) (kotlinx.serialization.KSerializer) SyncRunParticipantSerializer.INSTANCE;
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return SyncRunParticipantSerializer.INSTANCE;
        }
    }
}
