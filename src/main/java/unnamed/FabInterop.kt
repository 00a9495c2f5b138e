package unnamed

import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The material3 floating action buttons behind the compiled screens' calls. */
object FabInterop {
    /** An extended floating action button; the colours are used where given, else the defaults. */
    @Composable
    @JvmStatic
    fun extendedFab(
        text: Any,
        icon: Any,
        onClick: Any,
        modifier: Modifier,
        expanded: Boolean,
        useContainerColor: Boolean,
        containerColor: Long,
        useContentColor: Boolean,
        contentColor: Long,
    ) {
        val container = if (useContainerColor) Color(containerColor.toULong()) else FloatingActionButtonDefaults.containerColor
        ExtendedFloatingActionButton(
            text = { ComposeBridge.invokeSlot(text, currentComposer, 0) },
            icon = { ComposeBridge.invokeSlot(icon, currentComposer, 0) },
            onClick = { ComposeBridge.invokeAction(onClick) },
            modifier = modifier,
            expanded = expanded,
            containerColor = container,
            contentColor = if (useContentColor) Color(contentColor.toULong()) else contentColorFor(container),
        )
    }

    /** A small floating action button; the colours are used where given, else the defaults. */
    @Composable
    @JvmStatic
    fun smallFab(
        onClick: Any,
        modifier: Modifier,
        useContainerColor: Boolean,
        containerColor: Long,
        useContentColor: Boolean,
        contentColor: Long,
        content: Any,
    ) {
        val container = if (useContainerColor) Color(containerColor.toULong()) else FloatingActionButtonDefaults.containerColor
        SmallFloatingActionButton(
            onClick = { ComposeBridge.invokeAction(onClick) },
            modifier = modifier,
            containerColor = container,
            contentColor = if (useContentColor) Color(contentColor.toULong()) else contentColorFor(container),
        ) {
            ComposeBridge.invokeSlot(content, currentComposer, 0)
        }
    }
}
