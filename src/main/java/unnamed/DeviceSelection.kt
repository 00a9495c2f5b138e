package unnamed

/**
 * A device's request to connect, approved in the notification screen and waiting there for the
 * role the [device] gets in its role sheet; [status] is how its connection is then stored
 * (approved once or always).
 */
class DeviceSelection(@JvmField val device: DeviceEntry, @JvmField val status: ClientRepo)
