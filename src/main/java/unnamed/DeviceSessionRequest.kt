package unnamed

/** The header that opens a stream on a device session, as the session code names it. */
typealias DeviceSessionRequest = DeviceSessionStreamOpen

/** A stream that reads or writes a byte range of a file. */
fun DeviceSessionRequest(kind: String, path: String, fileSize: Long, startOffset: Long, endOffset: Long): DeviceSessionStreamOpen =
    DeviceSessionStreamOpen(kind, path, fileSize, startOffset, endOffset, ByteArray(0))

/** A stream whose header carries an encoded request body. */
fun DeviceSessionRequest(kind: String, body: ByteArray): DeviceSessionStreamOpen =
    DeviceSessionStreamOpen(kind, "", 0L, 0L, 0L, body)
