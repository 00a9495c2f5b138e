package unnamed

import com.teldalor.ui.screen.file.CopyDestinationScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Opens a place in a copy request (one already open is listed again); [busy] is cleared after. */
object EndpointOpenJob {
    @JvmStatic
    fun start(scope: CoroutineScope, screen: CopyDestinationScreen, destination: ContentPath, changes: List<*>, busy: MutableState): Job =
        scope.launch {
            try {
                val endpoints = screen.state.endpoints
                val identity = endpoints.identityOf(destination)
                if (changes.any { (it as ChangeItem).identity == identity }) {
                    endpoints.retry(identity)
                } else {
                    endpoints.open(destination)
                }
            } finally {
                busy.setValue(false)
            }
        }
}
