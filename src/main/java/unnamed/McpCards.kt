package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * The cards of the MCP page: the page column, the server card (switch, local network, port),
 * the server state card and the token card. Callbacks are the tree's callbacks.
 */
object McpCards {
    /** The page: the three cards one under the other, scrolled together, inside modifier. */
    @Composable
    @JvmStatic
    fun render(modifier: Any, serverCard: Any, serverState: Any, tokenCard: Any) {
        Column(
            modifier = ComposeBridge.modifier(modifier).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            val composer = currentComposer
            for (slot in listOf(serverCard, serverState, tokenCard)) {
                ComposeBridge.invokeSlot(slot, ModifierAdapter.of(Modifier.fillMaxWidth()), composer, 0)
            }
        }
    }

    /**
     * The server card: the server switch, the local network switch and the port with its save
     * button. The switches are disabled while a server change runs.
     */
    @Composable
    @JvmStatic
    fun serviceCard(
        settings: McpSettings,
        status: McpServerStatus,
        portText: String,
        busy: Boolean,
        onPortTextChange: Any,
        onEnabledChange: Any,
        onLocalNetworkChange: Any,
        onPortSave: Any,
        modifier: Any,
    ) {
        Card(modifier = ComposeBridge.modifier(modifier).fillMaxWidth()) {
            Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("MCP server", style = MaterialTheme.typography.titleMedium)
                switchRow("Enabled", settings.enabled, !busy, "mcp_enabled") { checked ->
                    (onEnabledChange as Transformer).transform(checked)
                }
                switchRow("Local network", settings.localNetwork, !busy, "mcp_local_network") { checked ->
                    (onLocalNetworkChange as Transformer).transform(checked)
                }
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(
                        value = portText,
                        onValueChange = { (onPortTextChange as Transformer).transform(it) },
                        label = { Text("Port") },
                        singleLine = true,
                        modifier = Modifier.weight(1f).testTag("mcp_port"),
                    )
                    val port = portText.trim().toIntOrNull()
                    TextButton(
                        onClick = { (onPortSave as Transformer).transform(portText) },
                        enabled = !busy && port != null && port in 1..65535 && port != settings.port,
                    ) { Text("Save") }
                }
                if (busy) {
                    LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                }
            }
        }
    }

    @Composable
    private fun switchRow(label: String, checked: Boolean, enabled: Boolean, tag: String, onChange: (Boolean) -> Unit) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(label, modifier = Modifier.weight(1f))
            Switch(checked = checked, onCheckedChange = onChange, enabled = enabled, modifier = Modifier.testTag(tag))
        }
    }

    /**
     * The server state: running or stopped with its port, the endpoints clients connect to (a tap
     * shows the address in the message dialog, where it can be copied), the certificate
     * fingerprint and the last error.
     */
    @Composable
    @JvmStatic
    fun serverStateCard(status: McpServerStatus, messageState: MutableScreenState, scope: CoroutineScope, notifier: Notifier) {
        Card(modifier = Modifier.fillMaxWidth().testTag("mcp_state_card")) {
            Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(
                    if (status.running) "Running" + (status.port?.let { " on port $it" } ?: "") else "Stopped",
                    style = MaterialTheme.typography.titleMedium,
                )
                for (endpoint in status.endpoints) {
                    Text(
                        endpoint.url,
                        modifier = Modifier.fillMaxWidth().clickable { messageState.setValue(endpoint.url) },
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                status.fingerprint?.let { McpDialogs.copyableText(it, scope, notifier) }
                status.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        }
    }

    /**
     * The token card: every token with its switch, edit and delete buttons, an add button and the
     * refresh slot in its header.
     */
    @Composable
    @JvmStatic
    fun tokenCard(
        tokens: List<*>,
        loading: Boolean,
        onAdd: Any,
        onEdit: Any,
        refreshButton: Any,
        onDelete: Any,
        onToggle: Any,
        modifier: Any,
    ) {
        Card(modifier = ComposeBridge.modifier(modifier).fillMaxWidth()) {
            Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("Access tokens", style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
                    ComposeBridge.invokeSlot(refreshButton, currentComposer, 0)
                    IconButton(onClick = { ComposeBridge.invokeAction(onAdd) }, modifier = Modifier.testTag("mcp_token_add")) {
                        Icon(Icons.Filled.Add, contentDescription = null)
                    }
                }
                if (loading) {
                    LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                }
                for (item in tokens) {
                    val token = item as SourceInfo
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Column(modifier = Modifier.weight(1f)) {
                            Text(token.title)
                            Text(token.scopes.joinToString(", "), style = MaterialTheme.typography.bodySmall)
                        }
                        Switch(checked = token.enabled, onCheckedChange = { (onToggle as Transformer).transform(token) })
                        IconButton(onClick = { (onEdit as Transformer).transform(token) }) {
                            Icon(Icons.Filled.Edit, contentDescription = null)
                        }
                        IconButton(onClick = { (onDelete as Transformer).transform(token) }) {
                            Icon(Icons.Filled.Delete, contentDescription = null)
                        }
                    }
                }
            }
        }
    }

    /** The token card's refresh button: loads the token list again into state. */
    @Composable
    @JvmStatic
    fun refreshButton(scope: CoroutineScope, source: ConnectionSource, notifier: Notifier, state: MutableScreenState) {
        IconButton(onClick = { com.teldalor.ui.screen.mcp.McpManageScreen.refreshConnections(scope, source, notifier, state) }) {
            Icon(Icons.Filled.Refresh, contentDescription = null)
        }
    }
}
