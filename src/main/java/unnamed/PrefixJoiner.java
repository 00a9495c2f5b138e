/*
 * Stores a prefix and passes each non-null value together with it to o35.a, returning that call's
 * result.
 */
package unnamed;

public final class PrefixJoiner {
    public final String prefix;

    public PrefixJoiner(String prefix) {
        this.prefix = prefix;
    }

    public String withPrefix(String value) {
        value.getClass();
        String prefix = this.prefix;
        return o35.a(new String[]{value}, prefix);
    }
}
