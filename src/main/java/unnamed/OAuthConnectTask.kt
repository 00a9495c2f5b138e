package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The check and save the network entry screens run through a provider's sign-in state: it waits
 * for the save that follows the sign-in and reports success; the state shows it as loading meanwhile.
 * For a provider with a form of its own (NFS, the HTTP directory) it first lists the folder of the
 * entry the form makes.
 */
class OAuthConnectTask(@JvmField val state: OAuthState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.loadingState.setValue(true)
        var config: CrossEndpointCopy? = null
        try {
            // A provider with a form of its own: the entry its values make (values that do not
            // hold fail with their message), whose store is opened and its folder listed.
            val entry = state.form?.connectionConfig()
            config = entry
            if (entry != null) {
                withContext(Dispatchers.IO) { entry.listChildren(entry.basePath, null) }.getOrThrow()
            }
            state.pendingJob?.join()
            state.notifier.showMessage(LocalizedStrings.successMessage())
        } finally {
            config?.release()
            state.loadingState.setValue(false)
        }
    }
}
