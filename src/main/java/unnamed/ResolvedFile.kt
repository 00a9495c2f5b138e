package unnamed

/** An NFS entry found by path: the server's file handle and the entry's attributes. */
class ResolvedFile(
    @JvmField val handle: ByteArray,
    @JvmField val attributes: NfsFileAttributes,
)
