package unnamed

/**
 * The device connection manager under the name some screens and handlers use; the app holds
 * one instance, which both names reach.
 */
class ClockProvider : DeviceConnectionManager()
