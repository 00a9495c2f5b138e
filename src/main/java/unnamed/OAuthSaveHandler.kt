package unnamed

import com.teldalor.ui.screen.network.NetworkEditScreen

/**
 * The network edit screen's callback after a provider sign-in: the signed-in config is stored for
 * the screen's entry (as the screen's own save does) and the screen is left.
 */
class OAuthSaveHandler(
    @JvmField val repository: StorageRepository,
    @JvmField val screen: NetworkEditScreen,
    @JvmField val networkStore: NetworkStore,
    @JvmField val navigator: Context3,
    @JvmField val completion: Any?,
) : SuspendCallback {
    override suspend fun invoke(config: CrossEndpointCopy) {
        NetworkEditScreen.persistChanges(repository, screen, networkStore, config)
        navigator.pop()
    }
}
