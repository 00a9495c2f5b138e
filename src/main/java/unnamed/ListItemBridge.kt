package unnamed

import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** The material3 list item for the compiled Java code; slots are composable lambdas of the tree (null for none). */
object ListItemBridge {
    @Composable
    @JvmStatic
    fun listItem(
        headline: Any,
        modifier: Modifier,
        overline: Any?,
        supporting: Any?,
        leading: Any?,
        trailing: Any?,
        colors: ListItemColors?,
    ) {
        ListItem(
            headlineContent = { ComposeBridge.invokeSlot(headline, currentComposer, 0) },
            modifier = modifier,
            overlineContent = if (overline == null) null else ({ ComposeBridge.invokeSlot(overline, currentComposer, 0) }),
            supportingContent = if (supporting == null) null else ({ ComposeBridge.invokeSlot(supporting, currentComposer, 0) }),
            leadingContent = if (leading == null) null else ({ ComposeBridge.invokeSlot(leading, currentComposer, 0) }),
            trailingContent = if (trailing == null) null else ({ ComposeBridge.invokeSlot(trailing, currentComposer, 0) }),
            colors = colors ?: ListItemDefaults.colors(),
        )
    }
}
