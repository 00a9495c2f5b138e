/*
 * Singleton Transformer that forwards to DeviceNetworkUtils.ipv4SortKey, so that static method can
 * be passed where a function object is expected; transform casts its argument to Inet4Address,
 * which throws ClassCastException for anything else.
 */
package unnamed;

import java.net.Inet4Address;

public final class Ipv4SortKeyFunction extends FunctionRef implements Transformer {
    public static final Ipv4SortKeyFunction IPV4_SORT_KEY = new Ipv4SortKeyFunction(1, DeviceNetworkUtils.class, "ipv4SortKey", "ipv4SortKey(Ljava/net/Inet4Address;)J", 1);

    @Override
    public final Object transform(Object obj) {
        Inet4Address address = (Inet4Address) obj;
        return DeviceNetworkUtils.ipv4SortKey(address);
    }

    public Ipv4SortKeyFunction(int arity, Class owner, String name, String signature, int version) {
        super(arity, owner, name, signature, version);
    }
}
