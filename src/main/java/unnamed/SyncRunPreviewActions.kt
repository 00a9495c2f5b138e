package unnamed

import com.teldalor.ui.screen.sync.SyncRunDetailScreen
import com.teldalor.ui.screen.sync.SyncRunPreviewScreen
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** How many planned items the preview list loads at a time. */
private const val PREVIEW_PAGE = 50

/** Runs [body] in the coroutine of [completion], as a launched effect calls an effect with its scope. */
private fun runEffect(completion: Any?, body: suspend () -> Any?): Any? {
    @Suppress("UNCHECKED_CAST")
    return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}

/**
 * Kind 27, the preview screen's watch over the scheduler: a preview whose task the scheduler no
 * longer has is dropped. Kind 20: a network entry form left with a request whose key the content
 * store holds for it and that was not saved: the store forgets that key. The completion and kind
 * arguments are the compiled lambda's shape.
 */
class SuspendLambdaImpl(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : SuspendBiFunction {
    constructor(preview: MutableScreenState, scheduler: DownloadScheduler, completion: Continuation<*>?, kind: Int) :
        this(preview, scheduler, null, completion, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? = runEffect(p2) {
        if (kind == 20) {
            (second as ContentKeyStore).forget(third as NetworkConnectionConfig)
        } else {
            val shown = (first as MutableScreenState).getValue() as SyncRunPreview?
            if (shown != null && (second as DownloadScheduler).findTaskById(shown.taskId) == null) {
                first.setValue(null)
            }
        }
        Unit
    }
}

/**
 * The first page of the preview's items under the chosen filter; [listState] tells whether
 * more follow. Before a preview is there, the list stays loading.
 */
class ScreenEffect(
    private val token: String?,
    private val scheduler: DownloadScheduler,
    private val itemCount: Int,
    private val files: MutableScreenState,
    private val isListLoading: MutableScreenState,
    private val listError: MutableScreenState,
    private val listState: MutableScreenState,
    private val selectedFilter: MutableScreenState,
    private val conflictsOnly: MutableScreenState,
    completion: Continuation<*>?,
) : SuspendBiFunction {
    override fun invoke(p1: Any?, p2: Any?): Any? = runEffect(p2) {
        if (token == null) {
            isListLoading.setValue(true)
        } else {
            isListLoading.setValue(true)
            listError.setValue(null)
            listState.setValue(PreviewListState.Loading)
            val page = SyncPreviewPlanner.page(
                token, selectedFilter.getValue() as FilterResult?, conflictsOnly.getValue() == true, 0, PREVIEW_PAGE,
            )
            files.setValue(page)
            listState.setValue(if (page.size < itemCount && page.size == PREVIEW_PAGE) PreviewListState.More else PreviewListState.End)
            isListLoading.setValue(false)
        }
        Unit
    }
}

/** The next page of the preview's items, while more follow and none is loading. */
class ConfirmAction(
    private val token: String?,
    private val itemCount: Int,
    private val scope: CoroutineScope,
    private val isListLoading: MutableScreenState,
    private val listState: MutableScreenState,
    private val files: MutableScreenState,
    private val selectedFilter: MutableScreenState,
    private val conflictsOnly: MutableScreenState,
    private val scheduler: DownloadScheduler,
    private val preview: MutableScreenState,
) : ActionCallback {
    override fun invoke(): Any? {
        val key = token ?: return Unit
        if (listState.getValue() != PreviewListState.More || isListLoading.getValue() == true) {
            return Unit
        }
        listState.setValue(PreviewListState.Loading)
        scope.launch {
            val shown = files.getValue() as List<*>
            val page = SyncPreviewPlanner.page(
                key, selectedFilter.getValue() as FilterResult?, conflictsOnly.getValue() == true, shown.size, PREVIEW_PAGE,
            )
            files.setValue(shown + page)
            listState.setValue(if (page.size == PREVIEW_PAGE && shown.size + page.size < itemCount) PreviewListState.More else PreviewListState.End)
        }
        return Unit
    }
}

/**
 * Starts the previewed run (the argument: whether unmet run conditions were set aside) and opens
 * the task's runs; where it cannot start, the status message says so.
 */
class RunAction(
    private val token: String?,
    private val scope: CoroutineScope,
    private val busy: MutableScreenState,
    private val scheduler: DownloadScheduler,
    private val statusMessage: MutableScreenState,
    private val navigator: Context3,
    private val screen: SyncRunPreviewScreen,
    private val preview: MutableScreenState,
    @JvmField val kind: Int,
) : Transformer {
    override fun transform(value: Any?): Any? {
        if (token == null || busy.getValue() == true) {
            return Unit
        }
        busy.setValue(true)
        scope.launch {
            try {
                val started = scheduler.tryStartRequest(screen.runId, value == true)
                if (started == null) {
                    statusMessage.setValue("The task is running already or cannot start now.")
                } else {
                    withContext(Dispatchers.Main) {
                        navigator.pop()
                        navigator.push(SyncRunDetailScreen(screen.runId))
                    }
                }
            } finally {
                busy.setValue(false)
            }
        }
        return Unit
    }
}

/**
 * The start button: asks first where run conditions of the task are not met (the question
 * confirms through [run] with true), else starts through [run] at once.
 */
class DismissAction(
    private val scheduler: DownloadScheduler,
    private val screen: SyncRunPreviewScreen,
    private val run: Transformer,
    private val pendingConfirmation: MutableScreenState,
    @JvmField val kind: Int,
) : ActionCallback {
    override fun invoke(): Any? {
        val task = scheduler.findTaskById(screen.runId)
        val conditions = if (task == null) emptySet() else scheduler.getProgressTracker().getRequirements(task)
        if (conditions.isEmpty()) {
            run.transform(false)
        } else {
            pendingConfirmation.setValue(SyncConditionConfirmation(conditions, ActionCallback { run.transform(true) }))
        }
        return Unit
    }
}

/** The filter chips: the action to show (null: all) and whether only conflicts show. */
class FilterToggle(
    private val selectedFilter: MutableScreenState,
    private val conflictsOnly: MutableScreenState,
    @JvmField val kind: Int,
) : SuspendBiFunction {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        selectedFilter.setValue(p1 as FilterResult?)
        conflictsOnly.setValue(p2 == true)
        return Unit
    }
}

/** Commands on the task a preview shows. */
object TaskCommands {
    /** Hands the task [id] to [scheduler] to run in the background, as its runs start. */
    @JvmStatic
    fun submit(scheduler: DownloadScheduler, id: Long, completion: Continuation<*>): Any? {
        scheduler.tryStartRequest(id, false)
        return Unit
    }
}

/** Leaves the preview without running, while no run is starting. */
class SyncPreviewSkip(
    private val busy: MutableScreenState,
    private val navigator: Context3,
) : ActionCallback {
    override fun invoke(): Any? {
        if (busy.getValue() != true) {
            navigator.pop()
        }
        return Unit
    }
}
