package unnamed

/**
 * Which actions a place or a list offers, as eleven flags in a fixed order; the file browser reads
 * them as FolderPermissions.
 */
class NodeAccess(
    @JvmField val targetEnabled: Boolean,
    @JvmField val targetDetailsEnabled: Boolean,
    @JvmField val remoteEnabled: Boolean,
    @JvmField val localEnabled: Boolean,
    @JvmField val localExtrasEnabled: Boolean,
    @JvmField val baseEnabled: Boolean,
    @JvmField val baseExtrasEnabled: Boolean,
    @JvmField val reservedEnabled: Boolean,
    @JvmField val auxEnabled: Boolean,
    @JvmField val targetExtrasEnabled: Boolean,
    @JvmField val auxExtrasEnabled: Boolean,
) : FolderPermissions(
    targetEnabled, targetDetailsEnabled, remoteEnabled, localEnabled, localExtrasEnabled, baseEnabled,
    baseExtrasEnabled, reservedEnabled, auxEnabled, targetExtrasEnabled, auxExtrasEnabled,
) {
    override fun equals(other: Any?): Boolean =
        other is NodeAccess && flags() == other.flags()

    override fun hashCode(): Int = flags().hashCode()

    override fun toString(): String = "NodeAccess" + flags()

    private fun flags(): List<Boolean> = listOf(
        targetEnabled, targetDetailsEnabled, remoteEnabled, localEnabled, localExtrasEnabled,
        baseEnabled, baseExtrasEnabled, reservedEnabled, auxEnabled, targetExtrasEnabled, auxExtrasEnabled,
    )
}
