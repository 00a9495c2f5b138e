package unnamed;

import java.util.List;

/**
 * One row of the FilePathPreference table: how one folder of one place is shown (sort, hidden
 * files, ignored names), with its times.
 */
public final class PathPreferenceRow {
    public final long id;
    public final SourceType protocol;
    public final String protocolId;
    public final String path;
    public final SyncEvent sort;
    public final boolean isHideFile;
    public final List ignoreFiles;
    public final long createdAt;
    public final long updatedAt;
    public final long lastAccessed;

    public PathPreferenceRow(long id, SourceType protocol, String protocolId, String path, SyncEvent sort, boolean isHideFile, List ignoreFiles, long createdAt, long updatedAt, long lastAccessed) {
        this.id = id;
        this.protocol = protocol;
        this.protocolId = protocolId;
        this.path = path;
        this.sort = sort;
        this.isHideFile = isHideFile;
        this.ignoreFiles = ignoreFiles;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.lastAccessed = lastAccessed;
    }

    @Override
    public final String toString() {
        return "FilePathPreference(id=" + this.id + ", protocol=" + this.protocol + ", protocolId=" + this.protocolId + ", path=" + this.path + ", sort=" + this.sort + ", isHideFile=" + this.isHideFile + ", ignoreFiles=" + this.ignoreFiles + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", lastAccessed=" + this.lastAccessed + ")";
    }
}
