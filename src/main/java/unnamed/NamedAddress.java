package unnamed;

import java.net.Inet4Address;

/**
 * An IPv4 address of this device and the name of the network interface it belongs to, as the
 * interface scan of DeviceNetworkUtils collects them.
 */
public final class NamedAddress {
    public final String name;
    public final Inet4Address address;

    public NamedAddress(String name, Inet4Address address) {
        this.name = name;
        this.address = address;
    }
}
