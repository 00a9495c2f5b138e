package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable

/**
 * The laboratory page's list: the pages of features still being tried out, each opening its
 * page. It captures nothing but the navigator.
 */
object LaboratoryUi {
    @Composable
    @JvmStatic
    fun content(padding: Any?, navigator: Context3) {
        val insets = ComposeBridge.unwrap(padding) as? PaddingValues ?: PaddingValues()
        LazyColumn(contentPadding = insets) {
            // The local notifications row waits in LaboratoryUiOtherVersions.kt with the screen it
            // opens, which cannot come into the build.
        }
    }
}
