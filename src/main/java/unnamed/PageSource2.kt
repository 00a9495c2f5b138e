package unnamed

/** Where a device session sends its datagrams: requests and responses on the control channel. */
interface PageSource2 {
    suspend fun send(datagram: ByteArray)
}
