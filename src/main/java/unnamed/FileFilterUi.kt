package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The rows of the file filter pages: a filter of the filter list, an extension of the filter manager. */
object FileFilterUi {
    /** A filter's name, the headline of its row. */
    @JvmStatic
    @Composable
    fun filterName(filter: FileFilter) {
        Text(filter.name, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }

    /** A filter's icon, at the start of its row. */
    @JvmStatic
    @Composable
    fun filterIcon(filter: FileFilter) {
        Icon(Icons.Filled.FilterList, contentDescription = filter.name)
    }

    /** A filter's extensions, under its name. */
    @JvmStatic
    @Composable
    fun filterExtensions(extensions: Collection<*>) {
        Text(extensions.joinToString(", ") { "." + it }, maxLines = 2, overflow = TextOverflow.Ellipsis)
    }

    /** A filter's menu: delete removes the filter from the store. */
    @JvmStatic
    @Composable
    fun filterMenu(scope: CoroutineScope, filter: FileFilter, store: FileFilterStore) {
        var expanded by remember { mutableStateOf(false) }
        IconButton(onClick = { expanded = true }) {
            Icon(Icons.Filled.MoreVert, contentDescription = null)
        }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            DropdownMenuItem(
                text = { Text(ErrorMessages.deleteLabel()) },
                leadingIcon = { Icon(Icons.Filled.Delete, contentDescription = null) },
                onClick = {
                    expanded = false
                    scope.launch { store.delete(filter.id) }
                },
            )
        }
    }

    /**
     * The extensions of [filter] as the manager's list: one row each, whose delete button stores the
     * filter without it and hands the filter as read again to [onChanged].
     */
    @JvmStatic
    fun extensionRows(list: LazyListScope, extensions: List<*>, scope: CoroutineScope, store: FileFilterStore, filter: FileFilter, onChanged: (FileFilter?) -> Unit) {
        list.items(extensions.size, key = { extensions[it].toString() }) { index ->
            val extension = extensions[index].toString()
            ListItem(
                headlineContent = { Text("." + extension) },
                trailingContent = {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        IconButton(onClick = {
                            scope.launch {
                                store.resume(extensions.filter { it.toString() != extension }, filter.id)
                                onChanged(store.load(filter.id))
                            }
                        }) {
                            Icon(Icons.Filled.Delete, contentDescription = ErrorMessages.deleteLabel())
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
            )
        }
    }
}
