package unnamed;

import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * What a file endpoint lets its peer do: read, write, rename, delete and share.
 */
public final class FileEndpointPermissions {
    public static final Companion Companion = new Companion();
    public final boolean read;
    public final boolean write;
    public final boolean rename;
    public final boolean delete;
    public final boolean share;

    /** Used by FileEndpointPermissionsSerializer: bit i of seen marks element i as read. */
    public FileEndpointPermissions(int seen, boolean read, boolean write, boolean rename, boolean delete, boolean share) {
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, FileEndpointPermissionsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.read = read;
        this.write = write;
        this.rename = rename;
        this.delete = delete;
        this.share = share;
    }

    public FileEndpointPermissions(boolean read, boolean write, boolean delete, boolean rename, boolean share) {
        this.read = read;
        this.write = write;
        this.rename = rename;
        this.delete = delete;
        this.share = share;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileEndpointPermissions)) {
            return false;
        }
        FileEndpointPermissions that = (FileEndpointPermissions) other;
        return this.read == that.read
            && this.write == that.write
            && this.rename == that.rename
            && this.delete == that.delete
            && this.share == that.share;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.read, this.write, this.rename, this.delete, this.share);
    }

    @Override
    public String toString() {
        return "FileEndpointPermissions(" + "read=" + this.read + ", " + "write=" + this.write + ", " + "rename=" + this.rename + ", " + "delete=" + this.delete + ", " + "share=" + this.share + ")";
    }

    public static kotlinx.serialization.KSerializer<FileEndpointPermissions> serializer() {
        return (kotlinx.serialization.KSerializer<FileEndpointPermissions>) (kotlinx.serialization.KSerializer) FileEndpointPermissionsSerializer.INSTANCE;
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return FileEndpointPermissionsSerializer.INSTANCE;
        }
    }
}
