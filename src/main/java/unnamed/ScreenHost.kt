package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import cafe.adriel.voyager.core.screen.Screen

/**
 * Shows one screen of the app, whichever way it was written: a Kotlin screen through its
 * composable content, a compiled screen through render with the current composer wrapped.
 */
@Composable
fun ScreenContent(screen: Any) {
    key(screen) {
        when (screen) {
            is Screen -> screen.Content()
            is DisplayNamed -> screen.render(0, UiComposer.wrap(currentComposer))
        }
    }
}
