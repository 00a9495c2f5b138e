/*
 * Orders objects by asking the captured comparator first and, on a tie, applying a tie-breaker
 * chosen by kind. Most kinds chain this way, with captured being another SortComparator or a
 * SortComparator2, so stacked comparators run their innermost key first. Kind 8 instead ranks
 * string keys by a map's values, and kind 15 compares keys pulled out by a KeyExtractor. Any kind
 * without a case here returns 0.
 */
package unnamed;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Locale;

public final class SortComparator implements Comparator {
    // Selects the tie-breaker applied after the captured comparator.
    public final int kind;
    /**
     * The inner comparator, map or extractor, cast by kind; a mismatched type fails with
     * ClassCastException on the first compare.
     */
    public final Object captured;

    public SortComparator(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                SortComparator2 sortComparator2 = (SortComparator2) this.captured;
                int compare = sortComparator2.compare(obj, obj2);
                // Entries of kind Session sort first: they give false, and false orders before
                // true.
                if (compare == 0) {
                    SessionKind sessionKind = SessionKind.Session;
                    return ((Comparable) Boolean.valueOf(((DeviceEntry) obj).kind != sessionKind)).compareTo(Boolean.valueOf(((DeviceEntry) obj2).kind != sessionKind));
                }
                return compare;
            case 1:
                SortComparator sortComparator = (SortComparator) this.captured;
                int compare2 = sortComparator.compare(obj, obj2);
                // Case-insensitive name order with Locale.ROOT: "Alpha" precedes "beta", and
                // "Beta" ties with "beta".
                if (compare2 == 0) {
                    String s = ((DeviceEntry) obj).name.toLowerCase(Locale.ROOT);
                    String s1 = ((DeviceEntry) obj2).name.toLowerCase(Locale.ROOT);
                    return s.compareTo(s1);
                }
                return compare2;
            case 2:
                SortComparator2 sortComparator22 = (SortComparator2) this.captured;
                int compare3 = sortComparator22.compare(obj, obj2);
                return compare3 == 0 ? i81.C((Comparable) ((wjc) obj).x, (Comparable) ((wjc) obj2).x) : compare3;
            case 3: {
                SortComparator2 sortComparator23 = (SortComparator2) this.captured;
                int compare4 = sortComparator23.compare(obj, obj2);
                // The same case-insensitive name tie-break as kind 1, for NamedNode items.
                if (compare4 == 0) {
                    String s = ((NamedNode) obj).name.toLowerCase(Locale.ROOT);
                    String s1 = ((NamedNode) obj2).name.toLowerCase(Locale.ROOT);
                    return s.compareTo(s1);
                }
                return compare4;
            }
            case 4: {
                SortComparator sortComparator3 = (SortComparator) this.captured;
                int compare5 = sortComparator3.compare(obj, obj2);
                // Ties compare the nodes' normalized paths through i81.C.
                return compare5 == 0 ? i81.C(((NamedNode) obj).path.normalized, ((NamedNode) obj2).path.normalized) : compare5;
            }
            case 5:
                SortComparator2 sortComparator24 = (SortComparator2) this.captured;
                int compare6 = sortComparator24.compare(obj, obj2);
                // Ties order bookmarks by ascending id, so id 3 precedes id 7.
                return compare6 == 0 ? ((Comparable) Long.valueOf(((DrawerBookmark) obj).id)).compareTo(Long.valueOf(((DrawerBookmark) obj2).id)) : compare6;
            // kinds 6 and 7: see SortComparatorOtherKinds
            case 8: {
                // Sorts keys by descending mapped value, because obj2's value is compared against
                // obj's. For example, with a→5 and b→9, b sorts before a. Keys missing from the
                // map sort last. The values are compared as they are: the messages page maps ids
                // to names.
                LinkedHashMap linkedHashMap = (LinkedHashMap) this.captured;
                Comparable l2 = (Comparable) linkedHashMap.get((String) obj2);
                Comparable l3 = (Comparable) linkedHashMap.get((String) obj);
                if (l2 == null || l3 == null) {
                    // l2 belongs to obj2: only obj2 missing gives -1, so obj comes first; only obj
                    // missing gives 1; both missing gives 0.
                    return l2 == null ? (l3 == null ? 0 : -1) : 1;
                }
                return l2.compareTo(l3);
            }
            case 9: {
                SortComparator sortComparator4 = (SortComparator) this.captured;
                int compare9 = sortComparator4.compare(obj, obj2);
                // Ties compare the strings themselves through i81.C.
                return compare9 == 0 ? i81.C((String) obj, (String) obj2) : compare9;
            }
            // kinds 10 to 13: see SortComparatorOtherKinds
            case 15:
                KeyExtractor extractor = (KeyExtractor) this.captured;
                // No chain here: the extracted keys alone decide, in ascending order, and obj's
                // key is the one whose compareTo runs.
                return ((Comparable) extractor.extract(obj)).compareTo((Comparable) extractor.extract(obj2));
            // kinds 17 to 28 and the default: see SortComparatorOtherKinds
            case 16:
                SortComparator sortComparator8 = (SortComparator) this.captured;
                int compare15 = sortComparator8.compare(obj, obj2);
                if (compare15 == 0) {
                    // The same case-insensitive name tie-break as kind 1, for FileFavorite items.
                    String s = ((FileFavorite) obj).name.toLowerCase(Locale.ROOT);
                    String s1 = ((FileFavorite) obj2).name.toLowerCase(Locale.ROOT);
                    return s.compareTo(s1);
                }
                return compare15;
            case 14:
                SortComparator2 sortComparator28 = (SortComparator2) this.captured;
                int compare14 = sortComparator28.compare(obj, obj2);
                // Ties compare the enum constants' names as strings, so the order is alphabetical
                // by name rather than by declaration.
                return compare14 == 0 ? i81.C(((DeviceEntry) obj).kind.name(), ((DeviceEntry) obj2).kind.name()) : compare14;
        }
        // Reached by any kind without a case above, such as 6, 7 or 10; such a comparator treats
        // every pair as equal.
        return 0;
    }
}
