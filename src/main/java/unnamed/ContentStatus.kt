package unnamed

/**
 * The content state of a network entry: its key id, whether its content is encrypted, whether the
 * key is at hand, and whether a password must be entered first.
 */
data class ContentStatus(
    @JvmField val keyId: String = "",
    @JvmField val encrypted: Boolean = false,
    @JvmField val ready: Boolean = false,
    @JvmField val requiresPassword: Boolean = false,
    @JvmField val unlocked: Boolean = false,
)
