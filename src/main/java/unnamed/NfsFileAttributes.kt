package unnamed

/**
 * The attributes of an NFS entry that the clients keep: its type (1 regular file, 2 directory,
 * as in ftype3 and nfs_ftype4), its size and its last modification in milliseconds.
 */
data class NfsFileAttributes(
    @JvmField val type: Int,
    @JvmField val size: Long,
    @JvmField val modifiedMillis: Long,
) {
    /** Only regular files and directories are handled; links, devices and the like are refused. */
    fun requireSupportedType() {
        check(type == 1 || type == 2) { "Unsupported NFS entry type" }
    }

    fun requireDirectory() {
        check(type == 2) { "NFS entry is not a directory" }
    }

    /** The same check as [requireDirectory]. */
    fun validate() = requireDirectory()

    /** The same check as [requireSupportedType]. */
    fun release() = requireSupportedType()
}

/** The name the NFS clients give these attributes. */
typealias FileAttributes = NfsFileAttributes
