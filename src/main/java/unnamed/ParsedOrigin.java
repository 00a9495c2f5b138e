/*
 * Value holder for a scheme, host and port, compared field by field.
 */
package unnamed;

public final class ParsedOrigin {
    public final String host;
    public final int port;
    public final String scheme;

    /**
     * Parameters come as port, scheme, host, unlike the field order; swapping scheme and host
     * still compiles because both are strings.
     */
    public ParsedOrigin(int port, String scheme, String host) {
        this.scheme = scheme;
        this.host = host;
        this.port = port;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedOrigin)) {
            return false;
        }
        ParsedOrigin parsedOrigin = (ParsedOrigin) obj;
        // equals compares the same three fields that hashCode combines, so equal origins hash
        // alike.
        return this.scheme.equals(parsedOrigin.scheme) && this.host.equals(parsedOrigin.host) && this.port == parsedOrigin.port;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.port) + HashUtils.combineHash(this.host, this.scheme.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return HashUtils.finishString(CursorValues.startBuilder("ParsedOrigin(scheme=", this.scheme, ", host=", this.host, ", port="), this.port, ")");
    }
}
