package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import org.koin.core.context.GlobalContext

/**
 * Answers the MCP clients behind the app's HTTP server. POST /mcp keeps a session per initialize
 * (header Mcp-Session-Id); POST /mcp/stateless answers each request on its own. Every request
 * carries an access token ("Authorization: Bearer lookupId.secret") from [tokens]; a tool runs
 * only when the token holds the tool's scope.
 */
class LinkShareService(val tokens: ConnectionSource) {
    val sessions = TunnelRegistry()
    val json = Json {
        encodeDefaults = true
        explicitNulls = false
        ignoreUnknownKeys = true
    }

    suspend fun handle(request: RawHttpRequest): LinkShareHttpResponse {
        val stateless = when (request.path.trimEnd('/')) {
            "/mcp" -> false
            "/mcp/stateless" -> true
            else -> return text(404, "Not Found")
        }
        val token = request.getHeader("Authorization")
            ?.takeIf { it.startsWith("Bearer ", ignoreCase = true) }
            ?.substring(7)?.trim()
        val source = token?.let { tokens.authenticate(it) }
            ?: return LinkShareHttpResponse.create(401, "Unauthorized".encodeToByteArray(), listOf(HttpHeader("WWW-Authenticate", "Bearer")))
        val sessionId = request.getHeader("Mcp-Session-Id")
        when (request.method) {
            "POST" -> {}
            "DELETE" -> {
                if (stateless || sessionId == null || sessions.find(sessionId, source.id) == null) return text(404, "Not Found")
                sessions.close(sessionId)
                return LinkShareHttpResponse.create(204)
            }
            else -> return LinkShareHttpResponse.create(405, ByteArray(0), listOf(HttpHeader("Allow", "POST, DELETE")))
        }
        val body = try {
            json.parseToJsonElement(request.body.decodeToString())
        } catch (e: Exception) {
            return rpc(200, jsonRpcError(JsonNull, -32700, "Parse error", null), null)
        }
        val messages = if (body is JsonArray) body.toList() else listOf(body)
        val replies = ArrayList<JsonElement>()
        var openedSession: McpProtocolSession? = null
        for (message in messages) {
            val call = message as? JsonObject
            if (call == null) {
                replies.add(jsonRpcError(JsonNull, -32600, "Invalid Request", null))
                continue
            }
            val method = call["method"]?.jsonPrimitive?.contentOrNull
            val id = call["id"]
            // A message without an id is a notification, and a message without a method is a
            // client's answer: neither gets a reply.
            if (method == null || id == null) continue
            val params = call["params"] as? JsonObject ?: JsonObject(emptyMap())
            if (method == "initialize") {
                val version = negotiate(params["protocolVersion"]?.jsonPrimitive?.contentOrNull)
                if (!stateless) {
                    openedSession = sessions.open(source.id, version)
                }
                replies.add(jsonRpcResult(id, initializeResult(version)))
                continue
            }
            if (!stateless && openedSession == null) {
                val session = sessionId?.let { sessions.find(it, source.id) }
                    ?: return text(if (sessionId == null) 400 else 404, if (sessionId == null) "Missing Mcp-Session-Id" else "Unknown session")
                session.initialized = true
            }
            replies.add(
                try {
                    when (method) {
                        "ping" -> jsonRpcResult(id, JsonObject(emptyMap()))
                        "tools/list" -> jsonRpcResult(id, buildJsonObject { put("tools", JsonArray(tools.map { it.describe() })) })
                        "tools/call" -> jsonRpcResult(id, callTool(source, params))
                        else -> jsonRpcError(id, -32601, "Method not found: $method", null)
                    }
                } catch (e: IllegalArgumentException) {
                    jsonRpcError(id, -32602, e.message ?: "Invalid params", null)
                }
            )
        }
        if (replies.isEmpty()) return rpc(202, null, openedSession)
        val reply = if (body is JsonArray) JsonArray(replies) else replies[0]
        return rpc(200, reply, openedSession)
    }

    /** A JSON-RPC 2.0 error reply; data is left out when null. */
    fun jsonRpcError(id: JsonElement, code: Int, message: String, data: JsonElement?): JsonObject = buildJsonObject {
        put("jsonrpc", "2.0")
        put("id", id)
        putJsonObject("error") {
            put("code", code)
            put("message", message)
            if (data != null) put("data", data)
        }
    }

    fun jsonRpcResult(id: JsonElement, result: JsonElement): JsonObject = buildJsonObject {
        put("jsonrpc", "2.0")
        put("id", id)
        put("result", result)
    }

    suspend fun clearSessions() {
        sessions.clear()
    }

    fun negotiate(requested: String?): String =
        if (requested != null && requested in PROTOCOL_VERSIONS) requested else PROTOCOL_VERSIONS[0]

    fun initializeResult(version: String): JsonElement = encode(
        McpInitializeResultSerializer.INSTANCE,
        McpInitializeResult(version, McpCapabilities(McpToolsCapability()), McpServerInfo("TeldaLor", appVersion()), null),
    )

    fun appVersion(): String {
        val context = AppContextHolder.get()
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    /** Runs the named tool with its arguments; a tool failure is reported in the result. */
    fun callTool(source: SourceInfo, params: JsonObject): JsonElement {
        val name = params["name"]?.jsonPrimitive?.contentOrNull ?: throw IllegalArgumentException("Missing tool name")
        val tool = tools.firstOrNull { it.name == name } ?: throw IllegalArgumentException("Unknown tool: $name")
        val arguments = params["arguments"] as? JsonObject ?: JsonObject(emptyMap())
        val result = if (tool.scope !in source.scopes) {
            McpCallToolResult(listOf(textContent("This token is not allowed to use $name (scope ${tool.scope})")), null, true)
        } else {
            try {
                val structured = tool.run(arguments)
                McpCallToolResult(listOf(textContent(structured.toString())), structured, false)
            } catch (e: Exception) {
                McpCallToolResult(listOf(textContent(e.message ?: e.toString())), null, true)
            }
        }
        return encode(McpCallToolResultSerializer.INSTANCE, result)
    }

    fun textContent(text: String): JsonElement = buildJsonObject {
        put("type", "text")
        put("text", text)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> encode(serializer: KSerializer<*>, value: T): JsonElement =
        json.encodeToJsonElement(serializer as KSerializer<T>, value)

    fun rpc(status: Int, reply: JsonElement?, session: McpProtocolSession?): LinkShareHttpResponse {
        val headers = ArrayList<HttpHeader>()
        headers.add(HttpHeader("Content-Type", "application/json"))
        if (session != null) headers.add(HttpHeader("Mcp-Session-Id", session.id))
        return LinkShareHttpResponse.create(status, reply?.toString()?.encodeToByteArray() ?: ByteArray(0), headers)
    }

    fun text(status: Int, message: String): LinkShareHttpResponse =
        LinkShareHttpResponse.create(status, message.encodeToByteArray(), listOf(HttpHeader("Content-Type", "text/plain; charset=UTF-8")))

    /** One tool: its description for tools/list, the scope a token needs, and its work. */
    class McpTool(
        val name: String,
        val description: String,
        val scope: String,
        val readOnly: Boolean,
        val inputSchema: JsonObject,
        val run: (JsonObject) -> JsonObject,
    ) {
        fun describe(): JsonElement = buildJsonObject {
            put("name", name)
            put("description", description)
            put("inputSchema", inputSchema)
            putJsonObject("annotations") {
                put("readOnlyHint", readOnly)
                put("destructiveHint", !readOnly)
            }
        }
    }

    fun taskManager(): TaskManager = GlobalContext.get().get(TaskManager::class)

    fun taskId(arguments: JsonObject): Long =
        arguments["id"]?.jsonPrimitive?.longOrNull ?: throw IllegalArgumentException("Argument id must be a task id")

    fun taskDto(task: CacheEntry): McpTaskDto {
        val actions = when (task.status) {
            EntryStatus.LOADING -> listOf("pause", "cancel")
            EntryStatus.PAUSE -> listOf("resume", "cancel")
            EntryStatus.FAILURE -> listOf("cancel")
            EntryStatus.SUCCESS -> emptyList()
        }
        val failure = task.errors.entries.firstOrNull()
        return McpTaskDto(
            task.id, task.type.name, task.status.name, task.sourceType, task.sourceId, task.metadata,
            task.metadata["progressCur"]?.toLongOrNull(), task.metadata["progressMax"]?.toLongOrNull(), task.errors.size, failure?.key, failure?.value, actions,
        )
    }

    fun tasksResult(): JsonObject = buildJsonObject {
        put("tasks", JsonArray(taskManager().tasks.toList().map { encode(McpTaskDtoSerializer.INSTANCE, taskDto(it)) }))
    }

    val tools: List<McpTool> = listOf(
        McpTool("list_tasks", "Lists the app's copy, download and sync tasks with their state.", "tasks:read", true, schema()) { tasksResult() },
        McpTool("pause_task", "Pauses a running task.", "tasks:write", false, schema("id")) { arguments ->
            taskManager().pause(taskId(arguments))
            tasksResult()
        },
        McpTool("resume_task", "Resumes a paused task.", "tasks:write", false, schema("id")) { arguments ->
            taskManager().resume(taskId(arguments))
            tasksResult()
        },
        McpTool("cancel_task", "Cancels a task.", "tasks:write", false, schema("id")) { arguments ->
            taskManager().cancel(taskId(arguments))
            tasksResult()
        },
    )

    fun schema(vararg integerArguments: String): JsonObject = buildJsonObject {
        put("type", "object")
        putJsonObject("properties") {
            for (argument in integerArguments) {
                putJsonObject(argument) { put("type", "integer") }
            }
        }
        put("required", buildJsonArray { integerArguments.forEach { add(JsonPrimitive(it)) } })
    }

    companion object {
        /** The scopes a token may hold: reading the tasks, and pausing, resuming or cancelling them. */
        @JvmField
        val SCOPES = listOf("tasks:read", "tasks:write")

        /** The protocol versions this server speaks, newest first. */
        val PROTOCOL_VERSIONS = listOf("2025-06-18", "2025-03-26", "2024-11-05")
    }
}
