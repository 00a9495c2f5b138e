package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

/**
 * Suspend tasks chosen by [kind]. Kind 21: the answer to a device's share request from its notification (the notification router's device
 * share action): the device's receive share keeps the answer, saved (APPROVED), always saved
 * (AUTO_CONNECT), refused (REJECTED) or always refused (PERMANENTLY_BANNED), with the folder it
 * already had (a new one has none, which counts as the external storage root); a view keeps
 * nothing. To save or view the shared files, the device's session is opened so its folder is listed
 * (a device whose folder is listed already keeps its session).
 *
 * Kind 15: the network add screen's callback after a provider sign-in: the signed-in entry is added
 * to the network store (as the screen's own save adds a form's entry) and the screen is left.
 */
class SuspendTaskRunner2 private constructor(
    private val device: DeviceEntry?,
    private val action: DialogAction?,
    private val manager: DeviceConnectionManager?,
    private val networkStore: NetworkStore?,
    private val navigator: Context3?,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : SuspendBiFunction, SuspendFunction2, SuspendCallback {
    constructor(device: DeviceEntry, action: DialogAction, manager: DeviceConnectionManager, completion: Continuation<*>?, kind: Int) :
        this(device, action, manager, null, null, completion, kind)

    constructor(networkStore: NetworkStore, navigator: Context3, completion: Continuation<*>?, kind: Int) :
        this(null, null, null, networkStore, navigator, completion, kind)

    override suspend fun invoke(config: CrossEndpointCopy) {
        networkStore!!.addEntry(DownloadEntry(0L, config))
        navigator!!.pop()
    }

    /** Runs in the coroutine of [p2], as a launched block is called with its scope. */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Any? = { answer() }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }

    private suspend fun answer(): Any? {
        if (kind != 21) return Unit
        val device = device!!
        val manager = manager!!
        val status = when (action!!) {
            DialogAction.Save -> ClientRepo.APPROVED
            DialogAction.AutoSave -> ClientRepo.AUTO_CONNECT
            DialogAction.Reject -> ClientRepo.REJECTED
            DialogAction.AutoReject -> ClientRepo.PERMANENTLY_BANNED
            DialogAction.View -> null
        }
        if (status != null) {
            val id = device.id
            withContext(Dispatchers.IO) {
                val queries = KoinJavaComponent.get<AppDatabase>(AppDatabase::class.java).linkQueries
                // A device keeps one receive share: an existing row is updated, otherwise one is added.
                val current = queries.selectById(id).awaitAsOneOrNull() as SelectAll?
                if (current != null) {
                    queries.updateReceiveShare(status, current.path, id)
                } else {
                    queries.insertReceiveShare(status, id, "")
                }
            }
        }
        if (status != ClientRepo.REJECTED && status != ClientRepo.PERMANENTLY_BANNED &&
            manager.cachedFolders.none { it.id == device.id }
        ) {
            manager.connect(device)
        }
        return Unit
    }
}
