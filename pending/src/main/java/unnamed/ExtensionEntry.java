/*
 * Holds an immutable name and value pair. The name must pass a non-blank check, while the value
 * may be null. Equality, hashing and toString all use both fields.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class ExtensionEntry implements NamedItem, Cloneable, Serializable {
    public final String name;
    public final String value;

    public ExtensionEntry(String name, String value) {
        // The stored name is whatever FocusUtils.requireNonBlankTrimmed returns for the argument,
        // with "No extension name" as its message.
        this.name = FocusUtils.requireNonBlankTrimmed(name, "No extension name");
        this.value = value;
    }

    @Override // java.lang.Object
    public final Object clone() {
        try {
            return ExtensionEntry.class.cast(super.clone());
        } catch (CloneNotSupportedException e) {
            throw new UnsupportedOperationException("Unexpected clone exception " + toString() + ": " + e.getMessage());
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Requires the exact class rather than instanceof, which keeps equals symmetric.
        // Objects.equals lets a null value match only another null value.
        if (ExtensionEntry.class != obj.getClass()) {
            return false;
        }
        ExtensionEntry extensionEntry = (ExtensionEntry) obj;
        return Objects.equals(this.name, extensionEntry.name) && Objects.equals(this.value, extensionEntry.value);
    }

    @Override // unnamed.NamedItem
    public final String getName() {
        return this.name;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hash(this.name, this.value);
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.name + " " + this.value;
    }
}
