/*
 * Holds further tie-breaking orderings chosen by an integer kind, in the same shape as
 * ItemComparator's cases. Nearly every case asks delegate first and, only when it returns 0,
 * compares one field of left and right. Kind 14 instead compares derived ints with no delegate
 * step. invoke returns the comparison as a boxed Integer, and any kind without a case returns
 * null.
 */
package unnamed;

// Cases of ItemComparator that nothing in the tree's build constructs (the share history's order,
// kind 29, is the one that is); kept out of the build. They order file nodes, nested entries,
// semantics nodes, recovery actions and other lists by names no class of the build holds, and the
// files that construct them wait too. The first commit's ItemComparator(8) and (9) in the
// announcement pages' loader, and (18) in the notification filter, are calls of a one-argument form
// that the class does not have.
public final class ItemComparatorOtherKinds {
    /** The cases as they stood in ItemComparator's switch (its fields: this.* as there). */
    static Object invoke(int kind, Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 5:
                {
                    // File nodes break ties on the int at b.h, ascending.
                    int compare = ((ElementComparatorTertiary) delegate).compare(left, right);
                    return compare == 0
                            ? ((Comparable) Integer.valueOf(((FileNode) left).b.h))
                            .compareTo((Object) Integer.valueOf(((FileNode) right).b.h)) : compare;
                }
            case 10:
                {
                    int compare = ((BaseOrderComparator) delegate).compare(left, right);
                    // compareValues on PeerInfo.a runs only when the base order reports a tie.
                    return compare == 0 ? ComparisonUtils.compareValues(((PeerInfo) left).a, ((PeerInfo) right).a) : compare;
                }
            case 11:
                {
                    // Cases 11 and 12 are identical: shorter paths sort first, so "a/b" (3
                    // characters) comes before "a/bc" (4).
                    int compare = ((BaseOrderComparator) delegate).compare(left, right);
                    return compare == 0
                            ? ((Comparable) Integer.valueOf(((FileSimpleInfo) left).path.length()))
                            .compareTo((Object) Integer.valueOf(((FileSimpleInfo) right).path.length())) : compare;
                }
            case 12:
                {
                    int compare = ((BaseOrderComparator) delegate).compare(left, right);
                    return compare == 0
                            ? ((Comparable) Integer.valueOf(((FileSimpleInfo) left).path.length()))
                            .compareTo((Object) Integer.valueOf(((FileSimpleInfo) right).path.length())) : compare;
                }
            case 13:
                {
                    int compare = ((BaseOrderComparator) delegate).compare(left, right);
                    // The second component of each Pair is cast to Comparable, so pairs whose
                    // second values cannot be compared with each other throw ClassCastException.
                    return compare == 0 ? ComparisonUtils.compareValues((Comparable) ((Pair) left).getSecond(), (Comparable) ((Pair) right).getSecond()) : compare;
                }
            case 14:
                {
                    // No delegate comparison here: both elements are read as longs and ordered,
                    // ascending, by the int that delegate's c returns for each.
                    long longValue = ((Number) left).longValue();
                    ol7 comparator = (ol7) delegate;
                    return ((Comparable) Integer.valueOf(comparator.c(longValue)))
                            .compareTo((Object) Integer.valueOf(comparator.c(((Number) right).longValue())));
                }
            case 15:
                {
                    // Ties fall to the y() of each node's c: unequal values are ordered with
                    // Float.compare, and equal values go to ColorUtils.x on the w() values.
                    int compare = ((Comparator) delegate).compare(left, right);
                    if (compare == 0) {
                        Node2 node1 = ((SemanticsNode) left).c;
                        Node2 node2 = ((SemanticsNode) right).c;
                        // The == test treats 0.0 and -0.0 as equal, while NaN never equals itself
                        // and so goes to Float.compare.
                        if (node1.y() == node2.y()) {
                            compare = ColorUtils.x(node1.w(), node2.w());
                        } else {
                            compare = Float.compare(node1.y(), node2.y());
                        }
                    }
                    return compare;
                }
            case 16:
                {
                    int compare = ((ItemComparator) delegate).compare(left, right);
                    // Ties order by the int field f, ascending.
                    return compare == 0
                            ? ((Comparable) Integer.valueOf(((SemanticsNode) left).f))
                            .compareTo((Object) Integer.valueOf(((SemanticsNode) right).f)) : compare;
                }
            case 17:
                {
                    int compare = ((EntryOrderComparator) delegate).compare(left, right);
                    // Ties compare the b reached through a.a on each entry.
                    return compare == 0 ? ComparisonUtils.compareValues(((NestedEntry) left).a.a.b, ((NestedEntry) right).a.a.b) : compare;
                }
            case 18:
                {
                    Long zero = 0L;
                    int compare = ((ItemComparator) delegate).compare(left, right);
                    if (compare == 0) {
                        Long leftValue = ((NestedEntry) left).a.a.e;
                        // A null e counts as 0: an entry with null e against one with e = 5
                        // compares 0 with 5, so the null one sorts first, and a null and a 0
                        // compare equal.
                        Long leftOrZero = leftValue == null ? zero : leftValue;
                        Long rightValue = ((NestedEntry) right).a.a.e;
                        compare = ((Comparable) leftOrZero).compareTo(rightValue != null ? (Object) rightValue : (Object) zero);
                    }
                    return compare;
                }
            case 19:
                {
                    int compare = ((ItemComparator) delegate).compare(left, right);
                    // Same path as the case above, breaking ties on a.a.c instead.
                    return compare == 0 ? ComparisonUtils.compareValues(((NestedEntry) left).a.a.c, ((NestedEntry) right).a.a.c) : compare;
                }
            case 25:
                {
                    int compare = ((ItemComparator2) delegate).compare(left, right);
                    // Cases 25 and 26 are identical, ordering ties by ItemGroup.a.
                    return compare == 0 ? ComparisonUtils.compareValues(((ItemGroup) left).a, ((ItemGroup) right).a) : compare;
                }
            case 26:
                {
                    int compare = ((ItemComparator2) delegate).compare(left, right);
                    return compare == 0 ? ComparisonUtils.compareValues(((ItemGroup) left).a, ((ItemGroup) right).a) : compare;
                }
            case 27:
                {
                    int compare = ((ItemComparator2) delegate).compare(left, right);
                    if (compare == 0) {
                        // Order by path depth; deletions are ordered deepest first
                        SyncFileRecovery leftRecovery = (SyncFileRecovery) left;
                        RecoveryAction action = leftRecovery.action;
                        RecoveryAction deleteAction = RecoveryAction.Delete;
                        String relativePath = leftRecovery.relativePath;
                        int index = 0;
                        Integer leftDepth;
                        // Depth is the count of '/' characters, negated for Delete: Delete "x/y/z"
                        // gives -2, Delete "x" gives 0 and any other action on "x/y" gives 1,
                        // which sort in that order.
                        if (action == deleteAction) {
                            int count = 0;
                            for (int charIndex = 0; charIndex < relativePath.length(); charIndex++) {
                                if (relativePath.charAt(charIndex) == '/') {
                                    count++;
                                }
                            }
                            leftDepth = -count;
                        } else {
                            int count = 0;
                            for (int charIndex = 0; charIndex < relativePath.length(); charIndex++) {
                                if (relativePath.charAt(charIndex) == '/') {
                                    count++;
                                }
                            }
                            leftDepth = count;
                        }
                        SyncFileRecovery rightRecovery = (SyncFileRecovery) right;
                        RecoveryAction rightAction = rightRecovery.action;
                        RecoveryAction rightDeleteAction = RecoveryAction.Delete;
                        String rightPath = rightRecovery.relativePath;
                        Integer rightDepth;
                        if (rightAction == rightDeleteAction) {
                            int count = 0;
                            // index starts at 0 and is used only by the right-hand loops, so each
                            // path is scanned in full.
                            for (; index < rightPath.length(); index++) {
                                if (rightPath.charAt(index) == '/') {
                                    count++;
                                }
                            }
                            rightDepth = -count;
                        } else {
                            int count = 0;
                            for (; index < rightPath.length(); index++) {
                                if (rightPath.charAt(index) == '/') {
                                    count++;
                                }
                            }
                            rightDepth = count;
                        }
                        // Both depths are boxed Integers, so compareTo gives plain ascending
                        // order.
                        compare = ((Comparable) leftDepth).compareTo((Object) rightDepth);
                    }
                    return compare;
                }
        }
        // Kinds 0 to 4, 6 to 9, 20 to 24, 28 and anything above 27 have no case here and return
        // null rather than a comparison.
        return null;
    }
}

