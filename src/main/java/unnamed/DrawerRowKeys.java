package unnamed;

/**
 * The key and the content type of a row of the drawer (DrawerTagMapper kinds): a bookmark row (15,
 * 16), a session or WebRTC device row (17, 18; 19, 20), a network host row (21, 22), a pinned
 * network host row (23, 24), a sync task row (27, 28).
 */
public final class DrawerRowKeys implements Transformer {

    public final int index;

    public DrawerRowKeys(int value) {
        this.index = value;
    }

    @Override
    public final Object transform(final Object obj) {
        switch (this.index) {
            case 15:
                DrawerBookmark addr = (DrawerBookmark) obj;
                return Hashing.withPrefix(addr.id, "drawer_bookmark_");
            case 16:
                return "drawer_bookmark_row";
            case 17:
                DeviceEntry server = (DeviceEntry) obj;
                return HashUtils.concatStrings("drawer_device_http_", server.id);
            case 18:
                return "drawer_device_row";
            case 19:
                DeviceEntry server2 = (DeviceEntry) obj;
                return HashUtils.concatStrings("drawer_device_webrtc_", server2.id);
            case 20:
                return "drawer_device_row";
            case 21:
                DownloadEntry download = (DownloadEntry) obj;
                return Hashing.withPrefix(download.id, "drawer_network_connected_");
            case 22:
                return "drawer_network_connected_row";
            case 23:
                DownloadEntry transfer = (DownloadEntry) obj;
                return Hashing.withPrefix(transfer.id, "drawer_network_pinned_");
            case 24:
                return "drawer_network_pinned_row";
            case 27:
                SyncTask task = (SyncTask) obj;
                return Hashing.withPrefix(task.id, "drawer_sync_");
            case 28:
                return "drawer_sync_row";
            default:
                throw new IllegalStateException("DrawerRowKeys kind " + this.index);
        }
    }
}
