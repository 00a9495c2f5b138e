/*
 * Value holder for two ArrayLists, batches and remainingItems, with equality, hashing and toString
 * over both.
 */
package unnamed;

import java.util.ArrayList;

public final class SmallFileArchiveSelection {
    public final ArrayList batches;
    public final ArrayList remainingItems;

    public SmallFileArchiveSelection(ArrayList batches, ArrayList remainingItems) {
        this.batches = batches;
        this.remainingItems = remainingItems;
    }

    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise the other must be this type, with equal
        // batches and then equal remainingItems.
        if (this != obj) {
            if (obj instanceof SmallFileArchiveSelection) {
                SmallFileArchiveSelection smallFileArchiveSelection = (SmallFileArchiveSelection) obj;
                if (!this.batches.equals(smallFileArchiveSelection.batches) || !this.remainingItems.equals(smallFileArchiveSelection.remainingItems)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Example: a batches hash of 3 and a remainingItems hash of 5 give 3 * 31 + 5 = 98.
        return this.remainingItems.hashCode() + (this.batches.hashCode() * 31);
    }

    public final String toString() {
        return "SmallFileArchiveSelection(batches=" + this.batches + ", remainingItems=" + this.remainingItems + ")";
    }
}
