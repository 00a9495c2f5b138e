package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

/**
 * The rows of the permission screen's list: each permission with its title, its description and
 * its last looked-up status. A tap on a row asks for the permission; a permission with a note has
 * an info button that selects it, which shows the note in the screen's dialog. Root's row is
 * followed by the switch that asks for root when the app starts.
 */
class ActionRowHost(
    val permissions: List<*>,
    val statusProvider: ResolveBatch,
    val scope: CoroutineScope,
    val settings: AppSettings,
    val notifier: Notifier,
    val selected: MutableState,
    val requestOnStartup: SessionToken,
) : Transformer {
    override fun transform(value: Any?): Any? {
        val list = value as LazyListScope
        for (item in permissions) {
            val entry = item as PermissionEntry
            list.item(key = entry.id) { PermissionRow(entry) }
            if (entry.id == "root") {
                list.item(key = REQUEST_ON_STARTUP) { RequestOnStartupRow() }
            }
        }
        return UnitValue.INSTANCE
    }

    @Composable
    private fun PermissionRow(entry: PermissionEntry) {
        val status = statusProvider.results[entry.key] as PermissionStatus?
        ListItem(
            headlineContent = { Text(entry.title) },
            supportingContent = { Text(entry.description) },
            trailingContent = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (status != null) {
                        Text(status.name)
                    }
                    if (entry.note != null) {
                        IconButton(onClick = { selected.setValue(entry) }) {
                            Icon(Icons.Outlined.Info, contentDescription = entry.title)
                        }
                    }
                }
            },
            modifier = Modifier.clickable { PermissionRequestAction(entry, scope, statusProvider, notifier).invoke() },
        )
    }

    @Composable
    private fun RequestOnStartupRow() {
        val checked = requestOnStartup.value == true
        ListItem(
            headlineContent = { Text("Request root on startup") },
            trailingContent = {
                Switch(
                    checked = checked,
                    onCheckedChange = { on ->
                        HashUtils.setBoolean(settings.settings, REQUEST_ON_STARTUP, on)
                        ProviderHelpers.setState(settings.rootRequestOnStartupState, null, on, REQUEST_ON_STARTUP)
                    },
                )
            },
        )
    }

    private companion object {
        const val REQUEST_ON_STARTUP = "settings.root.requestOnStartup"
    }
}
