package unnamed;

import android.net.LinkAddress;
import java.net.Inet4Address;

/**
 * The filter and ranking steps DeviceNetworkUtils uses to pick this device's own IPv4 address.
 * Ranks are compared ascending, so a smaller rank comes first.
 */
public final class AddressLambda implements Transformer {
    public final int kind;

    public AddressLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        switch (this.kind) {
            case 21:
                // A link address of the active network is kept when it is an IPv4 address.
                return ((LinkAddress) value).getAddress() instanceof Inet4Address;
            case 22:
                return (Inet4Address) value;
            case 23:
                return rank((Inet4Address) value);
            case 24:
                // Addresses of Wi-Fi interfaces first, then Ethernet, then the others.
                return interfaceRank(((NamedAddress) value).name);
            case 25:
                return rank(((NamedAddress) value).address);
            case 26:
                return ((NamedAddress) value).name;
            case 27:
                return DeviceNetworkUtils.ipv4SortKey(((NamedAddress) value).address);
            default:
                throw new IllegalStateException("Unknown address step " + this.kind);
        }
    }

    /** Private (site-local) addresses first, link-local ones last. */
    static int rank(Inet4Address address) {
        if (address.isSiteLocalAddress()) {
            return 0;
        }
        return address.isLinkLocalAddress() ? 2 : 1;
    }

    static int interfaceRank(String name) {
        if (name.startsWith("wlan")) {
            return 0;
        }
        return name.startsWith("eth") ? 1 : 2;
    }
}
