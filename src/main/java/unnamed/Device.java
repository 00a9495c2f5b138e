/*
 * Immutable device record: id, name and type are always present, while host, port and hasRemarks
 * may be null. Equality, hashing and toString cover all six fields.
 */
package unnamed;

public final class Device {

    public final String id;
    public final String name;
    public final String host;
    /**
     * Boxed so that a missing port can be null.
     */
    public final Long port;
    public final Platform type;
    public final Boolean hasRemarks;

    public Device(final String id, final String name, final String host, final Long port, final Platform type, final Boolean hasRemarks) {
        this.id = id;
        this.name = name;
        this.host = host;
        this.port = port;
        this.type = type;
        this.hasRemarks = hasRemarks;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this != obj) {
            if (obj instanceof Device) {
                Device other = (Device) obj;
                // id and name are compared with equals, host, port and hasRemarks through
                // nullSafeEquals so nulls match each other, and type by reference.
                if (this.id.equals(other.id) && this.name.equals(other.name) && ColorUtils.nullSafeEquals(this.host, other.host) && ColorUtils.nullSafeEquals(this.port, other.port) && this.type == other.type && ColorUtils.nullSafeEquals(this.hasRemarks, other.hasRemarks)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field in order is folded into a running value multiplied by 31, and a null host,
        // port or hasRemarks adds 0.
        int result = this.id.hashCode() * 31;
        result = HashUtils.combineHash(this.name, result, 31);
        String str = this.host;
        int r = (result + (str == null ? 0 : str.hashCode())) * 31;
        Long l = this.port;
        int r2 = (r + (l == null ? 0 : l.hashCode())) * 31;
        result = (this.type.hashCode() + r2) * 31;
        Boolean bool = this.hasRemarks;
        return result + (bool != null ? bool.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces text such as "Device(id=a, name=b, host=null, port=7, type=...,
        // hasRemarks=true)", with null fields printed as null.
        StringBuilder sb = CursorValues.startBuilder("Device(id=", this.id, ", name=", this.name, ", host=");
        sb.append(this.host);
        sb.append(", port=");
        sb.append(this.port);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", hasRemarks=");
        sb.append(this.hasRemarks);
        sb.append(")");
        return sb.toString();
    }
}
