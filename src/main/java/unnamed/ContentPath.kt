package unnamed

/**
 * A place files are browsed in: the device storage, a connected device, a share or a network
 * entry. Each one has a name, the separator its paths use, and the actions it allows.
 */
abstract class ContentPath : FolderState() {
    abstract val name: String

    abstract val pathSeparator: String

    abstract fun getCapabilities(): NodeAccess

    /** The actions this place allows (the same as [getCapabilities]). */
    override fun permissions(): NodeAccess = getCapabilities()

    /** The folder browsing starts from here; blank for the root of the device storage. */
    override fun path(): String = ""

    /** The helpers the sync scheduler calls on places (declared beside the scheduler). */
    companion object
}
