package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.teldalor.ui.screen.main.LocalNotificationScreen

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
            item(key = "local-notifications") {
                ListItem(
                    headlineContent = { Text("Local notifications") },
                    modifier = Modifier.clickable { navigator.navigateTo(LocalNotificationScreen()) },
                )
            }
        }
    }
}
