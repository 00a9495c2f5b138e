package unnamed

/**
 * A place files are browsed in: the device storage, a connected device, a share or a network
 * entry. Each one has a name, the separator its paths use, and the actions it allows.
 */
abstract class ContentPath {
    abstract val name: String

    abstract val pathSeparator: String

    abstract fun getCapabilities(): NodeAccess

    /** The actions this place allows (the same as [getCapabilities]). */
    fun permissions(): NodeAccess = getCapabilities()

    /** The folder browsing starts from here; blank for the root of the device storage. */
    open fun path(): String = ""

    /** The helpers the sync scheduler calls on places (declared beside the scheduler). */
    companion object
}
