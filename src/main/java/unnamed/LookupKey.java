/*
 * A lookup key built from a type, a name and a namespace. Its name is lowercased, and a null name
 * or namespace becomes empty. As a result, equals ignores case in names and treats null the same
 * as empty.
 */
package unnamed;

import java.util.Objects;

public final class LookupKey {
    public final String name;
    public final int type;
    public final String namespace;

    public LookupKey(int type, String name, String namespace) {
        name = name == null ? "" : name;
        // String.toLowerCase() with no argument follows the default locale, so the stored name can
        // vary with it.
        this.name = name.toLowerCase();
        this.type = type;
        this.namespace = namespace == null ? "" : namespace;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LookupKey)) {
            return false;
        }
        LookupKey lookupKey = (LookupKey) other;
        return this.name.equals(lookupKey.name) && this.type == lookupKey.type && this.namespace.equals(lookupKey.namespace);
    }

    @Override
    public final int hashCode() {
        // Equal keys share their type, so passing it through ProviderHelpers.toOneBased still
        // gives them equal hashes.
        return Objects.hash(this.name, ProviderHelpers.toOneBased(this.type), this.namespace);
    }
}
