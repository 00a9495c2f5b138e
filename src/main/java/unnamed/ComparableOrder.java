/*
 * A Comparator over Comparable values with two shared instances, natural and reversed. The order
 * field picks the direction, and reversed hands back the other shared instance.
 */
package unnamed;

import java.util.Comparator;

public final class ComparableOrder implements Comparator {
    public static final ComparableOrder NATURAL = new ComparableOrder(0);
    public static final ComparableOrder REVERSE = new ComparableOrder(1);

    public final int order;

    public ComparableOrder(int order) {
        this.order = order;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final int compare(Object o1, Object o2) {
        // Any order other than 0 compares in reverse by swapping operands: compare(1, 2) is
        // negative for NATURAL, while REVERSE calls 2.compareTo(1), which is positive.
        switch (order) {
            case 0: {
                Comparable c1 = (Comparable) o1;
                Comparable c2 = (Comparable) o2;
                // A null on either side throws NullPointerException.
                if (c1 != null && c2 != null) {
                    return c1.compareTo(c2);
                } else {
                    throw new NullPointerException();
                }
            }
            default: {
                Comparable c1 = (Comparable) o1;
                Comparable c2 = (Comparable) o2;
                if (c1 != null && c2 != null) {
                    return c2.compareTo(c1);
                } else {
                    throw new NullPointerException();
                }
            }
        }
    }
    @Override
    public final Comparator reversed() {
        // Returns the opposite shared instance rather than a new comparator, so any nonzero order
        // maps back to NATURAL.
        switch (order) {
            case 0:
                return REVERSE;
            default:
                return NATURAL;
        }
    }
}
