package unnamed

/**
 * The network add screen's callback after a provider sign-in: the signed-in entry is added to the
 * network store (as the screen's own save adds a form's entry) and the screen is left.
 */
class ProviderEntrySave(
    @JvmField val networkStore: NetworkStore,
    @JvmField val navigator: Context3,
) : SuspendCallback {
    override suspend fun invoke(config: CrossEndpointCopy) {
        networkStore.addEntry(DownloadEntry(0L, config))
        navigator.pop()
    }
}
