package unnamed;

/**
 * The kind of network the device is on now, as the sync conditions track it: not known yet,
 * offline, mobile data, ethernet, Wi-Fi or another transport.
 */
public enum NetworkType {
    Unknown,
    Offline,
    Cellular,
    Ethernet,
    Wifi,
    Other
}
