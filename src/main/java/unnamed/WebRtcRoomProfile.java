/*
 * Holds one room's connection settings and bookkeeping values as immutable fields, and derives its
 * list key from the kind of source. getKey and getProfileId both return sourceKey, which builds
 * the key from roomId or from id depending on the source's ordinal. equals and hashCode cover all
 * fourteen fields in the same order, so profiles with equal fields hash alike.
 */
package unnamed;

/**
 * WebRTC room configuration.
 */
public final class WebRtcRoomProfile {
    /**
     * The row id; sourceKey builds the key from it for ordinal 0 sources.
     */
    public final long id;
    public final String name;
    public final String wssUrl;
    /**
     * sourceKey builds the key from this for ordinal 1 sources.
     */
    public final String roomId;
    public final String stunUrl;
    public final String turnUrl;
    public final String turnUsername;
    public final String turnPassword;
    /**
     * Its ordinal picks the form of sourceKey; the constructor rejects null.
     */
    public final RoomSource source;
    public final boolean pinned;
    public final long sortOrder;
    public final long createdAt;
    public final long updatedAt;
    public final int maxDevices;

    public WebRtcRoomProfile(
            long id,
            String name,
            String wssUrl,
            String roomId,
            String stunUrl,
            String turnUrl,
            String turnUsername,
            String turnPassword,
            RoomSource source,
            boolean pinned,
            long sortOrder,
            long createdAt,
            long updatedAt,
            int maxDevices) {
        // Only source is checked; the String fields are stored as given, yet equals and hashCode
        // call methods on each of them, so those fields must be non-null for either method to
        // work.
        if (source == null) {
            throw new NullPointerException("source");
        }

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
        this.maxDevices = maxDevices;
    }

    public final String sourceKey() {
        // Ordinal 0 gives Hashing.prefixed(id, "other:"), and ordinal 1 gives "official:" followed
        // by roomId, so roomId "lobby" becomes "official:lobby". Any other ordinal calls
        // Unreachable.unreachable(), and if that returns, the result is null.
        int ordinal = this.source.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return "official:".concat(this.roomId);
            }
            Unreachable.unreachable();
            return null;
        }
        return Hashing.prefixed(this.id, "other:");
    }

    /** The room's key in lists and selections: its source key. */
    public final String getKey() {
        return sourceKey();
    }

    /** The id shown for the room: its source key. */
    public final String getProfileId() {
        return sourceKey();
    }

    /** The row id of the room in the WebRtcRoom table. */
    public final long getLocalId() {
        return this.id;
    }

    /** The tab the room is listed under. */
    public final RoomSource getCategory() {
        return this.source;
    }

    /** A pinned room counts as active. */
    public final boolean isActive() {
        return this.pinned;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WebRtcRoomProfile)) {
            return false;
        }

        WebRtcRoomProfile other = (WebRtcRoomProfile) object;

        // Strings are compared with equals and source with ==, which is exact for enum constants.
        return this.id == other.id &&
                this.name.equals(other.name) &&
                this.wssUrl.equals(other.wssUrl) &&
                this.roomId.equals(other.roomId) &&
                this.stunUrl.equals(other.stunUrl) &&
                this.turnUrl.equals(other.turnUrl) &&
                this.turnUsername.equals(other.turnUsername) &&
                this.turnPassword.equals(other.turnPassword) &&
                this.source == other.source &&
                this.pinned == other.pinned &&
                this.sortOrder == other.sortOrder &&
                this.createdAt == other.createdAt &&
                this.updatedAt == other.updatedAt &&
                this.maxDevices == other.maxDevices;
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode(id) and folds in each further field as 31 * result + its hash,
        // in the same field order equals uses, so equal profiles give equal hashes.
        int result = Long.hashCode(this.id);
        result = 31 * result + this.name.hashCode();
        result = 31 * result + this.wssUrl.hashCode();
        result = 31 * result + this.roomId.hashCode();
        result = 31 * result + this.stunUrl.hashCode();
        result = 31 * result + this.turnUrl.hashCode();
        result = 31 * result + this.turnUsername.hashCode();
        result = 31 * result + this.turnPassword.hashCode();
        result = 31 * result + this.source.hashCode();
        result = 31 * result + Boolean.hashCode(this.pinned);
        result = 31 * result + Long.hashCode(this.sortOrder);
        result = 31 * result + Long.hashCode(this.createdAt);
        result = 31 * result + Long.hashCode(this.updatedAt);
        return 31 * result + Integer.hashCode(this.maxDevices);
    }

    @Override
    public final String toString() {
        // Lists all fourteen fields in declaration order.
        return "WebRtcRoomProfile(" +
                "id=" + this.id +
                ", name=" + this.name +
                ", wssUrl=" + this.wssUrl +
                ", roomId=" + this.roomId +
                ", stunUrl=" + this.stunUrl +
                ", turnUrl=" + this.turnUrl +
                ", turnUsername=" + this.turnUsername +
                ", turnPassword=" + this.turnPassword +
                ", source=" + this.source +
                ", pinned=" + this.pinned +
                ", sortOrder=" + this.sortOrder +
                ", createdAt=" + this.createdAt +
                ", updatedAt=" + this.updatedAt +
                ", maxDevices=" + this.maxDevices +
                ")";
    }
}
