package unnamed

import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap

/** The MCP sessions opened by initialize, by session id. */
class TunnelRegistry {
    private val sessions = ConcurrentHashMap<String, McpProtocolSession>()
    private val random = SecureRandom()

    /** Opens a session for the token with the given lookup id. */
    fun open(tokenLookupId: String, protocolVersion: String?): McpProtocolSession {
        val bytes = ByteArray(16)
        random.nextBytes(bytes)
        val id = bytes.joinToString("") { "%02x".format(it) }
        val session = McpProtocolSession(System.currentTimeMillis(), id, tokenLookupId)
        session.protocolVersion = protocolVersion
        sessions[id] = session
        return session
    }

    /** The session with this id when it belongs to the same token; its access time is updated. */
    fun find(id: String, tokenLookupId: String): McpProtocolSession? {
        val session = sessions[id] ?: return null
        if (session.tokenLookupId != tokenLookupId) return null
        session.lastAccessAt = System.currentTimeMillis()
        return session
    }

    fun close(id: String): Boolean = sessions.remove(id) != null

    fun clear() {
        sessions.clear()
    }
}
