/*
 * Immutable record of one WebRTC room's connection settings with pinning, ordering and timestamps,
 * serialized with kotlinx.serialization. The plain constructor sets every field directly, while
 * the mask constructor is the deserialization path. On that path name, wssUrl, roomId and source
 * must be present, and the other eight fields fall back to empty strings, false or 0 when absent.
 * equals and hashCode cover all twelve fields.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class WebRtcRoomSnapshotItem {
    public static final WebRtcRoomSnapshotItemCompanion Companion = new WebRtcRoomSnapshotItemCompanion();

    // Child serializers by element index; only the source (index 7) needs one.
    public static final LazyValue[] childSerializers;

    public final String roomId;

    public final String stunUrl;

    public final String turnUrl;

    public final String turnUsername;

    public final String encryptedTurnPassword;

    public final String name;

    public final String wssUrl;

    public final RoomSource source;
    public final boolean pinned;
    public final long sortOrder;
    public final long createdAt;
    public final long updatedAt;

    static {
        LazySerializerFactory sourceSerializerFactory = new LazySerializerFactory(19);
        // Indices follow the constructor parameter order, so slot 7 is source; its serializer is
        // built lazily, not at class load.
        childSerializers = new LazyValue[]{null, null, null, null, null, null, null, LazyUtils.lazy(LazyMode.PUBLICATION, sourceSerializerFactory), null, null, null, null};
    }

    /**
     * Parameter order differs from the field declaration order; the element indices and seen1 bits
     * follow this parameter order.
     */
    public WebRtcRoomSnapshotItem(String name, String wssUrl, String roomId, String stunUrl, String turnUrl, String turnUsername, String encryptedTurnPassword, RoomSource source, boolean pinned, long sortOrder, long createdAt, long updatedAt) {
        this.name = name;
        this.wssUrl = wssUrl;
        this.roomId = roomId;
        this.stunUrl = stunUrl;
        this.turnUrl = turnUrl;
        this.turnUsername = turnUsername;
        this.encryptedTurnPassword = encryptedTurnPassword;
        this.source = source;
        this.pinned = pinned;
        this.sortOrder = sortOrder;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    // Used by the generated serializer; each bit of seen1 marks an element that was present.
    public WebRtcRoomSnapshotItem(int seen1, String name, String wssUrl, String roomId, String stunUrl, String turnUrl, String turnUsername, String encryptedTurnPassword, RoomSource source, boolean pinned, long sortOrder, long createdAt, long updatedAt) {
        // 135 is bits 0, 1, 2 and 7, the required name, wssUrl, roomId and source; a seen1 of 7
        // lacks bit 7 and so reports a missing field, while 135 alone builds an item with every
        // optional field defaulted.
        if ((seen1 & 135) != 135) {
            SerialUtils.throwMissingField(seen1, 135, WebRtcRoomSnapshotItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.wssUrl = wssUrl;
        this.roomId = roomId;
        // Bits 3 to 6 (8, 16, 32, 64) are the optional strings; an absent one becomes an empty
        // string rather than the passed argument.
        if ((seen1 & 8) == 0) {
            this.stunUrl = "";
        } else {
            this.stunUrl = stunUrl;
        }
        if ((seen1 & 16) == 0) {
            this.turnUrl = "";
        } else {
            this.turnUrl = turnUrl;
        }
        if ((seen1 & 32) == 0) {
            this.turnUsername = "";
        } else {
            this.turnUsername = turnUsername;
        }
        if ((seen1 & 64) == 0) {
            this.encryptedTurnPassword = "";
        } else {
            this.encryptedTurnPassword = encryptedTurnPassword;
        }
        // source needs no check because bit 7 was already required above.
        this.source = source;
        // Bits 8 to 11 (256 to 2048) cover pinned, sortOrder, createdAt and updatedAt, which
        // default to false and 0.
        if ((seen1 & 256) == 0) {
            this.pinned = false;
        } else {
            this.pinned = pinned;
        }
        if ((seen1 & 512) == 0) {
            this.sortOrder = 0L;
        } else {
            this.sortOrder = sortOrder;
        }
        if ((seen1 & 1024) == 0) {
            this.createdAt = 0L;
        } else {
            this.createdAt = createdAt;
        }
        if ((seen1 & 2048) == 0) {
            this.updatedAt = 0L;
        } else {
            this.updatedAt = updatedAt;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WebRtcRoomSnapshotItem)) {
            return false;
        }
        WebRtcRoomSnapshotItem other = (WebRtcRoomSnapshotItem) o;
        // Fields are compared in constructor order and the first mismatch returns false; source is
        // compared by reference.
        if (!CommonUtils.areEqual(name, other.name)) {
            return false;
        }
        if (!CommonUtils.areEqual(wssUrl, other.wssUrl)) {
            return false;
        }
        if (!CommonUtils.areEqual(roomId, other.roomId)) {
            return false;
        }
        if (!CommonUtils.areEqual(stunUrl, other.stunUrl)) {
            return false;
        }
        if (!CommonUtils.areEqual(turnUrl, other.turnUrl)) {
            return false;
        }
        if (!CommonUtils.areEqual(turnUsername, other.turnUsername)) {
            return false;
        }
        if (!CommonUtils.areEqual(encryptedTurnPassword, other.encryptedTurnPassword)) {
            return false;
        }
        if (source != other.source) {
            return false;
        }
        if (pinned != other.pinned) {
            return false;
        }
        if (sortOrder != other.sortOrder) {
            return false;
        }
        if (createdAt != other.createdAt) {
            return false;
        }
        return updatedAt == other.updatedAt;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain over the same fields as equals, in the same order,
        // keeping hashCode consistent with equals.
        int result = name.hashCode() * 31;
        result = HashUtils.combineString(wssUrl, result, 31);
        result = HashUtils.combineString(roomId, result, 31);
        result = HashUtils.combineString(stunUrl, result, 31);
        result = HashUtils.combineString(turnUrl, result, 31);
        result = HashUtils.combineString(turnUsername, result, 31);
        result = HashUtils.combineString(encryptedTurnPassword, result, 31);
        result = HashUtils.combineBoolean((source.hashCode() + result) * 31, 31, pinned);
        result = HashUtils.combineLong(sortOrder, result, 31);
        result = HashUtils.combineLong(createdAt, result, 31);
        return Long.hashCode(updatedAt) + result;
    }

    @Override
    public final String toString() {
        return "WebRtcRoomSnapshotItem(name=" + this.name + ", wssUrl=" + this.wssUrl + ", roomId=" + this.roomId + ", stunUrl=" + this.stunUrl + ", turnUrl=" + this.turnUrl + ", turnUsername=" + this.turnUsername + ", encryptedTurnPassword=" + this.encryptedTurnPassword + ", source=" + this.source + ", pinned=" + this.pinned + ", sortOrder=" + this.sortOrder + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ")";
    }
}
