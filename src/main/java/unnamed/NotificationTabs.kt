package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The notification screen's tab row (local, account, announcements) and its read-filter header. */
object NotificationTabs {
    /** The available [tabs], [state] shown as chosen; a tap hands the tab to [onSelect]. */
    @Composable
    @JvmStatic
    fun TabBar(state: ScreenState, tabs: List<*>, onSelect: Transformer, modifier: Any?) {
        TabRow(selectedTabIndex = tabs.indexOf(state).coerceAtLeast(0), modifier = ComposeBridge.modifier(modifier)) {
            for (tab in tabs) {
                tab as ScreenState
                Tab(selected = tab == state, onClick = { onSelect.transform(tab) }, text = { Text(tab.name) })
            }
        }
    }

    /**
     * The read filter (all, unread, read) with [filter] chosen; a tap hands the filter to
     * [onSelect]. Under a tab row it keeps less space above it.
     */
    @Composable
    @JvmStatic
    fun Header(filter: FilterKind, onSelect: Transformer, showTabs: Boolean, modifier: Any?) {
        Row(
            modifier = ComposeBridge.modifier(modifier).fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = if (showTabs) 4.dp else 8.dp, bottom = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            for (kind in FilterKind.entries) {
                FilterChip(selected = kind == filter, onClick = { onSelect.transform(kind) }, label = { Text(kind.name) })
            }
        }
    }
}
