package unnamed;

import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Asks the peer of a device session to create a directory.
 */
public final class CreateDirectoryRequest {
    public static final Companion Companion = new Companion();
    public final String path;

    public CreateDirectoryRequest(String path) {
        this.path = path;
    }

    /** Used by CreateDirectoryRequestSerializer: bit i of seen marks element i as read. */
    public CreateDirectoryRequest(int seen, String path) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, CreateDirectoryRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateDirectoryRequest)) {
            return false;
        }
        CreateDirectoryRequest that = (CreateDirectoryRequest) other;
        return Objects.equals(this.path, that.path);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.path);
    }

    @Override
    public String toString() {
        return "CreateDirectoryRequest(" + "path=" + this.path + ")";
    }

    public static kotlinx.serialization.KSerializer<CreateDirectoryRequest> serializer() {
        return (kotlinx.serialization.KSerializer<CreateDirectoryRequest>) CreateDirectoryRequestSerializer.INSTANCE;
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return CreateDirectoryRequestSerializer.INSTANCE;
        }
    }
}
