package unnamed

/**
 * One operation of an NFS 4 COMPOUND request: its operation number, the writer of its arguments
 * and the reader of its results (both empty for operations that have none).
 */
class NfsOperation(
    @JvmField val code: Int,
    @JvmField val encoder: (XdrWriter) -> Any? = {},
    @JvmField val decoder: (XdrReader) -> Any? = {},
)
