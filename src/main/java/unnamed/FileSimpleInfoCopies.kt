package unnamed

/** A copy of this entry as found on the [sourceType] endpoint [endpointId], optionally at another path. */
fun FileSimpleInfo.copyWith(
    path: String? = null,
    isDirectory: Boolean? = null,
    sourceType: SourceType,
    endpointId: String,
): FileSimpleInfo = copyWith(path = path, isDirectory = isDirectory, protocol = sourceType, protocolId = endpointId)

/** The endpoint the entry was found on; empty for the device storage. */
val FileSimpleInfo.endpointId: String get() = protocolId
