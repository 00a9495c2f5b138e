package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import cafe.adriel.voyager.navigator.CurrentScreen
import cafe.adriel.voyager.navigator.Navigator

/**
 * The app's navigator, starting at the given screen and showing the screen on top of its stack.
 * The app navigator over it is provided under the key the screens read it from.
 */
@Composable
fun AppNavigatorHost(start: Any) {
    Navigator(HostedScreen.wrap(start)) { navigator ->
        @Suppress("UNCHECKED_CAST")
        val local = ComposeBridge.unwrap(AppNavigatorUtils.lazyInstance) as ProvidableCompositionLocal<ScreenNavigator?>
        CompositionLocalProvider(local provides ScreenNavigator.of(navigator)) {
            CurrentScreen()
        }
    }
}
