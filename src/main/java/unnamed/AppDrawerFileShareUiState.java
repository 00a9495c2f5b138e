/*
 * Immutable UI state for the app drawer's file-share entry. It holds visibility, the server
 * address and port, counts of shared files and connected devices, whether the service is stopping,
 * and callbacks to open the entry or stop the service. equals compares all eight fields, and
 * hashCode and toString visit them in constructor parameter order.
 */
package unnamed;

public final class AppDrawerFileShareUiState {
    public final int connectedDevicesCount;
    public final String address;
    public final ActionCallback onOpen;
    public final ActionCallback onStopService;
    public final boolean stoppingService;
    public final int port;
    public final int filesCount;
    public final boolean visible;

    public AppDrawerFileShareUiState(boolean isVisible, String address, int port, int filesCount, int connectedDevicesCount, boolean isStoppingService, ActionCallback onOpen, ActionCallback onStopService) {
        super();
        // address, onOpen and onStopService must be non-null: getClass throws NullPointerException
        // before any field is assigned.
        address.getClass();
        onOpen.getClass();
        onStopService.getClass();

        this.visible = isVisible;
        this.address = address;
        this.port = port;
        this.filesCount = filesCount;
        this.connectedDevicesCount = connectedDevicesCount;
        this.stoppingService = isStoppingService;
        this.onOpen = onOpen;
        this.onStopService = onStopService;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppDrawerFileShareUiState)) {
            return false;
        }

        AppDrawerFileShareUiState that = (AppDrawerFileShareUiState)other;
        // Fields are checked in constructor order, and the first mismatch returns false; the
        // strings and callbacks go through a null-safe comparison.
        if (this.visible != that.visible) {
            return false;
        }
        else {
            String a = this.address;
            String auth = that.address;
            if (!ColorUtils.nullSafeEquals(a, auth)) {
                return false;
            }
            if (this.port != that.port) {
                return false;
            }
            if (this.filesCount != that.filesCount) {
                return false;
            }
            if (this.connectedDevicesCount != that.connectedDevicesCount) {
                return false;
            }
            if (this.stoppingService != that.stoppingService) {
                return false;
            }
            ActionCallback onAction = this.onOpen;
            ActionCallback currentAction = that.onOpen;
            if (!ColorUtils.nullSafeEquals(onAction, currentAction)) {
                return false;
            }
            onAction = this.onStopService;
            currentAction = that.onStopService;
            if (!ColorUtils.nullSafeEquals(onAction, currentAction)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.visible) * 31;
        // The running hash is threaded through each helper with multiplier 31 in constructor
        // order, and onStopService's hash is added last with no further multiply.
        int result2 = HashUtils.hashString(address, result, 31);
        int result3 = Hashing.hashInt(port, result2, 31);
        int result4 = Hashing.hashInt(filesCount, result3, 31);
        int result5 = Hashing.hashInt(connectedDevicesCount, result4, 31);
        int result6 = HashUtils.hashBoolean(result5, 31, stoppingService);
        int result7 = CursorValues.hashObject(result6, 31, onOpen);
        return result7 + onStopService.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder local2 = new StringBuilder("AppDrawerFileShareUiState(isVisible=");
        local2.append(visible);
        local2.append(", address=");
        local2.append(address);
        local2.append(", port=");
        // After this call the builder ends with the connectedDevicesCount label, so the next
        // append supplies that value.
        HashUtils.appendIntPair(port, filesCount, ", filesCount=", ", connectedDevicesCount=", local2);
        local2.append(connectedDevicesCount);
        local2.append(", isStoppingService=");
        local2.append(stoppingService);
        local2.append(", onOpen=");
        local2.append(onOpen);
        local2.append(", onStopService=");
        local2.append(onStopService);
        local2.append(")");
        return local2.toString();
    }
}
