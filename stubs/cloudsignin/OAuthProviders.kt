// Stand-in for the cloud drive sign-in service (no real sign-in): see OAuthProviders below.
package unnamed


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
