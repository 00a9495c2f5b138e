package unnamed

import kotlinx.serialization.Serializable

/**
 * The NFS settings of a network entry: protocol version, export, the caller's user, group and
 * supplementary group ids (AUTH_SYS) and the mount port (NFS 3; 0 asks the portmapper).
 */
@Serializable
data class NfsMountParams(
    @JvmField val version: Int = 4,
    @JvmField val export: String = "/",
    @JvmField val uid: Int = 0,
    @JvmField val gid: Int = 0,
    @JvmField val gids: List<Int> = emptyList(),
    @JvmField val mountPort: Int = 0,
) {
    /** The machine name sent in the AUTH_SYS credential. */
    val machineName: String get() = "TeldaLor"
}
