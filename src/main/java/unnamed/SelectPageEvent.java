/*
 * Immutable event carrying a page ordinal and a text payload, with equality, hashing and text all
 * built from both fields.
 */
package unnamed;

public final class SelectPageEvent {

    public final long ordinal;
    public final String payload;

    public SelectPageEvent(long ordinal, String payload) {
        this.ordinal = ordinal;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SelectPageEvent) {
                SelectPageEvent event = (SelectPageEvent) object;
                // payload must be non-null, here and in hashCode, or a NullPointerException is
                // thrown.
                if (ordinal == event.ordinal && payload.equals(event.payload)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, ordinal 2 gives payload.hashCode() + 62.
        return payload.hashCode() + Long.hashCode(ordinal) * 31;
    }

    @Override
    public final String toString() {
        return Hashing.builderOf("SelectPage(ordinal=", ordinal, ", payload=", payload).append(")").toString();
    }
}
