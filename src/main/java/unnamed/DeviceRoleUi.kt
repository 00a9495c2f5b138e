package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.teldalor.ui.screen.device.EditRoleScreen
import kotlinx.coroutines.CoroutineScope

/** The device role page's add button. */
@Composable
fun RoleAddFab(onClick: f65) {
    ExtendedFloatingActionButton(
        onClick = { onClick.b() },
        icon = { Icon(Icons.Filled.Add, contentDescription = null) },
        text = { Text("Add") },
    )
}

/** A role row's texts: kind 0 the role's name, kind 1 the number of its permissions. */
@Composable
fun RoleRowText(role: DeviceRoleWithCount, kind: Int) {
    if (kind == 0) {
        Text(StyleFactoryAlt.displayName(role) ?: role.name)
    } else {
        Text("${role.permissionCount} permissions")
    }
}

/** A role row's delete button. */
@Composable
fun RoleDeleteButton(onClick: ActionCallback) {
    IconButton(onClick = { onClick.invoke() }) {
        Icon(Icons.Filled.Delete, contentDescription = ErrorMessages.deleteLabel)
    }
}

/** The role page's search button: opens the search-text dialog with the current query. */
@Composable
fun RoleSearchButton(text: MutableScreenState, query: MutableScreenState, shown: MutableScreenState) {
    IconButton(onClick = {
        text.setValue(query.value)
        shown.setValue(true)
    }) {
        Icon(Icons.Filled.Search, contentDescription = null)
    }
}

/** The role editor's save button. */
@Composable
fun RoleSaveFab(onClick: ActionCallback) {
    ExtendedFloatingActionButton(
        onClick = { onClick.invoke() },
        icon = { Icon(Icons.Filled.Check, contentDescription = null) },
        text = { Text(LocalizedStrings.roleDialogConfirm()) },
    )
}

/**
 * The role editor's body under the scaffold's padding: the name and comment fields, then every
 * permission as the screen's EditContent row: a tap puts it into the role or takes it out, its
 * rights chips save the permission.
 */
@Composable
fun RoleEditorBody(
    padding: Any?,
    screen: EditRoleScreen,
    store: SyncManager,
    scope: CoroutineScope,
    name: String,
    onName: Transformer,
    comment: String,
    onComment: Transformer,
) {
    val onSave = SwitchLambda(28, scope, store)
    LazyColumn(modifier = Modifier.fillMaxSize().padding(ComposeBridge.unwrap(padding) as PaddingValues)) {
        item {
            OutlinedTextField(
                value = name,
                onValueChange = { onName.transform(it) },
                label = { Text("Name") },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            )
        }
        item {
            OutlinedTextField(
                value = comment,
                onValueChange = { onComment.transform(it) },
                label = { Text("Comment") },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            )
        }
        items(store.items, key = { it.id }) { permission ->
            val selected = screen.nameState.contains(permission.id)
            screen.EditContent(
                selected,
                permission,
                onSave,
                ActionCallback {
                    if (selected) screen.nameState.remove(permission.id) else screen.nameState.add(permission.id)
                    Unit
                },
                UiComposer.wrap(currentComposer),
                0,
            )
        }
    }
}

/** The role editor's mark of a permission that belongs to the role. */
@Composable
fun RoleSelectedIcon() {
    Icon(Icons.Filled.Check, contentDescription = null)
}
