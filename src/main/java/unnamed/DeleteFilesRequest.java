package unnamed;

import java.util.List;
import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Asks the peer of a device session to delete the given paths.
 */
public final class DeleteFilesRequest {
    public static final Companion Companion = new Companion();
    /** Element serializers that are built lazily, by element index. */
    public static final LazyValue[] childSerializers = new LazyValue[]{LazyFactory.create(InitializationMode.PUBLICATION, () -> new SerialBuiltinAdapter(kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE)))};
    public final List<String> paths;

    public DeleteFilesRequest(List<String> paths) {
        this.paths = paths;
    }

    /** Used by DeleteRequestSerializer: bit i of seen marks element i as read. */
    public DeleteFilesRequest(int seen, List<String> paths) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, DeleteRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.paths = paths;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteFilesRequest)) {
            return false;
        }
        DeleteFilesRequest that = (DeleteFilesRequest) other;
        return Objects.equals(this.paths, that.paths);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.paths);
    }

    @Override
    public String toString() {
        return "DeleteRequest(" + "paths=" + this.paths + ")";
    }

    public static kotlinx.serialization.KSerializer<DeleteFilesRequest> serializer() {
        return (kotlinx.serialization.KSerializer<DeleteFilesRequest>) (kotlinx.serialization.KSerializer) DeleteRequestSerializer.INSTANCE;
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return DeleteRequestSerializer.INSTANCE;
        }
    }
}
