package com.teldalor.ui.screen.mcp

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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.annotation.Config
import unnamed.ConnectionSource
import unnamed.DatabaseModule
import unnamed.Driver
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
     * switching it off stops it.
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
        val connection = URL("http://127.0.0.1:$port/mcp").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("""{"jsonrpc":"2.0","id":1,"method":"ping"}""".toByteArray()) }
        assertEquals(401, connection.responseCode)

        ScreenHost.click { it.config.getOrNull(SemanticsProperties.TestTag) == "mcp_enabled" }
        ScreenHost.waitFor { ScreenHost.texts().contains("Stopped") }
        assertEquals(false, store.load().enabled)
    }
}
