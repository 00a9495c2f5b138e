/*
 * Event carrying a confirm-password text; equality, hash code and string form all depend only on
 * that text.
 */
package unnamed;

public final class ConfirmPasswordChanged implements CalendarEvent {

    public final String value;

    public ConfirmPasswordChanged(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The value must be non-null, because both equals and hashCode call methods on it.
        if (o instanceof ConfirmPasswordChanged && this.value.equals(((ConfirmPasswordChanged) o).value)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return DescriptorHelper.concat("ConfirmPasswordChanged(value=", value, ")");
    }
}
