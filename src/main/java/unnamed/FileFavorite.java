package unnamed;

/**
 * One row of the FileFavorite table: a file or folder the user marked as a favorite. A fixed
 * favorite (isFixed) is listed first; the screens read the same flag as pinned and favorite.
 */
public final class FileFavorite {
    public final long id;
    public final String name;
    public final boolean isDirectory;
    public final boolean isFixed;
    public final boolean pinned;
    public final boolean favorite;
    public final String path;
    public final String mineType;
    public final long size;
    public final long createdDate;
    public final long updatedDate;
    public final SourceType protocol;
    public final String protocolId;

    public FileFavorite(long id, String name, boolean isDirectory, boolean isFixed, String path, String mineType, long size, long createdDate, long updatedDate, SourceType protocol, String protocolId) {
        name.getClass();
        path.getClass();
        mineType.getClass();
        protocol.getClass();
        this.id = id;
        this.name = name;
        this.isDirectory = isDirectory;
        this.isFixed = isFixed;
        this.pinned = isFixed;
        this.favorite = isFixed;
        this.path = path;
        this.mineType = mineType;
        this.size = size;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
        this.protocol = protocol;
        this.protocolId = protocolId;
    }

    /**
     * The place the favorite belongs to, as the favorites list filters by it: the id of its device,
     * share or network entry (protocolId).
     */
    public final String getDeviceName() {
        return this.protocolId;
    }

    @Override
    public final String toString() {
        return "FileFavorite(id=" + this.id + ", name=" + this.name + ", isDirectory=" + this.isDirectory + ", isFixed=" + this.isFixed + ", path=" + this.path + ", mineType=" + this.mineType + ", size=" + this.size + ", createdDate=" + this.createdDate + ", updatedDate=" + this.updatedDate + ", protocol=" + this.protocol + ", protocolId=" + this.protocolId + ")";
    }
}
