package unnamed;

import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Where a sync task copies to: the kind of storage, its reference and path, the storage's own reference, the network entry and the connection it is bound to.
 */
public final class StorageDestination {
    public static final Companion Companion = new Companion();
    /** Element serializers that are built lazily, by element index (null where the serializer is a plain one). */
    public static final LazyValue[] childSerializers = new LazyValue[]{LazyFactory.create(InitializationMode.PUBLICATION, () -> new SerialBuiltinAdapter(StorageType.Companion.serializer())), null, null, null, null, null};
    public final StorageType type;
    public final String ref;
    public final String path;
    public final StorageReference storageReference;
    public final Long networkEntryId;
    public final String connectionBinding;

    public StorageDestination(StorageType type, String ref, String path, StorageReference storageReference, Long networkEntryId, String connectionBinding) {
        this.type = type;
        this.ref = ref;
        this.path = path;
        this.storageReference = storageReference;
        this.networkEntryId = networkEntryId;
        this.connectionBinding = connectionBinding;
    }

    /** Used by StorageDestinationSerializer: bit i of seen marks element i as read. */
    public StorageDestination(int seen, StorageType type, String ref, String path, StorageReference storageReference, Long networkEntryId, String connectionBinding) {
        if (6 != (seen & 6)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 6, StorageDestinationSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = (seen & 1) == 0 ? StorageType.Network : type;
        this.ref = ref;
        this.path = path;
        this.storageReference = (seen & 8) == 0 ? null : storageReference;
        this.networkEntryId = (seen & 16) == 0 ? null : networkEntryId;
        this.connectionBinding = (seen & 32) == 0 ? "" : connectionBinding;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StorageDestination)) {
            return false;
        }
        StorageDestination that = (StorageDestination) other;
        return Objects.equals(this.type, that.type)
            && Objects.equals(this.ref, that.ref)
            && Objects.equals(this.path, that.path)
            && Objects.equals(this.storageReference, that.storageReference)
            && Objects.equals(this.networkEntryId, that.networkEntryId)
            && Objects.equals(this.connectionBinding, that.connectionBinding);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.type, this.ref, this.path, this.storageReference, this.networkEntryId, this.connectionBinding);
    }

    @Override
    public String toString() {
        return "StorageDestination(" + "type=" + this.type + ", " + "ref=" + this.ref + ", " + "path=" + this.path + ", " + "storageReference=" + this.storageReference + ", " + "networkEntryId=" + this.networkEntryId + ", " + "connectionBinding=" + this.connectionBinding + ")";
    }

    public static kotlinx.serialization.KSerializer<StorageDestination> serializer() {
        return (kotlinx.serialization.KSerializer<StorageDestination>) (kotlinx.serialization.KSerializer) StorageDestinationSerializer.INSTANCE;
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return StorageDestinationSerializer.INSTANCE;
        }
    }
}
