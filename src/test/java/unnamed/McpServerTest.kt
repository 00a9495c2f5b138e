package unnamed

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.teldalor.HostRunner
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class McpServerTest {
    private lateinit var tokens: ConnectionSource
    private lateinit var connector: McpServerConnector
    private var port = 0

    @Before
    fun startServer() = runBlocking {
        AppContextHolder.appContext = RuntimeEnvironment.getApplication()
        // The app's database, opened as the database module opens it.
        val configuration = SupportSQLiteOpenHelper.Configuration.builder(AppContextHolder.appContext)
            .name(DatabaseModule.NAME)
            .callback(DatabaseSchemaCallback(arrayOf()))
            .build()
        tokens = ConnectionSource(DatabaseDriver(AndroidSqliteDriver(FrameworkSQLiteOpenHelperFactory().create(configuration))))
        // Joined as the dependency factory joins the MCP handler and the server.
        val service = LinkShareService(tokens)
        connector = McpServerConnector(ConfigurableHolder(service::handle, service::clearSessions))
        port = ServerSocket(0).use { it.localPort }
        assertEquals(true, connector.connect(McpSettings(port, true, false)).running)
    }

    @After
    fun stopServer() = runBlocking<Unit> {
        connector.reset()
        GlobalContext.stopKoin()
    }

    /** Posts one JSON-RPC message to the plain loopback endpoint; returns status, session header and body. */
    private fun post(body: String, token: String?, session: String? = null): Triple<Int, String?, String> {
        val connection = URL("http://127.0.0.1:$port/mcp").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        session?.let { connection.setRequestProperty("Mcp-Session-Id", it) }
        connection.outputStream.use { it.write(body.toByteArray()) }
        val code = connection.responseCode
        val text = (if (code < 400) connection.inputStream else connection.errorStream)?.use { it.readBytes().decodeToString() } ?: ""
        return Triple(code, connection.getHeaderField("Mcp-Session-Id"), text)
    }

    private fun json(text: String): JsonObject = Json.parseToJsonElement(text).jsonObject

    private fun initialize(token: String): String {
        val (code, session, body) = post("""{"jsonrpc":"2.0","id":1,"method":"initialize","params":{"protocolVersion":"2025-03-26","capabilities":{},"clientInfo":{"name":"test","version":"1"}}}""", token)
        assertEquals(200, code)
        val result = json(body)["result"]!!.jsonObject
        assertEquals("TeldaLor", result["serverInfo"]!!.jsonObject["name"]!!.jsonPrimitive.content)
        assertEquals("2025-03-26", result["protocolVersion"]!!.jsonPrimitive.content)
        return session ?: throw AssertionError("no Mcp-Session-Id on the initialize answer")
    }

    @Test
    fun clientInitializesAndListsTheTools() {
        // Issued as the MCP screen's token dialog issues it: the text is "lookupId.secret".
        val token = tokens.create("desktop", LinkShareService.SCOPES).second
        val session = initialize(token)
        assertEquals(202, post("""{"jsonrpc":"2.0","method":"notifications/initialized"}""", token, session).first)
        val (code, _, body) = post("""{"jsonrpc":"2.0","id":2,"method":"tools/list"}""", token, session)
        assertEquals(200, code)
        val tools = json(body)["result"]!!.jsonObject["tools"]!!.jsonArray.map { it.jsonObject["name"]!!.jsonPrimitive.content }
        assertEquals(listOf("list_tasks", "pause_task", "resume_task", "cancel_task"), tools)
    }

    @Test
    fun requestsNeedAValidTokenAndToolsNeedItsScope() {
        val token = tokens.create("reader", listOf("tasks:read")).second
        val ping = """{"jsonrpc":"2.0","id":1,"method":"ping"}"""
        assertEquals(401, post(ping, null).first)
        assertEquals(401, post(ping, token.substringBefore('.') + "." + "0".repeat(64)).first)
        val session = initialize(token)
        val (code, _, body) = post("""{"jsonrpc":"2.0","id":3,"method":"tools/call","params":{"name":"pause_task","arguments":{"id":1}}}""", token, session)
        assertEquals(200, code)
        val result = json(body)["result"]!!.jsonObject
        assertEquals(true, result["isError"]!!.jsonPrimitive.content.toBoolean())
        val text = result["content"]!!.jsonArray[0].jsonObject["text"]!!.jsonPrimitive.content
        assertEquals("This token is not allowed to use pause_task (scope tasks:write)", text)
    }

    @Test
    fun aToolCallWorksOnTheAppsTasks() {
        // The task list the tools read, defined as the main module defines it.
        val tasks = GlobalContext.startKoin { modules(module { single { TaskManager() } }) }.koin.get<TaskManager>()
        val task = CacheEntry(JobId.Copy, metadata = mapOf("path" to "/sdcard/a.txt", "progressCur" to "3", "progressMax" to "10"))
        tasks.add(task)
        val token = tokens.create("agent", LinkShareService.SCOPES).second
        val session = initialize(token)
        val (code, _, body) = post("""{"jsonrpc":"2.0","id":4,"method":"tools/call","params":{"name":"pause_task","arguments":{"id":${task.id}}}}""", token, session)
        assertEquals(200, code)
        val result = json(body)["result"]!!.jsonObject
        assertEquals("false", result["isError"]!!.jsonPrimitive.content)
        val dto = result["structuredContent"]!!.jsonObject["tasks"]!!.jsonArray.single().jsonObject
        assertEquals(task.id, dto["id"]!!.jsonPrimitive.content.toLong())
        assertEquals("PAUSE", dto["status"]!!.jsonPrimitive.content)
        assertEquals("3/10", "${dto["progressCurrent"]}/${dto["progressTotal"]}")
        assertEquals(listOf("resume", "cancel"), dto["availableActions"]!!.jsonArray.map { it.jsonPrimitive.content })
        assertEquals(EntryStatus.PAUSE, tasks.tasks.single().status)
    }
}
