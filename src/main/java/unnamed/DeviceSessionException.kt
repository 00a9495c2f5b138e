package unnamed

/** A device session request that ended with any other non-zero response code. */
class DeviceSessionException(@JvmField val code: Int, message: String) : Exception(message)
