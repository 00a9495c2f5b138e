package unnamed

/**
 * A device's request to share files with this device, as the notification screen answers it by
 * choosing where the files are saved: the sending [device].
 */
class Transfer(@JvmField val device: DeviceEntry)
