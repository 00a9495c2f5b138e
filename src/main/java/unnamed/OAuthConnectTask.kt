package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The check and save the network entry screens run through a provider's sign-in state: it waits
 * for the save that follows the sign-in and reports success; the state shows it as loading meanwhile.
 */
class OAuthConnectTask(@JvmField val state: OAuthState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.loadingState.setValue(true)
        try {
            state.pendingJob?.join()
            state.notifier.showMessage(LocalizedStrings.successMessage())
        } finally {
            state.loadingState.setValue(false)
        }
    }
}
