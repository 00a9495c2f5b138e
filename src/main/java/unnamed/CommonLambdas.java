package unnamed;

import android.net.LinkAddress;

/**
 * Shared lambda instances.
 */
public final class CommonLambdas {
    /** A link address to its IP address. */
    public static final Transformer linkAddressMapper = value -> ((LinkAddress) value).getAddress();

    private CommonLambdas() {
    }
}
