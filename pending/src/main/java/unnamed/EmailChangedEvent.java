/*
 * Calendar event carrying a changed email value; two events are equal when their strings are
 * equal, and the hash is the string's hash.
 */
package unnamed;

public final class EmailChangedEvent implements CalendarEvent {
    public final String value;

    public EmailChangedEvent(String value) {
        super();
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmailChangedEvent)) return false;
        EmailChangedEvent that = (EmailChangedEvent) other;
        // value is dereferenced here and in hashCode, so it must be non-null.
        return this.value.equals(that.value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return DescriptorHelper.wrapValue("EmailChanged(value=", value, ")");
    }
}
