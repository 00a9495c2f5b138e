/*
 * Value type naming a protocol with its major and minor version, plus six shared constants.
 * Equality and hashing use all three fields, so new Protocol("HTTP", 2, 0) equals HTTP_2 even
 * though it is a different object.
 */
package unnamed;

public final class Protocol {
    public static final Protocol HTTP_3 = new Protocol("HTTP", 3, 0);
    public static final Protocol HTTP_2 = new Protocol("HTTP", 2, 0);
    public static final Protocol HTTP_1_1 = new Protocol("HTTP", 1, 1);
    public static final Protocol HTTP_1_0 = new Protocol("HTTP", 1, 0);
    public static final Protocol SPDY_3 = new Protocol("SPDY", 3, 0);
    public static final Protocol QUIC_1 = new Protocol("QUIC", 1, 0);

    public final String name;
    public final int major;
    public final int minor;

    public Protocol(String name, int major, int minor) {
        this.name = name;
        this.major = major;
        this.minor = minor;
    }

    public final String toString() {
        // Formats as name/major.minor, so HTTP_1_1 gives "HTTP/1.1" and HTTP_2 gives "HTTP/2.0".
        return new StringBuilder(this.name).append('/').toString()
                + this.major + '.' + this.minor;
    }

    public final int hashCode() {
        // name must be non-null here and in equals, or a NullPointerException follows; the minor
        // hash is added last without a multiply.
        int result = this.name.hashCode();
        result = result * 31;
        result = Hashing.combine(this.major, result, 31);
        result = Integer.hashCode(this.minor) + result;
        return result;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Protocol)) return false;
        Protocol o = (Protocol) other;
        if (!this.name.equals(o.name)) return false;
        if (this.major != o.major) return false;
        return this.minor == o.minor;
    }
}
