/*
 * Value type that pairs a route address, a proxy and a resolved socket address, with equality and
 * hashing over all three.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;

public final class Route {
    public final RouteAddress address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public Route(RouteAddress address, Proxy proxy, InetSocketAddress socketAddress) {
        // Only socketAddress is null-checked here, but equals and hashCode call methods on address
        // and proxy directly, so those must be non-null too.
        if (socketAddress != null) {
            this.address = address;
            this.proxy = proxy;
            this.socketAddress = socketAddress;
            return;
        }
        throw new NullPointerException("socketAddress");
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Route) && ((Route) obj).address.equals(this.address) && ((Route) obj).proxy.equals(this.proxy) && Equality.nullSafeEquals(((Route) obj).socketAddress, this.socketAddress)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from 17 and folds in each field with 31: ((17*31 + address)*31 + proxy)*31 +
        // socketAddress.
        return this.socketAddress.hashCode() + ((this.proxy.hashCode() + ((this.address.hashCode() + 527) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Route{" + this.socketAddress + "}";
    }
}
