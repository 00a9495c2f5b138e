/*
 * Orders elements by a switch on kind, fixed at construction together with the delegate it
 * consults. Almost every case first asks delegate and only on a 0 result breaks the tie on one
 * field of the two elements. That field is a file path or size, a map entry value, a sync task's
 * name or updatedAt, or the element itself as a string. Kind 28 instead uses delegate as a
 * membership set. Every kind without its own case, including 5, 10 to 19, 25 to 27 and 29 upward,
 * takes the default branch and is read as share history records.
 */
package unnamed;

import kotlin.Pair;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.comparisons.ComparisonsKt;

public final class ItemComparator implements Comparator {
    public final int kind;
    /**
     * Its type depends on kind: ElementComparatorTertiary, ItemComparator2, ItemComparator, a Set
     * or a plain Comparator. A mismatch throws ClassCastException on the first compare.
     */
    public final Object delegate;

    public ItemComparator(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object left, Object right) {
        int kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                {
                    int compare = ((ElementComparatorTertiary) delegate).compare(left, right);
                    // Ties favour the shorter path, so a path of 3 characters sorts before one of
                    // 5.
                    return compare == 0
                            ? ((Comparable) Integer.valueOf(((FileSimpleInfo) left).path.length()))
                            .compareTo((Object) Integer.valueOf(((FileSimpleInfo) right).path.length())) : compare;
                }
            case 1:
                {
                    int compare = ((ElementComparatorTertiary) delegate).compare(left, right);
                    // Kinds 1 to 4 and 6 share this body; Kotlin's compareValues puts a null path
                    // before any non-null one and otherwise uses natural String order.
                    return compare == 0 ? ComparisonsKt.compareValues(((FileSimpleInfo) left).path, ((FileSimpleInfo) right).path) : compare;
                }
            case 2:
                {
                    int compare = ((ElementComparatorTertiary) delegate).compare(left, right);
                    return compare == 0 ? ComparisonsKt.compareValues(((FileSimpleInfo) left).path, ((FileSimpleInfo) right).path) : compare;
                }
            case 3:
                {
                    int compare = ((ElementComparatorTertiary) delegate).compare(left, right);
                    return compare == 0 ? ComparisonsKt.compareValues(((FileSimpleInfo) left).path, ((FileSimpleInfo) right).path) : compare;
                }
            case 4:
                {
                    int compare = ((ElementComparatorTertiary) delegate).compare(left, right);
                    return compare == 0 ? ComparisonsKt.compareValues(((FileSimpleInfo) left).path, ((FileSimpleInfo) right).path) : compare;
                }
            // kind 5: see ItemComparatorOtherKinds
            case 6:
                {
                    int compare = ((ElementComparatorTertiary) delegate).compare(left, right);
                    return compare == 0 ? ComparisonsKt.compareValues(((FileSimpleInfo) left).path, ((FileSimpleInfo) right).path) : compare;
                }
            case 7:
                {
                    int compare = ((ElementComparatorTertiary) delegate).compare(left, right);
                    // Map entries break ties on their values, which must be Comparable.
                    return compare == 0
                            ? ComparisonsKt.compareValues((Comparable) ((Map.Entry) left).getValue(), (Comparable) ((Map.Entry) right).getValue())
                            : compare;
                }
            case 8:
                {
                    int compare = ((ElementComparatorTertiary) delegate).compare(left, right);
                    // Sizes rise on ties here; kind 9 swaps the operands to get falling size, so
                    // sizes 10 and 20 order as 20 then 10 there.
                    return compare == 0
                            ? ((Comparable) Long.valueOf(((FileSimpleInfo) left).size)).compareTo((Object) Long.valueOf(((FileSimpleInfo) right).size))
                            : compare;
                }
            case 9:
                {
                    int compare = ((ElementComparatorTertiary) delegate).compare(left, right);
                    return compare == 0
                            ? ((Comparable) Long.valueOf(((FileSimpleInfo) right).size)).compareTo((Object) Long.valueOf(((FileSimpleInfo) left).size))
                            : compare;
                }
            // kinds 10 to 19: see ItemComparatorOtherKinds
            case 20:
                {
                    int compare = ((ItemComparator2) delegate).compare(left, right);
                    if (compare == 0) {
                        String leftName = ((SyncTask) left).name;
                        Locale locale = Locale.ROOT;
                        // Locale.ROOT keeps lower-casing independent of the default locale: "Beta"
                        // and "alpha" become "beta" and "alpha", so "alpha" sorts first.
                        String leftLower = leftName.toLowerCase(locale);
                        leftLower.getClass();
                        String rightLower = ((SyncTask) right).name.toLowerCase(locale);
                        rightLower.getClass();
                        compare = ((Comparable) leftLower).compareTo((Object) rightLower);
                    }
                    return compare;
                }
            case 21:
                {
                    int compare = ((ItemComparator2) delegate).compare(left, right);
                    // right is read first, so on a tie the task with the larger updatedAt sorts
                    // first.
                    return compare == 0
                            ? ((Comparable) Long.valueOf(((SyncTask) right).updatedAt)).compareTo((Object) Long.valueOf(((SyncTask) left).updatedAt))
                            : compare;
                }
            case 22:
                {
                    // Chains through another ItemComparator before the same larger-updatedAt-first
                    // tie-break as kind 21.
                    int compare = ((ItemComparator) delegate).compare(left, right);
                    return compare == 0
                            ? ((Comparable) Long.valueOf(((SyncTask) right).updatedAt)).compareTo((Object) Long.valueOf(((SyncTask) left).updatedAt))
                            : compare;
                }
            case 23:
                {
                    int compare = ((ItemComparator2) delegate).compare(left, right);
                    // The elements themselves are Strings here; kinds 23 and 24 differ only in the
                    // delegate instance supplied.
                    return compare == 0 ? ComparisonsKt.compareValues((String) left, (String) right) : compare;
                }
            case 24:
                {
                    int compare = ((ItemComparator2) delegate).compare(left, right);
                    return compare == 0 ? ComparisonsKt.compareValues((String) left, (String) right) : compare;
                }
            // kinds 25 to 27: see ItemComparatorOtherKinds
            case 28:
                {
                    TargetConfig leftConfig = (TargetConfig) left;
                    Set set = (Set) delegate;
                    // Each side maps to 1 when its c is in the set and to 0 otherwise, so elements
                    // whose c is absent sort before those whose c is present. Two present or two
                    // absent compare equal.
                    return Integer.valueOf(set.contains(leftConfig.c) ? 1 : 0).compareTo(set.contains(((TargetConfig) right).c) ? 1 : 0);
                }
            default:
                {
                    int compare = ((Comparator) delegate).compare(left, right);
                    // On a tie the larger ShareHistoryRecord.a sorts first, because right is boxed
                    // first.
                    return compare == 0
                            ? ((Comparable) Long.valueOf(((ShareHistoryRecord) right).a)).compareTo((Object) Long.valueOf(((ShareHistoryRecord) left).a))
                            : compare;
                }
        }
    }
}
