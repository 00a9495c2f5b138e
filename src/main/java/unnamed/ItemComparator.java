package unnamed;

import kotlin.Pair;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Kind picks the delegate order applied first and the field that breaks ties. Most kinds return
 * the delegate result whenever it is non-zero. Kinds 14 and 28 have no delegate order.
 */
public final class ItemComparator implements Comparator {
    public final int kind;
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
                    // Items equal under the delegate order: the shorter path sorts first.
                    return compare == 0
                            ? ((Comparable) Integer.valueOf(((FileSimpleInfo) left).path.length()))
                            .compareTo((Object) Integer.valueOf(((FileSimpleInfo) right).path.length())) : compare;
                }
            // kinds 1 to 7: see ItemComparatorOtherKinds
            case 8:
                {
                    int compare = ((ElementComparatorTertiary) delegate).compare(left, right);
                    // Ties sort by size, smallest first.
                    return compare == 0
                            ? ((Comparable) Long.valueOf(((FileSimpleInfo) left).size)).compareTo((Object) Long.valueOf(((FileSimpleInfo) right).size))
                            : compare;
                }
            case 9:
                {
                    int compare = ((ElementComparatorTertiary) delegate).compare(left, right);
                    // Left and right are swapped here, so ties sort largest size first.
                    return compare == 0
                            ? ((Comparable) Long.valueOf(((FileSimpleInfo) right).size)).compareTo((Object) Long.valueOf(((FileSimpleInfo) left).size))
                            : compare;
                }
            // kinds 10 to 21: see ItemComparatorOtherKinds
            case 22:
                {
                    int compare = ((ItemComparator) delegate).compare(left, right);
                    return compare == 0
                            ? ((Comparable) Long.valueOf(((SyncTask) right).updatedAt)).compareTo((Object) Long.valueOf(((SyncTask) left).updatedAt))
                            : compare;
                }
            // kinds 23 to 27: see ItemComparatorOtherKinds
            case 28:
                {
                    TargetConfig leftConfig = (TargetConfig) left;
                    Set set = (Set) delegate;
                    // No tie-break applies: configs whose c is not in the set sort before those
                    // whose c is.
                    return Integer.valueOf(set.contains(leftConfig.c) ? 1 : 0).compareTo(set.contains(((TargetConfig) right).c) ? 1 : 0);
                }
            default:
                {
                    int compare = ((Comparator) delegate).compare(left, right);
                    return compare == 0
                            ? ((Comparable) Long.valueOf(((ShareHistoryRecord) right).a)).compareTo((Object) Long.valueOf(((ShareHistoryRecord) left).a))
                            : compare;
                }
        }
    }
}
