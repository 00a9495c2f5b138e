package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DoneAll
import androidx.compose.material.icons.filled.SelectAll
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import cafe.adriel.voyager.navigator.LocalNavigator

/**
 * The top bar of the notification screen. In selection mode it shows how many items are selected,
 * selects all selectable items and leaves the mode; otherwise it shows the title with the unread
 * count of the tab, goes back, and marks everything in the tab as read.
 */
object NotificationTopBar {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun topBar(
        selectionMode: MutableScreenState,
        selectedKeys: MutableScreenState,
        selectableItems: List<NotificationItem>,
        badgeCount: Int,
        onMarkAllRead: () -> Unit,
    ) {
        val navigator = LocalNavigator.current
        if (selectionMode.value == true) {
            val selected = (selectedKeys.value as? Set<*>)?.size ?: 0
            TopAppBar(
                title = { Text(String.format(LocalizedStrings.selectedCountFormat(), selected)) },
                navigationIcon = {
                    IconButton(onClick = {
                        selectedKeys.setValue(emptySet<ItemKey>())
                        selectionMode.setValue(false)
                    }) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = { selectedKeys.setValue(selectableItems.map { it.getKey() }.toSet()) }) {
                        Icon(Icons.Filled.SelectAll, contentDescription = LocalizedStrings.getSelectAllLabel())
                    }
                },
            )
        } else {
            TopAppBar(
                title = {
                    BadgedBox(badge = { if (badgeCount > 0) Badge { Text(badgeCount.toString()) } }) {
                        Text(ErrorMessages.notificationsTitle())
                    }
                },
                navigationIcon = {
                    if (navigator != null && navigator.canPop) {
                        IconButton(onClick = { navigator.pop() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    }
                },
                actions = {
                    IconButton(onClick = onMarkAllRead, enabled = badgeCount > 0) {
                        Icon(Icons.Filled.DoneAll, contentDescription = null)
                    }
                },
            )
        }
    }
}
