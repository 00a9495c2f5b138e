package unnamed

/**
 * The client a provider's sign-in state opens for its connection check: it reaches the entry the
 * provider's form makes by listing that entry's folder, and releases the entry's store when closed.
 */
class FederationClient(@JvmField val config: CrossEndpointCopy?, @JvmField val serverName: String) {

    /** Lists the entry's folder; an entry whose server does not answer fails here. */
    suspend fun connect() {
        val entry = config ?: return
        entry.listChildren(entry.basePath, null).getOrThrow()
    }

    /** Releases the entry's store; it does not suspend. */
    fun close(completion: Any?): Any? {
        config?.release()
        return Unit
    }

    /** Makes the client of a sign-in state's entry. */
    object Factory {
        fun create(config: CrossEndpointCopy?, serverName: String, options: Map<*, *>): Any = FederationClient(config, serverName)
    }
}
