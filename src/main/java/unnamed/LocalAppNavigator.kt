package unnamed

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.navigator.LocalNavigator

/** Looks up the app navigator of the current composition and fails when there is none. */
object LocalAppNavigator {
    @Composable
    fun requireAppNavigator(): ScreenNavigator {
        val navigator = LocalNavigator.current
            ?: throw IllegalStateException("AppNavigator is not available in the current composition")
        return ScreenNavigator.of(navigator)
    }

    @Composable
    fun requireCurrent(): ScreenNavigator = requireAppNavigator()
}
