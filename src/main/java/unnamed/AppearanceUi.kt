package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.FilterChip
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The rows of the appearance settings list in Compose. */
object AppearanceUi {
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

    /** A line of explanation under a header. */
    @Composable
    @JvmStatic
    fun description(text: String) {
        Text(
            text,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
            style = MaterialTheme.typography.bodySmall,
        )
    }

    /** The theme mode choice: one chip per mode, [current] selected; a tap hands the mode to [onSelect]. */
    @Composable
    @JvmStatic
    fun themeModeRow(title: String, current: AppThemeMode?, onSelect: Transformer) {
        ListItem(
            headlineContent = { Text(title) },
            supportingContent = {
                Row {
                    for (mode in AppThemeMode.values()) {
                        FilterChip(
                            selected = mode == current,
                            onClick = { onSelect.transform(mode) },
                            label = { Text(mode.name) },
                            modifier = Modifier.padding(end = 8.dp),
                        )
                    }
                }
            },
        )
    }

    /** A row with [title] and a switch showing [checked]; while [enabled], a tap hands the new value to [onChange]. */
    @Composable
    @JvmStatic
    fun switchRow(title: String, checked: Boolean, enabled: Boolean, onChange: Function1<Any?, Any?>) {
        ListItem(
            headlineContent = { Text(title) },
            trailingContent = { Switch(checked = checked, enabled = enabled, onCheckedChange = { onChange.invoke(it) }) },
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = enabled) { onChange.invoke(!checked) }
                .alpha(if (enabled) 1f else 0.38f),
        )
    }

    /** A row showing the colour [hex] with a swatch; a tap runs [onClick]. */
    @Composable
    @JvmStatic
    fun colorRow(title: String, hex: String, onClick: ActionCallback) {
        val swatch = runCatching { Color(android.graphics.Color.parseColor(hex)) }.getOrNull()
        ListItem(
            headlineContent = { Text(title) },
            supportingContent = { Text(hex) },
            trailingContent = {
                if (swatch != null) {
                    Box(Modifier.size(24.dp).background(swatch, CircleShape))
                }
            },
            modifier = Modifier.fillMaxWidth().clickable { ComposeBridge.invokeAction(onClick) },
        )
    }
}
