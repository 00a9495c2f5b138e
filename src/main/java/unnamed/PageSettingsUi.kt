package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The rows of the page settings list in Compose. */
object PageSettingsUi {
    /** A section header: [title] in the theme's primary colour. */
    @Composable
    @JvmStatic
    fun header(title: String) {
        Text(
            title,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 8.dp),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleSmall,
        )
    }

    /** A row with [title] and a switch showing [checked]; tapping the row or the switch hands the new value to [onChange]. */
    @Composable
    @JvmStatic
    fun switchRow(title: String, checked: Boolean, onChange: Transformer) {
        ListItem(
            headlineContent = { Text(title) },
            trailingContent = { Switch(checked = checked, onCheckedChange = { onChange.transform(it) }) },
            modifier = Modifier.fillMaxWidth().clickable { onChange.transform(!checked) },
        )
    }
}
