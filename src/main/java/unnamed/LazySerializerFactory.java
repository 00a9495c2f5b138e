package unnamed;

/**
 * The child serializers that the snapshot items build lazily, by kind: 11 the bookmark kind of a
 * SyncBookmarkSnapshotItem, 19 the room source of a WebRtcRoomSnapshotItem.
 */
public final class LazySerializerFactory implements ActionCallback {
    public final int kind;

    public LazySerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 11) {
            return new IndexedDefaultProvider(11).invoke();
        }
        return new EnumSerializer(RoomSource.class.getName(), RoomSource.values());
    }
}
