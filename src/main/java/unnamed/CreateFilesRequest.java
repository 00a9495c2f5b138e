package unnamed;

import java.util.List;
import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Asks the peer of a device session to create empty files at the given paths.
 */
public final class CreateFilesRequest {
    public static final Companion Companion = new Companion();
    /** Element serializers that are built lazily, by element index. */
    public static final LazyValue[] appComponent = new LazyValue[]{LazyFactory.create(InitializationMode.PUBLICATION, () -> new SerialBuiltinAdapter(kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE)))};
    public final List<String> variant;

    public CreateFilesRequest(List<String> paths) {
        this.variant = paths;
    }

    /** Used by CreateFileRequestSerializer: bit i of seen marks element i as read. */
    public CreateFilesRequest(int seen, List<String> paths) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, CreateFileRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.variant = paths;
    }

    public List<String> getPaths() {
        return this.variant;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateFilesRequest)) {
            return false;
        }
        CreateFilesRequest that = (CreateFilesRequest) other;
        return Objects.equals(this.variant, that.variant);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.variant);
    }

    @Override
    public String toString() {
        return "CreateFileRequest(" + "paths=" + this.variant + ")";
    }

    public static kotlinx.serialization.KSerializer<CreateFilesRequest> serializer() {
        return (kotlinx.serialization.KSerializer<CreateFilesRequest>) (kotlinx.serialization.KSerializer) CreateFileRequestSerializer.INSTANCE;
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return CreateFileRequestSerializer.INSTANCE;
        }
    }
}
