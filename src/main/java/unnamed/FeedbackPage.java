/*
 * Value record of one page of feedback items together with a total count, with equality, hashing
 * and a string form over both.
 */
package unnamed;

import java.util.ArrayList;

public final class FeedbackPage {
    public final ArrayList items;
    public final int total;

    /**
     * The total comes first in the parameters, before the items.
     */
    public FeedbackPage(int total, ArrayList items) {
        this.items = items;
        this.total = total;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedbackPage)) {
            return false;
        }
        FeedbackPage that = (FeedbackPage) other;
        return this.items.equals(that.items) && this.total == that.total;
    }

    @Override
    public final int hashCode() {
        // For example, an items hash of 1 and a total of 5 give 1 * 31 + 5 = 36.
        return (this.items.hashCode() * 31) + Integer.hashCode(this.total);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FeedbackPage(items=");
        sb.append(this.items);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(")");
        return sb.toString();
    }
}
