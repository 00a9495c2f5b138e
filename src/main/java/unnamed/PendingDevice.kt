package unnamed

/** A device whose last connect failed with [error]; the device screen offers a retry. */
class PendingDevice(
    @JvmField val device: DeviceEntry,
    @JvmField val error: Throwable,
)
