package unnamed;

/**
 * One row of the FileRecent table: a file or folder the user opened, with the time of the last
 * opening.
 */
public class FileRecent {
    public final long id;
    public final String name;
    public final boolean isDirectory;
    public final String path;
    public final String mineType;
    public final long size;
    public final long createdDate;
    public final long updatedDate;
    public final SourceType protocol;
    public final String protocolId;
    public final long lastAccessed;

    public FileRecent(long id, String name, boolean isDirectory, String path, String mineType, long size, long createdDate, long updatedDate, SourceType protocol, String protocolId, long lastAccessed) {
        name.getClass();
        path.getClass();
        mineType.getClass();
        protocol.getClass();
        protocolId.getClass();
        this.id = id;
        this.name = name;
        this.isDirectory = isDirectory;
        this.path = path;
        this.mineType = mineType;
        this.size = size;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
        this.protocol = protocol;
        this.protocolId = protocolId;
        this.lastAccessed = lastAccessed;
    }

    @Override
    public final String toString() {
        return "FileRecent(id=" + this.id + ", name=" + this.name + ", isDirectory=" + this.isDirectory + ", path=" + this.path + ", mineType=" + this.mineType + ", size=" + this.size + ", createdDate=" + this.createdDate + ", updatedDate=" + this.updatedDate + ", protocol=" + this.protocol + ", protocolId=" + this.protocolId + ", lastAccessed=" + this.lastAccessed + ")";
    }
}
