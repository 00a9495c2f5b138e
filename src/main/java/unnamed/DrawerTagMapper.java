/*
 * Bundles many small transformations behind one Transformer and picks one by the index given at
 * construction. Indexes 0 and 1 answer true, index 7 checks whether a stored key exists for a
 * network connection, and several indexes return Unit. Most other indexes build drawer keys: a
 * per-item string made from a prefix and the object's id, or a constant row string shared by that
 * kind.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;

import kotlin.Unit;

public final class DrawerTagMapper implements Transformer {

    public final int index;

    public DrawerTagMapper(int value) {
        this.index = value;
    }

    @Override
    public final Object transform(final Object obj) {
        boolean z = true;
        boolean z3 = true;
        // Any index without its own case (2 to 6, 9, 12, 14 or 25) falls to the default branch and
        // casts obj to WebRtcRoomProfile.
        switch (this.index) {
            case 0:
                return Boolean.TRUE;
            case 1:
                return Boolean.TRUE;
            case 7:
                NetworkConnectionConfig config = (NetworkConnectionConfig) obj;
                // A blank connection id answers false without opening the keyring.
                if (!(!TextChecks.isBlank(config.options.extras.connectionId))) {
                    return false;
                }
                ContentKeyring keystore = new ContentKeyring();
                // The keyring is closed on both paths: in the catch block with the thrown error
                // passed in before rethrowing, and after a normal lookup with null.
                try {
                    if (!keystore.hasContentKey(ProfileContractValidatorKt.buildPasswordLocationRef(config))) {
                        z3 = false;
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        ErrorMapper2.closeWithSuppressed(keystore, th);
                    }
                }
                ErrorMapper2.closeWithSuppressed(keystore, null);
                return Boolean.valueOf(z3);
            case 8:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            case 10:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 13:
                Object argsWrapper = Byte.valueOf(((Byte) obj).byteValue());
                String src = String.format("", Arrays.copyOf(new Object[]{argsWrapper}, 1));
                return src;
            case 15:
                // Cases 15 to 24, 27 and 28 pair an item key with its kind's row string; 17 and 19
                // build HTTP and WebRTC keys from the same DeviceEntry id, and both return the
                // same device row string.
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
            case 26:
                return "drawer_share_row";
            case 27:
                SyncTask task = (SyncTask) obj;
                return Hashing.withPrefix(task.id, "drawer_sync_");
            case 28:
                return "drawer_sync_row";
            default:
                WebRtcRoomProfile room = (WebRtcRoomProfile) obj;
                return Hashing.withPrefix(room.id, "drawer_webrtc_pinned_");
        }
    }
}
