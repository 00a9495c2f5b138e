/*
 * Value pairing an ordered list item's number with the index where its content starts. Equality,
 * hash and text form use both fields.
 */
package unnamed;

public final class OrderedListItemMatch {
    public final int contentStart;
    public final int number;

    /**
     * The constructor takes number first and contentStart second, which is the reverse of the
     * field declaration order.
     */
    public OrderedListItemMatch(int number, int contentStart) {
        this.number = number;
        this.contentStart = contentStart;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderedListItemMatch)) {
            return false;
        }
        OrderedListItemMatch orderedListItemMatch = (OrderedListItemMatch) obj;
        return this.number == orderedListItemMatch.number && this.contentStart == orderedListItemMatch.contentStart;
    }

    @Override
    public final int hashCode() {
        // Hash is contentStart plus 31 times number, since Integer.hashCode returns the int
        // itself. For example, number 3 and contentStart 4 give 4 + 93 = 97.
        return Integer.hashCode(this.contentStart) + (Integer.hashCode(this.number) * 31);
    }

    @Override
    public final String toString() {
        return StringJoins.concat(this.number, this.contentStart, "OrderedListItemMatch(number=", ", contentStart=", ")");
    }
}
