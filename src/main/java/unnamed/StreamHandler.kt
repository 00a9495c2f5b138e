package unnamed

/** Takes the data of a stream the other side opened, and learns when that stream ends. */
interface StreamHandler : Handler {
    suspend fun onData(data: ByteArray)

    suspend fun onClose()
}
