// Stand-in for the cloud drive sign-in service (no real sign-in): see OAuthProviders below.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Stand-in for the cloud drive sign-in service (the providers signed in through their own
 * services: Google Drive, Dropbox, Nextcloud, Seafile), which cannot be had here. It offers no
 * provider and makes no sign-in state, so the network entry screens use their own forms for every
 * kind and show a cloud entry whose provider is not offered as such. No sign-in takes place.
 */
object OAuthProviders {
    /** The providers that sign in through their own service here: none. */
    @JvmField
    val supportedProviders: ArrayList<ProviderType> = ArrayList()

    val supported: List<ProviderType> get() = supportedProviders

    /** The label a provider is listed under. */
    @JvmStatic
    fun displayName(provider: ProviderType): String = when (provider) {
        ProviderType.HttpDirectory -> ErrorMessages.providerLabel()
        ProviderType.GoogleDrive -> "Google Drive"
        else -> provider.name
    }

    /** The sign-in state of [provider] for the add screen; no provider signs in here, so none. */
    @JvmStatic
    fun rememberProviderState(
        provider: String,
        entry: DownloadEntry?,
        notifier: Notifier,
        onSignedIn: Any,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ): OAuthState? = null

    /** The sign-in state of [type] for the edit screen's [entry]; no provider signs in here, so none. */
    @JvmStatic
    fun rememberAuthState(
        type: String,
        entry: DownloadEntry,
        notifier: Notifier,
        onSignedIn: SuspendCallback,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ): OAuthState? = null
}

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

    /** The connection check of the signed-in entry, under the name the edit screen reads. */
    val checkState: AsyncLoader? get() = loader

    /** Runs [task] (a suspend block over a scope) in the state's scope. */
    fun launch(task: Any) {
        SyncUtilsKt.createStateFlowDefaults(scope, null, null, task, 3)
    }

    /** The same as [launch], under the name the edit screen's check calls. */
    fun submit(task: Any) = launch(task)
}

/**
 * The kinds of network entry, in the order of the remote protocols ([RemoteSources.remoteProtocols])
 * with the HTTP directory after WebDAV, as the provider UI's labels read them by ordinal (5 the HTTP
 * directory, 7 Google Drive).
 */
enum class ProviderType {
    FTP,
    SFTP,
    SMB,
    NFS,
    WebDav,
    HttpDirectory,
    S3,
    GoogleDrive,
    Dropbox,
    Nextcloud,
    Seafile,
}
