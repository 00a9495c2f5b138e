package unnamed

/** Which device session methods a caller may use in which state of its session. */
object RpcMethods {
    /** Methods answered before a session exists: connecting, and asking who this device is. */
    private val public = setOf("Connect", "Identify")

    /**
     * Methods a session bound to a shared folder may call: the ones that only read inside the
     * share, and the transfer feedback of its own reads.
     */
    private val shareSafe = setOf(
        "ListPath",
        "PathExists",
        "GetFileByPath",
        "GetFileByPathAndName",
        "GetFileInfoByPath",
        "GetFileInfoByPathAndName",
        "ReadFileLines",
        "SubscribeTransferFeedback",
        "TransferFeedback",
    )

    fun isPublic(method: String): Boolean = method in public

    fun isShareSafe(method: String): Boolean = method in shareSafe
}
