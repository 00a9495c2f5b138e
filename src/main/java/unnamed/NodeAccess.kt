package unnamed

/**
 * Which actions a place or a list offers, as eleven flags in a fixed order.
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
) {
    /** The same flags under the names the file browser reads them by. */
    @JvmField val canCreate: Boolean = targetEnabled
    @JvmField val canPaste: Boolean = targetDetailsEnabled
    @JvmField val canCut: Boolean = localEnabled
    @JvmField val canCopy: Boolean = localExtrasEnabled
    @JvmField val canShare: Boolean = baseEnabled
    @JvmField val canRename: Boolean = auxEnabled
    @JvmField val canDelete: Boolean = targetExtrasEnabled
    @JvmField val canArchive: Boolean = auxExtrasEnabled

    override fun equals(other: Any?): Boolean =
        other is NodeAccess && flags() == other.flags()

    override fun hashCode(): Int = flags().hashCode()

    override fun toString(): String = "NodeAccess" + flags()

    private fun flags(): List<Boolean> = listOf(
        targetEnabled, targetDetailsEnabled, remoteEnabled, localEnabled, localExtrasEnabled,
        baseEnabled, baseExtrasEnabled, reservedEnabled, auxEnabled, targetExtrasEnabled, auxExtrasEnabled,
    )
}
