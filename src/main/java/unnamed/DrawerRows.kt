package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.Sync
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemColors
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** The pieces the drawer's rows are made of. */
object DrawerRows {
    /** The divider between the drawer's groups. */
    @JvmField
    val divider: @Composable LazyItemScope.() -> Unit = { HorizontalDivider(modifier = Modifier.padding(vertical = 4.dp)) }

    /** The space after a group's last row. */
    @JvmField
    val groupSpacing: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(8.dp)) }

    /** A group's header: its title, then its actions. */
    @Composable
    fun TitleBar(title: String, modifier: Modifier = Modifier, actions: @Composable RowScope.() -> Unit) {
        Row(modifier.fillMaxWidth().padding(start = 28.dp, end = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(title, style = MaterialTheme.typography.titleSmall, modifier = Modifier.weight(1f))
            actions()
        }
    }

    /** One action of a header. */
    @Composable
    fun Action(icon: ImageVector, description: String?, onClick: ActionCallback) {
        IconButton(onClick = { onClick.invoke() }) { Icon(icon, contentDescription = description) }
    }

    /** The header's switch that shows or hides the group's rows. */
    @Composable
    fun ExpandAction(expanded: Boolean, onClick: ActionCallback) {
        Action(if (expanded) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore, null, onClick)
    }

    /** A row that opens a place or a screen. */
    @Composable
    fun Item(label: String, icon: ImageVector, selected: Boolean, onClick: () -> Unit, badge: (@Composable () -> Unit)? = null) {
        NavigationDrawerItem(
            label = { Text(label, maxLines = 1) },
            selected = selected,
            onClick = onClick,
            modifier = Modifier.padding(horizontal = 12.dp),
            icon = { Icon(icon, contentDescription = null) },
            badge = badge,
            shape = RoundedCornerShape(28.dp),
        )
    }

    /** The toolbox row's icon and badge. */
    @JvmField
    val toolboxIcon: @Composable () -> Unit = { Icon(Icons.Filled.Build, contentDescription = null) }

    @JvmField
    val toolboxBadge: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null) }

    /**
     * A group's header as the compiled rows call it: the title, a modifier (bit 1 of [defaults]:
     * none), and the actions, a composable lambda of the tree that gets the header's row.
     */
    @JvmStatic
    fun renderTitleBar(title: String, modifier: Any?, actions: Any?, composer: Any?, changed: Int, defaults: Int) {
        show(composer) {
            TitleBar(title, if (defaults and 2 != 0 || modifier == null) Modifier else ComposeBridge.modifier(modifier)) {
                ComposeBridge.invokeSlot(actions, this, currentComposer, 0)
            }
        }
    }

    /**
     * A material3 navigation drawer item as the compiled rows call it: label, icon and badge are
     * composable lambdas of the tree, a null modifier or colors take the defaults.
     */
    @JvmStatic
    fun navigationItem(label: Any?, selected: Boolean, onClick: Any?, modifier: Any?, icon: Any?, badge: Any?, shape: Any?, colors: Any?, composer: Any?, changed: Int, defaults: Int) {
        show(composer) {
            NavigationDrawerItem(
                label = { ComposeBridge.invokeSlot(label, currentComposer, 0) },
                selected = selected,
                onClick = { ComposeBridge.invokeAction(onClick) },
                modifier = if (modifier == null) Modifier else ComposeBridge.modifier(modifier),
                icon = icon?.let { { ComposeBridge.invokeSlot(it, currentComposer, 0) } },
                badge = badge?.let { { ComposeBridge.invokeSlot(it, currentComposer, 0) } },
                shape = (ComposeBridge.unwrap(shape) as Shape?) ?: RoundedCornerShape(28.dp),
                colors = (ComposeBridge.unwrap(colors) as NavigationDrawerItemColors?) ?: NavigationDrawerItemDefaults.colors(),
            )
        }
    }

    /** A bookmark row of the drawer: opens the bookmark's place; marked while that place is shown. */
    @JvmStatic
    fun bookmarkRow(bookmark: DrawerBookmark, state: AppDrawerBookmarkUiState, composer: Any?) {
        show(composer) {
            Item(bookmark.name, Icons.Filled.Bookmark, bookmark.path == state.path, { state.onBookmarkClick.transform(bookmark) })
        }
    }

    /** A sync task row of the drawer: the task's name; the row opens the task. */
    @JvmStatic
    fun syncTaskRow(task: SyncTask, state: AppDrawerSyncState, composer: Any?) {
        show(composer) {
            Item(task.name ?: "", Icons.Filled.Sync, false, { state.onTaskClick.transform(task) })
        }
    }

    /** Runs [content] in the composition of a compiled lambda's [composer]. */
    @Suppress("UNCHECKED_CAST")
    fun show(composer: Any?, content: @Composable () -> Unit) {
        (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(ComposeBridge.composer(composer), 0)
    }
}

/** The space after the drawer's bookmark group. */
object BookmarkComposables {
    @JvmField
    val footerSpacing = DrawerRows.groupSpacing
}

/** The spaces of the drawer's network group: after its pinned rows and after its last row. */
object NetworkComposables {
    @JvmField
    val pinnedSpacing = DrawerRows.groupSpacing

    @JvmField
    val footerSpacing = DrawerRows.groupSpacing
}

/** The space after the drawer's sync group. */
object SyncComposables {
    @JvmField
    val footerSpacing = DrawerRows.groupSpacing
}
