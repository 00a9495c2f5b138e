package unnamed;

/**
 * One row of the WebRtcRoom table, in column order.
 */
public final class RoomEntity {
    public final long id;
    public final String name;
    public final String wssUrl;
    public final String roomId;
    public final String stunUrl;
    public final String turnUrl;
    public final String turnUsername;
    public final String turnPassword;
    public final String source;
    public final long pinned;
    public final long sortOrder;
    public final long createdAt;
    public final long updatedAt;

    public RoomEntity(long id, String name, String wssUrl, String roomId, String stunUrl, String turnUrl, String turnUsername, String turnPassword, String source, long pinned, long sortOrder, long createdAt, long updatedAt) {
        this.id = id;
        this.name = name;
        this.wssUrl = wssUrl;
        this.roomId = roomId;
        this.stunUrl = stunUrl;
        this.turnUrl = turnUrl;
        this.turnUsername = turnUsername;
        this.turnPassword = turnPassword;
        this.source = source;
        this.pinned = pinned;
        this.sortOrder = sortOrder;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public final String toString() {
        return "WebRtcRoom(id=" + this.id + ", name=" + this.name + ", wssUrl=" + this.wssUrl + ", roomId=" + this.roomId + ", stunUrl=" + this.stunUrl + ", turnUrl=" + this.turnUrl + ", turnUsername=" + this.turnUsername + ", source=" + this.source + ", pinned=" + this.pinned + ", sortOrder=" + this.sortOrder + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ")";
    }
}
