/*
 * Serializable record of a host, port and fingerprint, with value equality over all three. Its
 * only constructor takes a presence mask first: unless all three low bits are set, it calls hs6.t
 * with the serializer's descriptor and then throws, so no object is built.
 */
package unnamed;

@lba
public final class SftpHostKey {
    public static final SftpHostKeyCompanion Companion = new SftpHostKeyCompanion();
    public final String host;

    public final int port;

    public final String fingerprint;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SftpHostKey)) {
            return false;
        }
        SftpHostKey other = (SftpHostKey) obj;
        if (!Equality.nullSafeEquals(this.host, other.host)) {
            return false;
        }
        if (this.port != other.port) {
            return false;
        }
        return Equality.nullSafeEquals(this.fingerprint, other.fingerprint);
    }

    public int hashCode() {
        // hashCode dereferences host and fingerprint, so it needs both non-null, while equals
        // compares them through Equality.nullSafeEquals.
        return this.fingerprint.hashCode() + Hashing.combineInt(this.port, this.host.hashCode() * 31, 31);
    }

    public String toString() {
        return DescriptorHelper.closeFields(DescriptorHelper.buildFields("SftpHostKey(host=", this.host, ", port=", this.port, ", fingerprint="), this.fingerprint, ")");
    }

    public SftpHostKey(int i, int i2, String str, String str2) {
        // Mask 7 means all three fields were present; for example mask 5 lacks bit 2 and fails.
        if (7 != (i & 7)) {
            hs6.t(i, 7, SftpHostKeySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.host = str;
        this.port = i2;
        this.fingerprint = str2;
    }
}
