package unnamed

import kotlinx.coroutines.flow.StateFlow

/** What the app's pages served over HTTP read of the app: the theme's colors, when set. */
class AppState(@JvmField val themeColors: StateFlow<ThemeColorPair?>)
