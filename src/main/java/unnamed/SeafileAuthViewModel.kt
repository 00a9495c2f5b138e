package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The sign-in state under the name the network edit screen gives it. */
typealias OAuthState = SeafileAuthViewModel

/**
 * The sign-in state of a cloud provider in the network entry screens: the connection check of the
 * signed-in entry and the scope its tasks run in. The sign-in stand-in ([OAuthProviders]) makes none.
 */
class SeafileAuthViewModel(
    @JvmField val provider: String,
    @JvmField val loader: AsyncLoader?,
    @JvmField val scope: CoroutineScope,
    @JvmField val notifier: Notifier,
) {
    /** A connect task of the state runs. */
    @JvmField val loadingState: SnapshotValueCell = ResultUtils.stateOf(false)

    /** The save that follows the sign-in, while it runs. */
    @JvmField var pendingJob: Job? = null

    /** The form of a provider that has one of its own (NFS, the HTTP directory); null for a sign-in. */
    @JvmField var form: ProviderForm? = null

    /** The connection check of the signed-in entry, under the name the edit screen reads. */
    val checkState: AsyncLoader? get() = loader

    /** The loading flag, the message host and the server's name under the names the check reads. */
    @Suppress("UNCHECKED_CAST")
    val loading: androidx.compose.runtime.MutableState<Any?> get() = loadingState.state as androidx.compose.runtime.MutableState<Any?>
    val messageHost: Notifier get() = notifier
    @JvmField val serverName: SnapshotValueCell = ResultUtils.stateOf(provider)

    /** The messages of the form's fields that do not hold (none without a form). */
    val options: Map<*, *> get() = form?.buildOptions() ?: emptyMap<Any, Any>()

    /** Makes the client the connection check opens. */
    val clientFactory: FederationClient.Factory get() = FederationClient.Factory

    /** The entry the form makes (values that do not hold fail with their message); null without a form. */
    fun connectionConfig(): CrossEndpointCopy? = form?.connectionConfig()

    /** Runs [task] (a suspend block over a scope, or one of no arguments) in the state's scope. */
    fun launch(task: Any) {
        if (task is Function2<*, *, *>) {
            SyncUtilsKt.createStateFlowDefaults(scope, null, null, task, 3)
        } else {
            @Suppress("UNCHECKED_CAST")
            scope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { (task as (Any?) -> Any?).invoke(it) } }
        }
    }

    /** The same as [launch], under the name the edit screen's check calls. */
    fun submit(task: Any) = launch(task)

    /**
     * The Seafile sign-in form's values: its title, the server and user typed in, the libraries
     * offered and those chosen, and the last error. The sign-in service is not part of this
     * program (see [OAuthProviders]), so no library is offered and a sign-in only reports that.
     */
    @JvmField val title: String = provider
    @JvmField val serverUrlState: SnapshotValueCell = ResultUtils.stateOf("")
    @JvmField val usernameState: SnapshotValueCell = ResultUtils.stateOf("")
    @JvmField val selectedLibrariesState: SnapshotValueCell = ResultUtils.stateOf(emptyList<Any?>())
    @JvmField val errorState: SnapshotValueCell = ResultUtils.stateOf(null)

    /** The line over the form: the server's name. */
    fun uiState(): Any? = serverName.value

    fun libraries(): List<Any?> = emptyList()

    /** The connection check of the signed-in entry. */
    fun authState(): Any? = loader

    fun authorize(sharing: Boolean) = errorState.setValue("Sign-in is not available here")

    fun installSeafile() = authorize(false)

    /** The authorization the sign-in started; the stand-in starts none. */
    @JvmField var authorization: StorageAuthorizationStart? = null

    fun activeAuthorization(): StorageAuthorizationStart? = authorization

    /** The same authorization, under the name the form's open reads: its page signs in. */
    val shareSettings: StorageAuthorizationStart? get() = authorization

    /** The same as [launch], under the name the sign-in form's references call. */
    fun runTask(task: Any) = launch(task)

    /** Ends a running sign-in with [result] (null when it is cancelled). */
    fun finish(result: StorageAuthorizationStart?) {
        authorization = result
        pendingJob?.cancel(null)
        loadingState.setValue(false)
    }

}
