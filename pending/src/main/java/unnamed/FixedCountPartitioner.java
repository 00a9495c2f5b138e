/*
 * Cell partitioner that splits a total size into a fixed number of cells by passing the count,
 * total and spacing to DefaultKeyConst.splitEvenly.
 */
package unnamed;

import java.util.ArrayList;

public final class FixedCountPartitioner implements CellPartitioner {
    public final int count;

    public FixedCountPartitioner(int count) {
        this.count = count;
        // A count of zero or less is reported through Checks.throwIllegalArgument; by then the
        // field is already assigned.
        if (count <= 0) {
            Checks.throwIllegalArgument("Provided count should be larger than zero");
        }
    }

    @Override // unnamed.CellPartitioner
    public final ArrayList calculateCellSizes(Density2 density2, int totalSize, int spacing) {
        return DefaultKeyConst.splitEvenly(totalSize, this.count, spacing);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FixedCountPartitioner) && this.count == ((FixedCountPartitioner) obj).count;
    }

    @Override
    public final int hashCode() {
        // The hash is the negated count (count 3 hashes to -3), which fits equals because equals
        // compares only count.
        return -this.count;
    }
}
