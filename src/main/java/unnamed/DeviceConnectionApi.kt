package unnamed

/** The device connection manager as the app's services look it up. */
interface DeviceConnectionApi
