package unnamed

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen

/** A Kotlin screen that names itself and emits its content from render; the navigator shows it. */
interface DisplayNamedHelper : Screen {
    val displayName: String

    @Composable
    fun render()

    @Composable
    override fun Content() {
        render()
    }
}
