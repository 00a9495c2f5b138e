package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/** The settings rows in Compose. */
object SettingsRowUi {
    /** A full-width list item with [title]; tapping it runs [onClick] while [enabled]. */
    @Composable
    @JvmStatic
    fun actionRow(title: String, onClick: Any, modifier: Modifier, enabled: Boolean) {
        ListItem(
            headlineContent = { Text(title) },
            modifier = modifier
                .fillMaxWidth()
                .clickable(enabled = enabled) { ComposeBridge.invokeAction(onClick) }
                .alpha(if (enabled) 1f else 0.38f),
        )
    }
}
