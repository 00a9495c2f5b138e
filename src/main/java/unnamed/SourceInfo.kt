package unnamed

/**
 * One MCP access token as the app keeps it: its lookup id, name, whether it may be used, its
 * times and the scopes granted to it. The secret itself is never kept, only its hash.
 */
data class SourceInfo(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val enabled: Boolean,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
    @JvmField val lastUsedAt: Long?,
    @JvmField val scopes: List<String>,
)
