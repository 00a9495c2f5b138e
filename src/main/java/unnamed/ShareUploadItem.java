/*
 * Value type for one upload entry: a path kind, a relative path and a list of segments, compared
 * and hashed by all three.
 */
package unnamed;

import java.util.ArrayList;

public final class ShareUploadItem {
    public final PathKind type;
    public final String relativePath;
    public final ArrayList segments;

    public ShareUploadItem(PathKind type, String relativePath, ArrayList segments) {
        this.type = type;
        this.relativePath = relativePath;
        this.segments = segments;
    }

    /**
     * Identity returns true at once. Otherwise the kinds must be identical and the path and
     * segment list equal; relativePath is dereferenced, so it must not be null.
     */
    @Override public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ShareUploadItem) {
                ShareUploadItem prepared = (ShareUploadItem) other;
                if (type == prepared.type && relativePath.equals(prepared.relativePath)
                        && segments.equals(prepared.segments)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Mixes the kind, the relative path and the segments, the same three fields equals compares,
     * so equal items hash alike.
     */
    @Override public final int hashCode() {
        int hash = type.hashCode() * 31;
        return segments.hashCode() + HashUtils.combine(relativePath, hash, 31);
    }

    @Override public final String toString() {
        return "ShareUploadItem(type=" + type + ", relativePath=" + relativePath + ", segments=" + segments + ")";
    }
}
