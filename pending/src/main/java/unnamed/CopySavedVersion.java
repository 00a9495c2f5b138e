package unnamed;

import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A file as it was when a copy saved it, with the digest of its content (null where none was taken).
 */
public final class CopySavedVersion {
    public static final Companion Companion = new Companion();
    public final FileSimpleInfo file;
    public final String digest;

    public CopySavedVersion(FileSimpleInfo file, String digest) {
        this.file = file;
        this.digest = digest;
    }

    /** Used by CopySavedVersionSerializer: bit i of seen marks element i as read. */
    public CopySavedVersion(int seen, FileSimpleInfo file, String digest) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, CopySavedVersionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.file = file;
        this.digest = digest;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CopySavedVersion)) {
            return false;
        }
        CopySavedVersion that = (CopySavedVersion) other;
        return Objects.equals(this.file, that.file)
            && Objects.equals(this.digest, that.digest);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.file, this.digest);
    }

    @Override
    public String toString() {
        return "CopySavedVersion(" + "file=" + this.file + ", " + "digest=" + this.digest + ")";
    }

    public static kotlinx.serialization.KSerializer<CopySavedVersion> serializer() {
        return (kotlinx.serialization.KSerializer<CopySavedVersion>) (kotlinx.serialization.KSerializer) CopySavedVersionSerializer.INSTANCE;
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return CopySavedVersionSerializer.INSTANCE;
        }
    }
}
