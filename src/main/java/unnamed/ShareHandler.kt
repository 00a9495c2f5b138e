package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A decision on a request notification, as the notification screen's rows hand it over: the
 * request ([RequestInfo]) and the [ApprovalDecision]. A device that asks to connect and is
 * approved waits in the role sheet ([selection] gets a [DeviceSelection]); rejected, its
 * connection is stored as rejected and it no longer waits. A device whose shares are approved
 * always opens the save-location dialog ([transfer] gets a [Transfer]). A device that is not known
 * (any more) is ignored.
 */
class ShareHandler(
    private val manager: ClockProvider,
    private val scope: CoroutineScope,
    private val shareHost: EasyShareHost,
    private val database: AppDatabase,
    private val selection: MutableScreenState,
    private val transfer: MutableScreenState,
) : SuspendBiFunction {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val request = p1 as RequestInfo
        val decision = p2 as ApprovalDecision
        val deviceId = request.deviceId
        when (request.kind) {
            ShareMode.DeviceConnect -> {
                // Only a device that still waits for a decision is answered.
                val entry = manager.pendingDevices.firstOrNull { it.id == deviceId } ?: return Unit
                when (decision) {
                    ApprovalDecision.Approve -> selection.setValue(DeviceSelection(entry, ClientRepo.APPROVED))
                    ApprovalDecision.AutoApprove -> selection.setValue(DeviceSelection(entry, ClientRepo.AUTO_CONNECT))
                    ApprovalDecision.Reject -> reject(entry, ClientRepo.REJECTED)
                    ApprovalDecision.AutoReject -> reject(entry, ClientRepo.PERMANENTLY_BANNED)
                    ApprovalDecision.View -> Unit
                }
            }
            ShareMode.DeviceShare -> {
                val entry = manager.findDevice(deviceId) ?: return Unit
                if (decision == ApprovalDecision.Approve || decision == ApprovalDecision.AutoApprove) {
                    transfer.setValue(Transfer(entry))
                }
            }
            else -> Unit
        }
        return Unit
    }

    /** Stores the device's connection with [status] and drops it from the waiting devices. */
    private fun reject(entry: DeviceEntry, status: ClientRepo) {
        scope.launch(Dispatchers.IO) {
            database.deviceConnectQueries.insertOrReplaceConnection(ClientType.CLIENT, status, null, entry.id)
            manager.pendingDevices.removeAll { it.id == entry.id }
        }
    }
}
