/*
 * Immutable record of four values: a support flag, a network type, an optional charging flag and a
 * long network revision. copy$default builds a changed copy from a keep-mask, and equals, hashCode
 * and toString cover all four fields.
 */
package unnamed;

public final class SyncPlatformConditions {
    public final Boolean charging;
    public final NetworkType network;
    public final long networkRevision;
    public final boolean supportsConditions;

    public SyncPlatformConditions() {
        // Defaults: conditions supported, network NetworkType.Unknown, charging null and revision
        // 0.
        this(true, NetworkType.Unknown, null, 0L);
    }

    public SyncPlatformConditions(boolean z, NetworkType network, Boolean bool, long j) {
        this.supportsConditions = z;
        this.network = network;
        this.charging = bool;
        this.networkRevision = j;
    }

    /**
     * Bits in i choose which values come from the source object: 1 keeps supportsConditions, 2
     * network, 4 charging and 8 networkRevision. A clear bit takes the argument instead, except
     * for supportsConditions, which becomes true because it has no argument. For i = 13 only the
     * network argument replaces the source value.
     */
    public static SyncPlatformConditions copy$default(SyncPlatformConditions syncPlatformConditions, NetworkType network, Boolean bool, long j, int i) {
        boolean z = (i & 1) != 0 ? syncPlatformConditions.supportsConditions : true;
        if ((i & 2) != 0) {
            network = syncPlatformConditions.network;
        }
        if ((i & 4) != 0) {
            bool = syncPlatformConditions.charging;
        }
        if ((i & 8) != 0) {
            j = syncPlatformConditions.networkRevision;
        }
        syncPlatformConditions.getClass();
        // The resulting network, whether from the argument or the source, must be non-null, or
        // getClass throws NullPointerException.
        network.getClass();
        return new SyncPlatformConditions(z, network, bool, j);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncPlatformConditions)) {
            return false;
        }
        SyncPlatformConditions syncPlatformConditions = (SyncPlatformConditions) other;
        // network is compared by reference, and charging through ColorUtils.nullSafeEquals.
        return this.supportsConditions == syncPlatformConditions.supportsConditions && this.network == syncPlatformConditions.network && ColorUtils.nullSafeEquals(this.charging, syncPlatformConditions.charging) && this.networkRevision == syncPlatformConditions.networkRevision;
    }

    @Override
    public final int hashCode() {
        int hash = (this.network.hashCode() + (Boolean.hashCode(this.supportsConditions) * 31)) * 31;
        Boolean bool = this.charging;
        return Long.hashCode(this.networkRevision) + ((hash + (bool == null ? 0 : bool.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        boolean z = this.supportsConditions;
        NetworkType networkType = this.network;
        Boolean bool = this.charging;
        long j = this.networkRevision;
        StringBuilder sb = new StringBuilder("SyncPlatformConditions(supportsConditions=");
        sb.append(z);
        sb.append(", network=");
        sb.append(networkType);
        sb.append(", charging=");
        sb.append(bool);
        sb.append(", networkRevision=");
        sb.append(j);
        sb.append(")");
        return sb.toString();
    }
}
