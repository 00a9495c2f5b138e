package unnamed

/**
 * A device whose shares are to be saved always, waiting in the notification screen's
 * save-location dialog for the folder they are saved to: the sending [device].
 */
class Transfer(@JvmField val device: DeviceEntry)
