package unnamed

/** This install as the other devices see it. */
fun localDevice(): DeviceEntry = DeviceNetworkUtils.createDeviceInfo()

/** The port a device session to device connects to: its session port, else its HTTP port. */
fun getEffectivePort(device: DeviceEntry): Int = if (device.port > 0) device.port else device.httpPort

/** The connection state of a device entry, under the name the connector uses. */
val DeviceEntry.status: ConnectionState
    get() = state

/** The certificate fingerprint the device presents, "" when none is known. */
val DeviceEntry.certFingerprint: String
    get() = fingerprint ?: ""

/** The key this side presents when connecting to the device: the token it was given, or "". */
val DeviceEntry.connectKey: String
    get() = token ?: ""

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
