package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import cafe.adriel.voyager.navigator.Navigator

/**
 * The app's main area: the screens of the navigator, drawn by content, with the app navigator
 * over it provided under the key the screens read it from.
 */
object MainContent {
    @Composable
    @JvmStatic
    fun render(navigator: Navigator, content: SuspendBiFunction) {
        @Suppress("UNCHECKED_CAST")
        val local = ComposeBridge.unwrap(AppNavigatorUtils.lazyInstance) as ProvidableCompositionLocal<ScreenNavigator?>
        CompositionLocalProvider(local provides ScreenNavigator.of(navigator)) {
            content.invoke(UiComposer.wrap(currentComposer), 0)
        }
    }
}
