package unnamed;

import android.content.Context;

/**
 * Runs when a permission request or its settings page is done: the permission's status is read
 * again and handed to the callback. kind picks the permission: 0 storage, 1 notifications, 2 local
 * network, 3 battery optimization.
 */
public final class PermissionResultCallback implements ActionCallback {
    public final Transformer callback;
    public final Context context;
    public final int kind;

    public PermissionResultCallback(Transformer callback, Context context, int kind) {
        this.callback = callback;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        PermissionStatus status;
        switch (this.kind) {
            case 0:
                status = AppUtils2.getStoragePermissionStatus(this.context);
                break;
            case 1:
                status = AppUtils2.getNotificationStatus(this.context);
                break;
            case 2:
                status = AppUtils2.getLocalNetworkStatus(this.context);
                break;
            default:
                status = AppUtils2.getBatteryOptimizationStatus(this.context);
                break;
        }
        this.callback.transform(status);
        return UnitValue.INSTANCE;
    }
}
