package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The toolbox content: one row per tool, with its icon and title; a tap opens the tool. */
object ToolList {
    @Composable
    @JvmStatic
    fun toolList(padding: Any?, tools: List<ToolEntry>) {
        val contentPadding = ComposeBridge.unwrap(padding) as? PaddingValues ?: PaddingValues()
        LazyColumn(contentPadding = contentPadding) {
            items(tools) { tool ->
                ListItem(
                    headlineContent = { Text(tool.title) },
                    modifier = Modifier.clickable { ComposeBridge.invokeAction(tool.onClick) },
                    leadingContent = { Icon(tool.icon.real, contentDescription = null) },
                )
            }
        }
    }
}
