/*
 * Immutable value for local IP address data: a loaded flag, the address list and subnet options,
 * with value-based equals, hashCode and toString over those three fields.
 */
package unnamed;

import java.util.List;

public final class LocalIpAddressState {
    
    public final boolean isLoaded;
    public final List addresses;
    public final SubnetOptions subnetOptions;
    
    public LocalIpAddressState(boolean isLoaded, List addresses, SubnetOptions subnetOptions) {
        this.isLoaded = isLoaded;
        this.addresses = addresses;
        this.subnetOptions = subnetOptions;
    }

    /**
     * Starting state: not loaded, no addresses, and subnet options built over the same shared
     * empty list.
     */
    public LocalIpAddressState() {
        this(false, EmptyItems.LIST, new SubnetOptions(EmptyItems.LIST));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof LocalIpAddressState
                   && this.isLoaded == ((LocalIpAddressState) obj).isLoaded
                   && Equality.areEqual(this.addresses, ((LocalIpAddressState) obj).addresses)
                   && Equality.areEqual(this.subnetOptions, ((LocalIpAddressState) obj).subnetOptions);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes isLoaded and addresses through HashUtils.combine, then adds the hash of
        // subnetOptions.items, so subnetOptions must not be null here or this throws
        // NullPointerException.
        return HashUtils.combine(Boolean.hashCode(this.isLoaded) * 31, 31, this.addresses) + this.subnetOptions.items.hashCode();
    }

    @Override
    public final String toString() {
        return "LocalIpAddressState(isLoaded=" + this.isLoaded + ", addresses=" + this.addresses + ", subnetOptions=" + this.subnetOptions + ")";
    }
}
