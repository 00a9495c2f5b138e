package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Shows a text in the screen's snackbar host ([notifier]), launched in [scope]. */
class MessageShow(private val scope: CoroutineScope, private val notifier: Notifier) : q65 {
    override fun h(p1: Any?): Any? {
        val text = p1 as String
        scope.launch { notifier.real.showSnackbar(text) }
        return Unit
    }
}
