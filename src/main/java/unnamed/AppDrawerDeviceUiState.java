/*
 * Bundles what the app drawer's device section shows together with the handlers it calls. That
 * means the current desk, an expansion flag, a socket device count, two device lists, an optional
 * pending socket device, and seven callbacks. Instances are immutable. Because equals and hashCode
 * include every callback, equality also depends on how those handler objects define equals.
 * toString prints all thirteen fields in declaration order.
 */
package unnamed;

import java.util.List;

/**
 * Data class representing the UI state for devices in the app drawer
 */
public final class AppDrawerDeviceUiState {
    /**
     * Assigned in the static block rather than inline, so it is not a compile-time constant, and
     * reading it triggers this class's initialization.
     */
    public static final int STABILITY;

    public final ContentPath currentDesk;

    public final boolean isExpanded;

    public final int socketDeviceCount;

    public final List httpDevices;

    public final List webRtcDevices;

    /**
     * The only reference field the constructor leaves unchecked. equals and hashCode both handle
     * null here.
     */
    public final DeviceEntry pendingSocketDevice;

    public final ActionCallback onAddDevice;

    public final ActionCallback onManageDevices;

    public final ActionCallback onToggleExpanded;

    public final Transformer onDeviceClick;

    public final Transformer onCancelConnection;

    public final ActionCallback onDismissNewDeviceDialog;

    public final SuspendBiFunction onConnectNewDevice;

    static {
        // Reading DeviceEntry.Companion makes DeviceEntry initialize before STABILITY is assigned.
        DeviceEntryCompanion companion = DeviceEntry.Companion;
        STABILITY = 8;
    }

    public AppDrawerDeviceUiState(ContentPath currentDesk, boolean isExpanded, int socketDeviceCount, List httpDevices, List webRtcDevices, DeviceEntry pendingSocketDevice, ActionCallback onAddDevice, ActionCallback onManageDevices, ActionCallback onToggleExpanded, Transformer onDeviceClick, Transformer onCancelConnection, ActionCallback onDismissNewDeviceDialog, SuspendBiFunction onConnectNewDevice) {
        // Every reference parameter except pendingSocketDevice is null-checked through getClass. A
        // missing list or handler therefore fails here with a NullPointerException rather than
        // later, during rendering or hashing.
        currentDesk.getClass();
        httpDevices.getClass();
        webRtcDevices.getClass();
        onAddDevice.getClass();
        onManageDevices.getClass();
        onToggleExpanded.getClass();
        onDeviceClick.getClass();
        onCancelConnection.getClass();
        onDismissNewDeviceDialog.getClass();
        onConnectNewDevice.getClass();
        this.currentDesk = currentDesk;
        this.isExpanded = isExpanded;
        this.socketDeviceCount = socketDeviceCount;
        this.httpDevices = httpDevices;
        this.webRtcDevices = webRtcDevices;
        this.pendingSocketDevice = pendingSocketDevice;
        this.onAddDevice = onAddDevice;
        this.onManageDevices = onManageDevices;
        this.onToggleExpanded = onToggleExpanded;
        this.onDeviceClick = onDeviceClick;
        this.onCancelConnection = onCancelConnection;
        this.onDismissNewDeviceDialog = onDismissNewDeviceDialog;
        this.onConnectNewDevice = onConnectNewDevice;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppDrawerDeviceUiState)) {
            return false;
        }
        AppDrawerDeviceUiState appDrawerDeviceUiState = (AppDrawerDeviceUiState) obj;
        // Compares fields in declaration order and returns false at the first difference. Handlers
        // count as well, so rebuilding a state with new callback instances can make it unequal.
        if (!ColorUtils.nullSafeEquals(this.currentDesk, appDrawerDeviceUiState.currentDesk)) {
            return false;
        }
        if (this.isExpanded != appDrawerDeviceUiState.isExpanded) {
            return false;
        }
        if (this.socketDeviceCount != appDrawerDeviceUiState.socketDeviceCount) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.httpDevices, appDrawerDeviceUiState.httpDevices)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.webRtcDevices, appDrawerDeviceUiState.webRtcDevices)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.pendingSocketDevice, appDrawerDeviceUiState.pendingSocketDevice)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.onAddDevice, appDrawerDeviceUiState.onAddDevice)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.onManageDevices, appDrawerDeviceUiState.onManageDevices)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.onToggleExpanded, appDrawerDeviceUiState.onToggleExpanded)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.onDeviceClick, appDrawerDeviceUiState.onDeviceClick)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.onCancelConnection, appDrawerDeviceUiState.onCancelConnection)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.onDismissNewDeviceDialog, appDrawerDeviceUiState.onDismissNewDeviceDialog)) {
            return false;
        }
        return ColorUtils.nullSafeEquals(this.onConnectNewDevice, appDrawerDeviceUiState.onConnectNewDevice);
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order with multiplier 31. pendingSocketDevice is the only
        // null-guarded field (contributing 0 when null), and onConnectNewDevice's hash is added
        // last without a further multiply.
        int iCombineBoolean = HashUtils.combineBoolean(this.currentDesk.hashCode() * 31, 31, this.isExpanded);
        int iCombineList = HashUtils.combineList(HashUtils.combineList(Hashing.combineInt(this.socketDeviceCount, iCombineBoolean, 31), 31, this.httpDevices), 31, this.webRtcDevices);
        DeviceEntry deviceEntry = this.pendingSocketDevice;
        int iCombineObject = StringBuilderUtil.combineObject(StringBuilderUtil.combineObject(StringBuilderUtil.combineObject((iCombineList + (deviceEntry == null ? 0 : deviceEntry.hashCode())) * 31, 31, this.onAddDevice), 31, this.onManageDevices), 31, this.onToggleExpanded);
        // onDeviceClick and onCancelConnection are hashed directly, relying on the constructor's
        // non-null checks.
        int iWithClick = (this.onDeviceClick.hashCode() + iCombineObject) * 31;
        int iWithDismiss = StringBuilderUtil.combineObject((this.onCancelConnection.hashCode() + iWithClick) * 31, 31, this.onDismissNewDeviceDialog);
        return this.onConnectNewDevice.hashCode() + iWithDismiss;
    }

    @Override
    public final String toString() {
        return "AppDrawerDeviceUiState(currentDesk=" + this.currentDesk + ", isExpanded=" + this.isExpanded + ", socketDeviceCount=" + this.socketDeviceCount + ", httpDevices=" + this.httpDevices + ", webRtcDevices=" + this.webRtcDevices + ", pendingSocketDevice=" + this.pendingSocketDevice + ", onAddDevice=" + this.onAddDevice + ", onManageDevices=" + this.onManageDevices + ", onToggleExpanded=" + this.onToggleExpanded + ", onDeviceClick=" + this.onDeviceClick + ", onCancelConnection=" + this.onCancelConnection + ", onDismissNewDeviceDialog=" + this.onDismissNewDeviceDialog + ", onConnectNewDevice=" + this.onConnectNewDevice + ")";
    }
}
