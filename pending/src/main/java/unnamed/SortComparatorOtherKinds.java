/*
 * Each case first asks the captured comparator and uses its answer unless it is 0. Only on a tie
 * does a second key decide: path length or depth, a holder's value, a server's order, name, pin or
 * availability, a favorite flag, a search hit's keyword or span, or a name. Names compare
 * lowercased with Locale.ROOT, and several cases compare arguments in reverse to put true flags or
 * larger values first.
 */
package unnamed;

// Cases of SortComparator that nothing in the tree's build constructs (the copy destination's and the
// device messages' orders, kinds 3, 4, 8 and 9, are ones that are); kept out of the build. They order
// paths, holders, search hits, server entries and other lists by names no class of the build holds,
// and the files that construct them wait too.
public final class SortComparatorOtherKinds {
    /** The cases as they stood in SortComparator's switch (its fields: this.* as there). */
    static Object invoke(int kind, Object obj, Object obj2, Object obj3) {
        // Cases 20, 21, 25 to 28 and the default share one tie-break, the path through i81.C; they
        // differ only in the type captured is cast to.
        switch (kind) {
            case 6:
                SortComparator2 sortComparator25 = (SortComparator2) this.captured;
                int compare7 = sortComparator25.compare(obj, obj2);
                // Ties go to the shorter path: "/a" (length 2) sorts before "/a/b" (length 4).
                return compare7 == 0 ? ((Comparable) Integer.valueOf(((PathEntry) obj).path.length())).compareTo(Integer.valueOf(((PathEntry) obj2).path.length())) : compare7;
            case 7:
                SortComparator2 sortComparator26 = (SortComparator2) this.captured;
                int compare8 = sortComparator26.compare(obj, obj2);
                // Ties compare the holders' value fields with their own compareTo, so the value
                // must be Comparable or the cast fails.
                return compare8 == 0 ? ((Comparable) ((ComparableHolder) obj).value).compareTo(((ComparableHolder) obj2).value) : compare8;
            case 10:
                SortComparator2 sortComparator27 = (SortComparator2) this.captured;
                int compare10 = sortComparator27.compare(obj, obj2);
                if (compare10 == 0) {
                    // A missing order counts as Integer.MAX_VALUE, so servers without one sort
                    // after every ordered server and tie with one ordered at MAX_VALUE.
                    Integer num = ((ServerEntry) obj).order;
                    if (num == null) {
                        num = Integer.MAX_VALUE;
                    }
                    Comparable comparable = (Comparable) num;
                    Integer num2 = ((ServerEntry) obj2).order;
                    if (num2 == null) {
                        num2 = Integer.MAX_VALUE;
                    }
                    return comparable.compareTo(num2);
                }
                return compare10;
            case 11:
                SortComparator sortComparator5 = (SortComparator) this.captured;
                int compare11 = sortComparator5.compare(obj, obj2);
                if (compare11 == 0) {
                    // Case-insensitive name order: "Alpha" precedes "beta", and "Beta" ties with
                    // "beta".
                    String s = ((ServerEntry) obj).name.toLowerCase(Locale.ROOT);
                    String s1 = ((ServerEntry) obj2).name.toLowerCase(Locale.ROOT);
                    return s.compareTo(s1);
                }
                return compare11;
            case 12:
                SortComparator sortComparator6 = (SortComparator) this.captured;
                int compare12 = sortComparator6.compare(obj, obj2);
                // obj2's flag is compared first, so pinned servers lead: with obj pinned and obj2
                // not, false.compareTo(true) is negative and obj sorts ahead.
                return compare12 == 0 ? ((Comparable) Boolean.valueOf(((ServerEntry) obj2).pinned)).compareTo(Boolean.valueOf(((ServerEntry) obj).pinned)) : compare12;
            case 13:
                SortComparator sortComparator7 = (SortComparator) this.captured;
                int compare13 = sortComparator7.compare(obj, obj2);
                if (compare13 == 0) {
                    ServerEntry serverEntry2 = (ServerEntry) obj2;
                    // The same reversed comparison on "pinned or available": a server that is
                    // either precedes one that is neither, and two that both qualify tie.
                    Boolean second = serverEntry2.pinned || serverEntry2.isAvailable();
                    ServerEntry serverEntry = (ServerEntry) obj;
                    return ((Comparable) second).compareTo(Boolean.valueOf(serverEntry.pinned || serverEntry.isAvailable()));
                }
                return compare13;
            case 17:
                ElementComparatorSecondary elementComparatorSecondary = (ElementComparatorSecondary) this.captured;
                int compare16 = elementComparatorSecondary.compare(obj, obj2);
                // The reversed Boolean comparison puts favorites before the rest.
                return compare16 == 0 ? ((Comparable) Boolean.valueOf(((FileFavorite) obj2).favorite)).compareTo(Boolean.valueOf(((FileFavorite) obj).favorite)) : compare16;
            case 18:
                SortComparator sortComparator9 = (SortComparator) this.captured;
                int compare17 = sortComparator9.compare(obj, obj2);
                // Ties compare the hits' keywords through i81.C.
                return compare17 == 0 ? i81.C(((SearchHit) obj).keyword, ((SearchHit) obj2).keyword) : compare17;
            case 19:
                ElementComparatorSecondary elementComparatorSecondary2 = (ElementComparatorSecondary) this.captured;
                int compare18 = elementComparatorSecondary2.compare(obj, obj2);
                if (compare18 == 0) {
                    SearchHit searchHit2 = (SearchHit) obj2;
                    // The span is endOffsetExclusive minus startOffset, with obj2's span compared
                    // first, so longer hits lead: 10..15 (5) precedes 10..12 (2).
                    Long length2 = searchHit2.endOffsetExclusive - searchHit2.startOffset;
                    SearchHit searchHit = (SearchHit) obj;
                    return ((Comparable) length2).compareTo(Long.valueOf(searchHit.endOffsetExclusive - searchHit.startOffset));
                }
                return compare18;
            case 20:
                ElementComparatorSecondary elementComparatorSecondary3 = (ElementComparatorSecondary) this.captured;
                int compare19 = elementComparatorSecondary3.compare(obj, obj2);
                return compare19 == 0 ? i81.C(((PathEntry) obj).path, ((PathEntry) obj2).path) : compare19;
            case 21:
                ElementComparatorSecondary elementComparatorSecondary4 = (ElementComparatorSecondary) this.captured;
                int compare20 = elementComparatorSecondary4.compare(obj, obj2);
                return compare20 == 0 ? i81.C(((PathEntry) obj).path, ((PathEntry) obj2).path) : compare20;
            case 22:
                ElementComparatorSecondary elementComparatorSecondary5 = (ElementComparatorSecondary) this.captured;
                int compare21 = elementComparatorSecondary5.compare(obj, obj2);
                if (compare21 == 0) {
                    // The same case-insensitive name order as case 11, for SelectAll items.
                    String s = ((SelectAll) obj).name.toLowerCase(Locale.ROOT);
                    String s1 = ((SelectAll) obj2).name.toLowerCase(Locale.ROOT);
                    return s.compareTo(s1);
                }
                return compare21;
            case 23:
                ElementComparatorSecondary elementComparatorSecondary6 = (ElementComparatorSecondary) this.captured;
                int compare22 = elementComparatorSecondary6.compare(obj, obj2);
                // Ties go to the smaller IntUtils.depthOf of the path; case 24 below is identical.
                return compare22 == 0 ? ((Comparable) Integer.valueOf(IntUtils.depthOf(((PathEntry) obj).path))).compareTo(Integer.valueOf(IntUtils.depthOf(((PathEntry) obj2).path))) : compare22;
            case 24:
                ElementComparatorSecondary elementComparatorSecondary7 = (ElementComparatorSecondary) this.captured;
                int compare23 = elementComparatorSecondary7.compare(obj, obj2);
                return compare23 == 0 ? ((Comparable) Integer.valueOf(IntUtils.depthOf(((PathEntry) obj).path))).compareTo(Integer.valueOf(IntUtils.depthOf(((PathEntry) obj2).path))) : compare23;
            case 25:
                ElementComparatorTertiary elementComparatorTertiary = (ElementComparatorTertiary) this.captured;
                int compare24 = elementComparatorTertiary.compare(obj, obj2);
                return compare24 == 0 ? i81.C(((PathEntry) obj).path, ((PathEntry) obj2).path) : compare24;
            case 26:
                ElementComparatorTertiary elementComparatorTertiary2 = (ElementComparatorTertiary) this.captured;
                int compare25 = elementComparatorTertiary2.compare(obj, obj2);
                return compare25 == 0 ? i81.C(((PathEntry) obj).path, ((PathEntry) obj2).path) : compare25;
            case 27:
                ElementComparatorTertiary elementComparatorTertiary3 = (ElementComparatorTertiary) this.captured;
                int compare26 = elementComparatorTertiary3.compare(obj, obj2);
                return compare26 == 0 ? i81.C(((PathEntry) obj).path, ((PathEntry) obj2).path) : compare26;
            case 28:
                ElementComparatorTertiary elementComparatorTertiary4 = (ElementComparatorTertiary) this.captured;
                int compare27 = elementComparatorTertiary4.compare(obj, obj2);
                return compare27 == 0 ? i81.C(((PathEntry) obj).path, ((PathEntry) obj2).path) : compare27;
            default:
                // Any kind without its own case lands here, whatever its number, and needs
                // captured to be an ElementComparatorTertiary.
                ElementComparatorTertiary elementComparatorTertiary5 = (ElementComparatorTertiary) this.captured;
                int compare28 = elementComparatorTertiary5.compare(obj, obj2);
                return compare28 == 0 ? i81.C(((PathEntry) obj).path, ((PathEntry) obj2).path) : compare28;
        }
        return null;
    }
}

