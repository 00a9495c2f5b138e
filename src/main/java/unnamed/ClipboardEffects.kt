package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/** The clipboard's part in a screen. */
object ClipboardEffects {
    /**
     * While [enabled], hands [publish] to [pasteFiles]: the files on the clipboard that [publish]
     * takes as new are pasted. Runs again each time [enabled] turns true.
     */
    @JvmStatic
    @Composable
    fun handlePaste(enabled: Boolean, pasteFiles: Transformer, publish: Transformer) {
        LaunchedEffect(enabled) {
            if (enabled) {
                pasteFiles.transform(publish)
            }
        }
    }
}
