/*
 * Pairs a grant with an expiry time in milliseconds as an immutable value type. Two entries are
 * equal only when both the grant and the expiry match. The hash is 31 times the grant's hash plus
 * the Long hash of the expiry.
 */
package unnamed;

public final class GrantEntry {
    public final Grant grant;
    public final long expiresAtMillis;

    public GrantEntry(Grant grant, long expiresAtMillis) {
        this.grant = grant;
        this.expiresAtMillis = expiresAtMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(other instanceof GrantEntry) {
                return this.grant.equals(((GrantEntry)other).grant) ? this.expiresAtMillis == ((GrantEntry)other).expiresAtMillis : false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.expiresAtMillis) + this.grant.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "Entry(grant=" + this.grant + ", expiresAtMillis=" + this.expiresAtMillis + ")";
    }
}
