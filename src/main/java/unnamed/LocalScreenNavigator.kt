package unnamed

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow as navigatorOrThrow

/** The app navigator over the library navigator of the current composition. */
object LocalScreenNavigator {
    val current: ScreenNavigator?
        @Composable
        get() = LocalNavigator.current?.let { ScreenNavigator.of(it) }

    val currentOrThrow: ScreenNavigator
        @Composable
        get() = ScreenNavigator.of(LocalNavigator.navigatorOrThrow)
}
