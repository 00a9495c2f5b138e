package unnamed;

/** A FileRecent row as the recent-files query reads it from its cursor. */
public final class RecentFileRow extends FileRecent {
    public RecentFileRow(long id, String name, boolean isDirectory, String path, String mineType, long size, long createdDate, long updatedDate, SourceType protocol, String protocolId, long lastAccessed) {
        super(id, name, isDirectory, path, mineType, size, createdDate, updatedDate, protocol, protocolId, lastAccessed);
    }
}
