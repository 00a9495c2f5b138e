package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The sign-in state of a cloud provider in the network entry screens: the connection check of the
 * signed-in entry and the scope its tasks run in. The sign-in stand-in ([OAuthProviders]) makes none.
 */
class OAuthState(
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

    /** Runs [task] (a suspend block over a scope) in the state's scope. */
    fun launch(task: Any) {
        SyncUtilsKt.createStateFlowDefaults(scope, null, null, task, 3)
    }

    /** The same as [launch], under the name the edit screen's check calls. */
    fun submit(task: Any) = launch(task)
}
