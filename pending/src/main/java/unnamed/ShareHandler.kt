package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The row action of a request notification in the notification screen. A device's connect
 * request opens the role sheet ([selection] gets a [DeviceSelection]); a device's share request
 * opens the save-location dialog ([transfer] gets a [Transfer]). A request whose device is not
 * known (any more) opens nothing. Called with the notification and the caller's continuation.
 */
class ShareHandler(
    private val manager: DeviceConnectionManager,
    private val scope: CoroutineScope,
    private val shareHost: EasyShareHost,
    private val database: AppDatabase,
    private val selection: MutableScreenState,
    private val transfer: MutableScreenState,
) : SuspendBiFunction {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val notification = p1 as NotificationData
        val data = notification.data
        // Only a request notification (request id, device and a known kind) opens anything.
        val requestId = (data["request_id"] as String?)?.trim().orEmpty()
        val deviceId = (data["device_id"] as String?)?.trim().orEmpty()
        val kind = (data["request_kind"] as String?)?.trim()?.let { name -> RequestKind.entries.firstOrNull { it.name == name } }
        if (requestId.isEmpty() || deviceId.isEmpty() || kind == null) return Unit
        // A device waiting for a decision is looked up first, then the known devices.
        val device = manager.pendingDevices.firstOrNull { it.id == deviceId } ?: manager.findDevice(deviceId) ?: return Unit
        when (kind) {
            RequestKind.DeviceConnect -> selection.setValue(DeviceSelection(device))
            RequestKind.DeviceShare -> transfer.setValue(Transfer(device))
            else -> Unit
        }
        return Unit
    }
}
