package unnamed

/**
 * A device's request to connect, as the notification screen answers it in its role sheet: the
 * requesting [device].
 */
class DeviceSelection(@JvmField val device: DeviceEntry)
