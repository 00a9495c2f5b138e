package unnamed

/** The connection state of a device entry, under the name the connector uses. */
val DeviceEntry.status: ConnectionState
    get() = state

/** The connector whose live session this entry reports; null for entries no connector wrote. */
val DeviceEntry.connector: SessionConnector?
    get() = owner as SessionConnector?

/** This entry with another state and token, reported by connector. */
fun DeviceEntry.copy(status: ConnectionState, token: String?, connector: SessionConnector?): DeviceEntry =
    DeviceEntry.copy(this, null, null, null, 0, null, status, null, 0, null, token, null, null, null, 15294)
        .also { it.owner = connector }

/** This entry as the connection history keeps it: the same fields, no live connector. */
fun DeviceEntry.historyCopy(): DeviceEntry =
    DeviceEntry.copy(this, null, null, null, 0, null, null, null, 0, null, null, null, null, null, 16382)
