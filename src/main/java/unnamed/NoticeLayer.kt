package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The app's notices: a message given to [show] from anywhere (a background check, a service)
 * appears at the bottom of the main content, one after the other.
 */
object NoticeLayer {
    private val notices = MutableSharedFlow<String>(extraBufferCapacity = 16)

    /** Shows [message] in the notice area; callable from any thread. */
    @JvmStatic
    fun show(message: String) {
        notices.tryEmit(message)
    }

    private val content: @Composable () -> Unit = { Host() }

    /** Draws the notice area into [composer] (the compiled screens' order of arguments). */
    @JvmStatic
    fun render(changed: Int, composer: Composer) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    @Composable
    private fun Host() {
        val host = remember { SnackbarHostState() }
        LaunchedEffect(host) {
            notices.collect { host.showSnackbar(it) }
        }
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            SnackbarHost(host)
        }
    }
}
