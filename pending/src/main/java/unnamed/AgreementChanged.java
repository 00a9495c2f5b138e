/*
 * Immutable calendar event holding one boolean. Equality, hashing and the text form all come from
 * that flag, so two instances with the same value are interchangeable as map keys.
 */
package unnamed;

public final class AgreementChanged implements CalendarEvent {
    public final boolean value;

    public AgreementChanged(boolean z) {
        this.value = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgreementChanged)) {
            return false;
        }
        return this.value == ((AgreementChanged) obj).value;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "AgreementChanged(value=" + this.value + ")";
    }
}
