/*
 * Theme event that carries a changed email string and is compared, hashed and printed by that
 * string alone.
 */
package unnamed;

public final class EmailChanged implements ThemeEvent {
    public final String value;

    public EmailChanged(String value) {
        this.value = value;
    }

    public final boolean equals(Object other) {
        // Equal for the same object or for another EmailChanged with an equal value. A null value
        // throws NullPointerException here, except against itself, and also in hashCode.
        if (this != other) {
            if (other instanceof EmailChanged) {
                if (value.equals(((EmailChanged) other).value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return value.hashCode();
    }

    public final String toString() {
        return DescriptorHelper.join("EmailChanged(value=", value, ")");
    }
}
