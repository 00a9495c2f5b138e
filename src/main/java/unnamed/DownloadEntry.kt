package unnamed

/**
 * One saved network entry: the id of its NetworkDrive row and the endpoint built from that row.
 */
data class DownloadEntry(
    @JvmField val id: Long,
    @JvmField val endpoint: CrossEndpointCopy,
) {
    /** The same endpoint under the names the screens read it by. */
    @JvmField
    val request: CrossEndpointCopy = endpoint

    @JvmField
    val config: CrossEndpointCopy = endpoint

    @JvmField
    val details: CrossEndpointCopy = endpoint

    @JvmField
    val info: CrossEndpointCopy = endpoint

    @JvmField
    val location: CrossEndpointCopy = endpoint
}
