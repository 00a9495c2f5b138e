/*
 * Immutable value pairing a connection type with a path. equals compares the type by reference and
 * the path by content. hashCode is 31 times the type hash plus the path hash, so equal results
 * give equal hashes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ShareBatchEditResult {
    public final ClientRepo connectionType;
    public final String path;

    public ShareBatchEditResult(ClientRepo connectionType, String path) {
        // getClass on null throws NullPointerException, so neither field can ever be null.
        connectionType.getClass();
        path.getClass();
        this.connectionType = connectionType;
        this.path = path;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareBatchEditResult)) {
            return false;
        }
        ShareBatchEditResult that = (ShareBatchEditResult) other;
        if (this.connectionType != that.connectionType) {
            return false;
        }
        return Intrinsics.areEqual(this.path, that.path);
    }

    @Override
    public final int hashCode() {
        return this.path.hashCode() + (this.connectionType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ShareBatchEditResult(connectionType=" + this.connectionType + ", path=" + this.path + ')';
    }
}
