package unnamed;

/**
 * Which side of a device link an entry stands for (serial name DeviceCategory): a device this one
 * connects to as a client, or one that connects to this device's server.
 */
public enum ClientType {
    CLIENT,
    SERVER
}
