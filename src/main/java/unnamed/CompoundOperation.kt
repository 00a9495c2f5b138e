package unnamed

/**
 * One operation of an NFS 4 COMPOUND request: its operation number, the writer of its arguments
 * and the reader of its results (none for operations that have none); T is what the reader gives.
 */
class CompoundOperation<T>(
    @JvmField val code: Int,
    @JvmField val encoder: (XdrWriter) -> Any? = {},
    @JvmField val decoder: (XdrReader) -> T? = { null },
)
