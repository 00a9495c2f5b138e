package unnamed

import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** The material3 list item, in a form plain Java can call. */
object ListItemInterop {
    /** A list item whose slots are composable lambdas of the tree (null for none); [colors] null for the defaults. */
    @Composable
    @JvmStatic
    fun listItem(
        headline: Any,
        modifier: Modifier,
        overline: Any?,
        supporting: Any?,
        leading: Any?,
        trailing: Any?,
        colors: Any?,
    ) {
        ListItem(
            headlineContent = { ComposeBridge.invokeSlot(headline, currentComposer, 0) },
            modifier = modifier,
            overlineContent = overline?.let { slot -> { ComposeBridge.invokeSlot(slot, currentComposer, 0) } },
            supportingContent = supporting?.let { slot -> { ComposeBridge.invokeSlot(slot, currentComposer, 0) } },
            leadingContent = leading?.let { slot -> { ComposeBridge.invokeSlot(slot, currentComposer, 0) } },
            trailingContent = trailing?.let { slot -> { ComposeBridge.invokeSlot(slot, currentComposer, 0) } },
            colors = (ComposeBridge.unwrap(colors) as ListItemColors?) ?: ListItemDefaults.colors(),
        )
    }
}
