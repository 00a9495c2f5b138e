package unnamed

/**
 * What an item of a network place offers beyond the basic flags: per-operation features, the
 * upload it takes, the roles a share can grant and whether a share can expire. A value built with
 * no arguments has none of them.
 */
class StorageAdvancedCapabilities(
    @JvmField val features: Map<*, *> = emptyMap<Any?, Any?>(),
    @JvmField val upload: Any? = null,
    @JvmField val shareRoles: Set<*> = emptySet<Any?>(),
    @JvmField val shareExpiry: Boolean = false,
)
