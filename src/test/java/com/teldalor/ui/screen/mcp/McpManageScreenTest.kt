package com.teldalor.ui.screen.mcp

import android.content.ClipboardManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.teldalor.HostRunner
import com.teldalor.ui.screen.ScreenHost
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ConnectionSource
import unnamed.DatabaseModule
import unnamed.Driver
import unnamed.ErrorMessages
import unnamed.McpServerConnector
import unnamed.McpSettingsStore

@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class McpManageScreenTest {

    @After
    fun close() {
        runBlocking { GlobalContext.get().get<McpServerConnector>().reset() }
        ScreenHost.stop()
    }

    /**
     * A new port is saved to the app's store; the Enabled switch stores the setting and starts the
     * server on that port, which then answers on loopback (refusing a request without a token);
     * opening it to the local network restarts it; switching it off stops it.
     */
    @Test
    fun portIsSavedAndTheSwitchRunsTheServer() {
        // The main module's definitions the MCP page looks up.
        ScreenHost.start(module {
            includes(DatabaseModule.database.module)
            single { McpSettingsStore() }
            single { ConnectionSource(get<Driver>()) }
        })
        val store = GlobalContext.get().get<McpSettingsStore>()
        val port = ServerSocket(0).use { it.localPort }
        ScreenHost.show(McpManageScreen.INSTANCE)
        assertTrue(ScreenHost.texts().contains("Stopped"))

        ScreenHost.type("Port", port.toString())
        ScreenHost.click { ScreenHost.text(it) == "Save" }
        ScreenHost.waitFor { store.load().port == port }

        ScreenHost.click { it.config.getOrNull(SemanticsProperties.TestTag) == "mcp_enabled" }
        ScreenHost.waitFor { ScreenHost.texts().contains("Running on port $port") }
        assertTrue(store.load().enabled)
        // The loopback address the state card lists is where the server answers.
        val address = ScreenHost.texts().first { it.startsWith("http://127.0.0.1:") }
        assertEquals("http://127.0.0.1:$port/mcp", address)
        val connection = URL(address).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("""{"jsonrpc":"2.0","id":1,"method":"ping"}""".toByteArray()) }
        assertEquals(401, connection.responseCode)

        // Opening it to the local network while it runs saves that and restarts the server.
        val connector = GlobalContext.get().get<McpServerConnector>()
        val running = connector.server
        ScreenHost.click { it.config.getOrNull(SemanticsProperties.TestTag) == "mcp_local_network" }
        ScreenHost.waitFor { connector.server.let { it != null && it !== running } && ScreenHost.texts().contains("Running on port $port") }
        assertTrue(store.load().localNetwork)

        ScreenHost.click { it.config.getOrNull(SemanticsProperties.TestTag) == "mcp_enabled" }
        ScreenHost.waitFor { ScreenHost.texts().contains("Stopped") }
        assertEquals(false, store.load().enabled)
    }

    /**
     * The token card: a token added through its dialog is shown once (and copied), listed with its
     * scopes and accepted by the app's token store; its switch revokes it; delete removes it.
     */
    @Test
    fun tokensAreAddedRevokedAndDeleted() {
        ScreenHost.start(module {
            includes(DatabaseModule.database.module)
            single { McpSettingsStore() }
            single { ConnectionSource(get<Driver>()) }
        })
        val tokens = GlobalContext.get().get<ConnectionSource>()
        ScreenHost.show(McpManageScreen.INSTANCE)
        // Cancel closes the dialog and adds nothing.
        ScreenHost.click { tag(it) == "mcp_token_add" }
        ScreenHost.click { ScreenHost.text(it) == ErrorMessages.cancelLabel() }
        ScreenHost.waitFor { ScreenHost.nodes().none { tag(it) == "mcp_token_dialog" } }
        ScreenHost.click { tag(it) == "mcp_token_add" }
        ScreenHost.type("Name", "laptop")
        ScreenHost.click { ScreenHost.text(it) == "OK" }
        ScreenHost.waitFor { ScreenHost.nodes().any { tag(it) == "mcp_token_text" } }
        val secret = ScreenHost.text(ScreenHost.nodes().first { tag(it) == "mcp_token_text" })
        assertEquals("laptop", tokens.authenticate(secret)?.title)
        ScreenHost.click { ScreenHost.text(it) == "Copy" }
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
        ScreenHost.waitFor { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == secret }
        ScreenHost.click { ScreenHost.text(it) == "OK" }
        ScreenHost.waitFor { ScreenHost.texts().containsAll(listOf("laptop", "tasks:read, tasks:write")) }

        // The token row's buttons, after the card's refresh and add: switch, edit, delete.
        fun rowButtons() = card().filter { it.config.contains(SemanticsActions.OnClick) }.drop(2)
        rowButtons()[0].config[SemanticsActions.OnClick].action!!.invoke()
        ScreenHost.waitFor { tokens.list().single().enabled == false }
        assertNull(tokens.authenticate(secret))

        rowButtons()[2].config[SemanticsActions.OnClick].action!!.invoke()
        ScreenHost.idle()
        ScreenHost.click { ScreenHost.text(it) == ErrorMessages.defaultConfirmDialogButton }
        ScreenHost.waitFor { tokens.list().isEmpty() && !ScreenHost.texts().contains("laptop") }
    }

    private fun tag(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.TestTag)

    private fun card(): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) { out.add(node); node.children.forEach { walk(it) } }
        walk(ScreenHost.nodes().first { tag(it) == "mcp_token_card" })
        return out
    }
}
