/*
 * Holds the result of a directory scan as five collections: entries, occupied, protected paths,
 * duplicate entries and non-empty directories. copyWithMaps derives a new scan that swaps in new
 * entries and occupied maps while sharing the other three collections, and the class supplies
 * value equality, hashing and toString over all five.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SyncDirectoryScan {
    public final Map entries;
    public final Map occupied;
    public final Set protectedPaths;
    public final List duplicateEntries;
    public final Set nonEmptyDirectories;

    public SyncDirectoryScan(Map entries, Map occupied, Set protectedPaths, List duplicateEntries,
            Set nonEmptyDirectories) {
        // Each getClass call throws NullPointerException for a null argument, so every field is
        // non-null once constructed.
        entries.getClass();
        occupied.getClass();
        protectedPaths.getClass();
        duplicateEntries.getClass();
        nonEmptyDirectories.getClass();
        this.entries = entries;
        this.occupied = occupied;
        this.protectedPaths = protectedPaths;
        this.duplicateEntries = duplicateEntries;
        this.nonEmptyDirectories = nonEmptyDirectories;
    }

    /**
     * The three carried-over collections are the same objects as in source, not copies, so changes
     * made to them show in both scans.
     */
    public static SyncDirectoryScan copyWithMaps(SyncDirectoryScan source, Map entries, Map occupied) {
        Set protectedPaths = source.protectedPaths;
        List duplicateEntries = source.duplicateEntries;
        Set nonEmptyDirectories = source.nonEmptyDirectories;
        source.getClass();
        entries.getClass();
        occupied.getClass();
        protectedPaths.getClass();
        duplicateEntries.getClass();
        nonEmptyDirectories.getClass();
        return new SyncDirectoryScan(entries, occupied, protectedPaths, duplicateEntries, nonEmptyDirectories);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncDirectoryScan)) {
            return false;
        }
        SyncDirectoryScan scan = (SyncDirectoryScan) obj;
        // Fields are compared one at a time with nullSafeEquals, and the first difference returns
        // false before the rest are checked.
        if (!ColorUtils.nullSafeEquals(this.entries, scan.entries)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.occupied, scan.occupied)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.protectedPaths, scan.protectedPaths)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.duplicateEntries, scan.duplicateEntries)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.nonEmptyDirectories, scan.nonEmptyDirectories)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds entries, occupied, protectedPaths, duplicateEntries and nonEmptyDirectories in
        // that order with 31 as the multiplier, covering the same fields that equals compares.
        int hash1 = HashUtils.mixMapHash(this.entries.hashCode() * 31, 31, this.occupied);
        int hash2 = HashUtils.mixListHash((this.protectedPaths.hashCode() + hash1) * 31, 31, this.duplicateEntries);
        return this.nonEmptyDirectories.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        return "SyncDirectoryScan(entries=" + this.entries + ", occupied=" + this.occupied + ", protectedPaths="
                + this.protectedPaths + ", duplicateEntries=" + this.duplicateEntries + ", nonEmptyDirectories="
                + this.nonEmptyDirectories + ")";
    }

    /**
     * Builds a scan whose duplicateEntries is Collections2.EMPTY; all arguments still go through
     * the main constructor and its null checks.
     */
    public SyncDirectoryScan(LinkedHashMap entries, LinkedHashMap occupied, Set protectedPaths,
            Set nonEmptyDirectories) {
        this(entries, occupied, protectedPaths, Collections2.EMPTY, nonEmptyDirectories);
    }
}
