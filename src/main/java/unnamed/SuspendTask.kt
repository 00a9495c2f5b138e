package unnamed

import com.teldalor.ui.screen.sync.SyncRunPreviewScreen
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A launched task, one body per constructor: over two captured values, chosen by kind, kind 9
 * posts a notification request through the notifier runtime's poster, on the runtime's scope, and
 * kind 13 adds a file filter of the typed name to the filter store; the sync run preview screen's
 * form makes the screen's task's preview, marking the screen loading meanwhile and keeping a
 * failure's message. The completion and kind arguments are the compiled lambda's shape.
 */
class SuspendTask private constructor(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    private val scheduler: DownloadScheduler?,
    private val screen: SyncRunPreviewScreen?,
    private val isLoading: MutableScreenState?,
    private val error: MutableScreenState?,
    private val statusMessage: MutableScreenState?,
    private val preview: MutableScreenState?,
) : SuspendBiFunction, Function2<Any?, Any?, Any?> {

    constructor(first: Any?, second: Any?, completion: Continuation<Unit>?, kind: Int) :
        this(kind, first, second, null, null, null, null, null, null)

    /** The preview screen's load of its task's preview. */
    constructor(scheduler: DownloadScheduler, screen: SyncRunPreviewScreen, isLoading: MutableScreenState, error: MutableScreenState,
                statusMessage: MutableScreenState, preview: MutableScreenState, completion: Continuation<*>?) :
        this(-1, null, null, scheduler, screen, isLoading, error, statusMessage, preview)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }

    suspend fun run() {
        when (kind) {
            13 -> (first as FileFilterStore).create((second as String).trim())
            9 -> ((first as AppRuntime).state as ModelLoader).post(second as NotificationRequest)
            else -> loadPreview()
        }
    }

    private suspend fun loadPreview() {
        isLoading!!.setValue(true)
        error!!.setValue(null)
        statusMessage!!.setValue(null)
        try {
            val made = withContext(Dispatchers.IO) { SyncPreviewPlanner.preview(scheduler!!, screen!!.runId, screen.isCompact) }
            preview!!.setValue(made)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.setValue(ConflictState(e.message ?: ErrorMessages.UNKNOWN_ERROR))
        } finally {
            isLoading.setValue(false)
        }
    }
}
