package unnamed

import androidx.compose.runtime.Composer

/** Makes a screen's snackbar state for an empty composer slot. */
object SnackbarStateFactory {
    @JvmStatic
    fun create(composer: Composer): Notifier = Notifier.remember(composer)
}
