/*
 * Result holder for a filtering step: the kept entries, the protected directories and a skipped
 * count, compared by value.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class IgnoreFilterResult {
    public final List entries;
    public final Set protectedDirs;
    public final int skippedCount;

    public IgnoreFilterResult(List entries, Set protectedDirs, int skippedCount) {
        this.entries = entries;
        this.protectedDirs = protectedDirs;
        this.skippedCount = skippedCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IgnoreFilterResult)) {
            return false;
        }
        IgnoreFilterResult ignoreFilterResult = (IgnoreFilterResult) obj;
        return this.entries.equals(ignoreFilterResult.entries) && this.protectedDirs.equals(ignoreFilterResult.protectedDirs) && this.skippedCount == ignoreFilterResult.skippedCount;
    }

    @Override
    public final int hashCode() {
        // Computes (entries * 31 + protectedDirs) * 31 + skippedCount; e.g. hashes 1 and 2 with
        // count 3 give 1026, consistent with equals over the same three fields.
        return Integer.hashCode(this.skippedCount) + ((this.protectedDirs.hashCode() + (this.entries.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints the labels IgnoreOperationFilterResult and protectedSourceDirectories, which
        // differ from the class and field names.
        return HashUtils.appendInt(new StringBuilder("IgnoreOperationFilterResult(entries=").append(this.entries)
                .append(", protectedSourceDirectories=").append(this.protectedDirs).append(", skippedCount="), this.skippedCount, ")");
    }
}
