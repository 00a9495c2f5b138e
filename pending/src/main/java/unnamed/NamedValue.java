/*
 * Pairs a name with a CieXyYColor; equality and hashing use both fields, while toString shows only
 * the name.
 */
package unnamed;

public final class NamedValue {
    public final String name;
    public final CieXyYColor value;

    public NamedValue(String str, CieXyYColor cieXyYColor) {
        this.name = str;
        this.value = cieXyYColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedValue)) {
            return false;
        }
        NamedValue namedValue = (NamedValue) obj;
        // Both fields must be non-null here and in hashCode, because neither method guards against
        // null.
        return this.name.equals(namedValue.name) && this.value.equals(namedValue.value);
    }

    public final int hashCode() {
        return this.value.hashCode() + this.name.hashCode() * 31;
    }

    public final String toString() {
        return this.name;
    }
}
