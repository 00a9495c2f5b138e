package unnamed;

import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Asks the peer of a device session to copy one path to another; the request id ties progress reports to it.
 */
public final class CopyPathRequest {
    public static final Companion Companion = new Companion();
    public final String srcPath;
    public final String destPath;
    public final String requestId;

    public CopyPathRequest(String srcPath, String destPath, String requestId) {
        this.srcPath = srcPath;
        this.destPath = destPath;
        this.requestId = requestId;
    }

    /** Used by CopyPathRequestSerializer: bit i of seen marks element i as read. */
    public CopyPathRequest(String srcPath, String destPath, int seen, String requestId) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, CopyPathRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.srcPath = srcPath;
        this.destPath = destPath;
        this.requestId = (seen & 4) == 0 ? "" : requestId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CopyPathRequest)) {
            return false;
        }
        CopyPathRequest that = (CopyPathRequest) other;
        return Objects.equals(this.srcPath, that.srcPath)
            && Objects.equals(this.destPath, that.destPath)
            && Objects.equals(this.requestId, that.requestId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.srcPath, this.destPath, this.requestId);
    }

    @Override
    public String toString() {
        return "CopyPathRequest(" + "srcPath=" + this.srcPath + ", " + "destPath=" + this.destPath + ", " + "requestId=" + this.requestId + ")";
    }

    public static kotlinx.serialization.KSerializer<CopyPathRequest> serializer() {
        return (kotlinx.serialization.KSerializer<CopyPathRequest>) CopyPathRequestSerializer.INSTANCE;
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return CopyPathRequestSerializer.INSTANCE;
        }
    }
}
