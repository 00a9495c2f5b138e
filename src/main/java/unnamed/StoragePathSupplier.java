/*
 * Supplies a state value for a storage location, chosen by kind, from an optional
 * DevicePermission.
 */
package unnamed;

import android.os.Environment;

public final class StoragePathSupplier implements ActionCallback {
    public final int kind;
    public final DevicePermission source;

    public StoragePathSupplier(DevicePermission storageRoot, int kind) {
        this.kind = kind;
        this.source = storageRoot;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DevicePermission storageRoot = this.source;
                String path;
                // Falls back to the device's external storage directory when no source is set.
                if (storageRoot != null) {
                    path = storageRoot.path;
                } else {
                    path = Environment.getExternalStorageDirectory().getAbsolutePath();
                }
                return StateFactory.stateOf(path);
            case 1:
                DevicePermission root = this.source;
                // Yields an empty string when either the source or its label is null.
                String label = root != null ? StyleFactoryAlt.labelOf(root) : null;
                return StateFactory.stateOf(label != null ? label : "");
            default:
                DevicePermission root2 = this.source;
                // Any kind other than 0 and 1 gives the source path, or an empty string when there
                // is no source.
                return StateFactory.stateOf(root2 != null ? root2.path : "");
        }
    }
}
