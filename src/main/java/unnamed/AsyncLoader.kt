package unnamed

import kotlinx.coroutines.Job
import kotlin.coroutines.coroutineContext

/**
 * The content-encryption check of a network entry form. It holds the request the form builds,
 * loads that request's password-location status from the content store, and keeps the states of
 * the form's encryption section: whether encryption is on, the password text, the message under
 * it and whether a load runs. [RemoteSources.createSource] builds and remembers it; a reload
 * raises the counter that keys it, so a new loader is built.
 */
class AsyncLoader(
    @JvmField val title: String,
    request: NetworkConnectionConfig?,
    @JvmField val enabledState: MutableState,
    @JvmField val store: ContentKeyStore,
    @JvmField val cacheSuffix: String,
    @JvmField val onReload: LoadListener,
) {
    /** The request whose status is shown; null when the form does not make one yet. */
    @JvmField val requestState: SnapshotValueCell = ResultUtils.stateOf(request)

    /** The status the content store gave for the request. */
    @JvmField val resultState: SnapshotValueCell = ResultUtils.stateOf(null)

    /** The password location the request carries. */
    @JvmField val inputState: SnapshotValueCell = ResultUtils.stateOf(request?.options?.resolved)

    /** The step a running load is at. */
    @JvmField val progressState: SnapshotValueCell = ResultUtils.stateOf(null)

    /** The password typed into the encryption section. */
    @JvmField val textState: SnapshotValueCell = ResultUtils.stateOf("")

    /** The message shown under the password, or null. */
    @JvmField val messageState: SnapshotValueCell = ResultUtils.stateOf(null)

    /** A title given in place of the section's own, or null. */
    @JvmField val customTitle: SnapshotValueCell = ResultUtils.stateOf(null)

    @JvmField val loadingState: SnapshotValueCell = ResultUtils.stateOf(false)

    /** The status of the last finished load for the current request. */
    @JvmField var cachedResult: ContentStatus? = null

    /** A load for the current request has ended. */
    @JvmField var finished: Boolean = false

    /** The section takes input: the status of the current request is known. */
    @JvmField var active: Boolean = false

    /** The running load. */
    @JvmField var job: Job? = null

    /** A request whose key the store holds for this form and that is not saved yet. */
    @JvmField var pendingRequest: NetworkConnectionConfig? = null

    fun getRequest(): NetworkConnectionConfig? = requestState.value as NetworkConnectionConfig?

    fun isLoading(): Boolean = loadingState.value as Boolean

    /** A status was loaded for the current values (the form then shows the encryption section). */
    fun isActive(): Boolean = active

    fun setLoading(loading: Boolean) {
        loadingState.setValue(loading)
    }

    fun setErrorMessage(message: String?) {
        messageState.setValue(message)
    }

    /** The last load ended with an error. */
    fun isFailed(): Boolean = finished && messageState.value != null

    /** The remote already has a password location, so the section unlocks instead of setting up. */
    fun isAlternate(): Boolean = (resultState.value as ContentStatus?)?.encrypted == true

    /** The form makes a request the content store can check. */
    fun isSupported(): Boolean = getRequest() != null

    /** Builds the loader again, so the status is read anew (after the entry was saved or tested). */
    fun reload() {
        onReload.invoke()
    }

    /**
     * Stops a running load. With [clear] (a field of the form changed) the status, the message and
     * the section's input state are cleared too, as they belong to the old values.
     */
    fun reset(clear: Boolean) {
        job?.cancel(null)
        job = null
        setLoading(false)
        if (clear) {
            resultState.setValue(null)
            cachedResult = null
            finished = false
            active = false
            setErrorMessage(null)
        }
    }

    /** Loads the status of [request] from the content store into this loader. */
    suspend fun load(request: NetworkConnectionConfig?): Any? {
        if (request == null) {
            return Unit
        }
        job = coroutineContext[Job]
        setLoading(true)
        setErrorMessage(null)
        try {
            val result = store.status(request)
            val status = result.getOrNull()
            resultState.setValue(status)
            cachedResult = status
            active = status != null
            result.exceptionOrNull()?.let { setErrorMessage(RemoteSources.errorMessage(it)) }
        } finally {
            finished = true
            setLoading(false)
        }
        return Unit
    }
}
