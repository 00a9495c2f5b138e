/*
 * Comparator whose ordering is picked by the kind fixed at construction. Each kind casts both
 * arguments to one type and compares one property, such as an order number, priority, byte array,
 * span length, depth, index, map key, file name or time stamp. Any other kind falls through to a
 * natural comparison function and returns its result as an int.
 */
package unnamed;

import java.nio.file.Path;
import java.util.Comparator;
import java.util.Map;
import java.util.Objects;

// The one-argument form of SortKeyComparator, which nothing in the build constructs (its orderings
// are over OrderedEntry, PrioritizedItem, SortableRecord, TextSpan, NodeFactory, IndexedItem,
// TimedEntry and q26, which no class of the build holds); kept out of the build. The sync task
// store's order (the two-argument form) is in SortKeyComparator.
public final class SortKeyComparatorOtherKinds implements Comparator {
    public final int kind;

    public SortKeyComparatorOtherKinds(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        int kind = this.kind;
        int result = -1;
        int noMatch = 0;
        switch (kind) {
            case 0: {
                    OrderedEntry left = (OrderedEntry)first;
                    // Unlike kinds 3 and 6, this passes the second entry's order to q26.x first
                    // and the first entry's order second.
                    return q26.x(((OrderedEntry)second).order, left.order);
            }
            case 1: {
                    PrioritizedItem left = (PrioritizedItem)first;
                    PrioritizedItem right = (PrioritizedItem)second;
                    // A null item counts as Integer.MAX_VALUE, so nulls sort after items with a
                    // lower priority, two nulls compare equal, and an item whose priority is
                    // MAX_VALUE ties with null.
                    int leftOrder = left == null ? Integer.MAX_VALUE : left.priority();
                    int rightOrder = right == null ? Integer.MAX_VALUE : right.priority();
                    return Integer.compare(leftOrder, rightOrder);
            }
            case 2: {
                    // Shorter arrays sort first; equal lengths compare byte by byte.
                    byte[] left = (byte[])first;
                    byte[] right = (byte[])second;
                    int leftLength = left.length;
                    int rightLength = right.length;
                    if(leftLength != rightLength) {
                        // Array lengths are never negative, so this difference cannot overflow.
                        return leftLength - rightLength;
                    }

                    int position = 0;
                    while(position < leftLength) {
                        byte leftByte = left[position];
                        byte rightByte = right[position];
                        if(leftByte != rightByte) {
                            // Bytes compare as signed values, so -1 sorts before 1.
                            return leftByte - rightByte;
                        }

                        ++position;
                    }

                    return noMatch;
            }
            case 3: {
                    return q26.x(((SortableRecord)first).sortKey, ((SortableRecord)second).sortKey);
            }
            case 4: {
                    TextSpan left = (TextSpan)first;
                    TextSpan right = (TextSpan)second;
                    // Orders spans by length, end minus start: a span from 2 to 5 (length 3) sorts
                    // before one from 0 to 7 (length 7).
                    return left.end - left.start - (right.end - right.start);
            }
            case 5: {
                    NodeFactory left = (NodeFactory)first;
                    NodeFactory right = (NodeFactory)second;
                    float leftDepth = left.outer.wrapped.zIndex;
                    float rightDepth = right.outer.wrapped.zIndex;
                    // Depths are tested with ==, so 0.0 and -0.0 go on to the order tie-break,
                    // while two NaN depths skip it and Float.compare returns 0.
                    return leftDepth == rightDepth ? q26.x(left.order(), right.order()) : Float.compare(leftDepth, rightDepth);
            }
            case 6: {
                   return q26.x(((IndexedItem)first).getIndex(), ((IndexedItem)second).getIndex());
            }
            case 7: {
                    // Orders entries by the natural order of their keys; a key that is not
                    // Comparable throws ClassCastException, and a null first key throws
                    // NullPointerException.
                    return ((Comparable)((Map.Entry)first).getKey()).compareTo(((Map.Entry)second).getKey());
            }
            case 8: {
                    // Null paths sort last.
                    Path left = (Path)first;
                    Path right = (Path)second;
                    // Checking identity first makes two nulls, or the same path given twice,
                    // compare equal.
                    if(left == right) {
                        return noMatch;
                    }

                    if(left == null) {
                        return 1;
                    }

                    // Objects.toString with a null default passes null for a path that has no file
                    // name; compareText gets false here and true in kind 9.
                    return right == null ? -1 : Lengths.compareText(Objects.toString(left.getFileName(), null), Objects.toString(right.getFileName(), null), false);
            }
            case 9: {
                    // Handles nulls the same way as kind 8 and differs only in the true flag
                    // passed to compareText.
                    Path left = (Path)first;
                    Path right = (Path)second;
                    if(left == right) {
                        return noMatch;
                    }

                    if(left == null) {
                        return 1;
                    }

                    return right == null ? -1 : Lengths.compareText(Objects.toString(left.getFileName(), null), Objects.toString(right.getFileName(), null), true);
            }
            case 10: {
                    TimedEntry left = (TimedEntry)first;
                    // Long.compare orders the stamps without the overflow that subtracting two
                    // far-apart longs could cause.
                    return Long.compare(left.stamp, ((TimedEntry)second).stamp);
            }
            default: {
                    // Every kind outside 0 to 10, negatives included, ends here, and the Number
                    // returned by NATURAL is unboxed to an int.
                    return ((Number)ComparatorFunctions.NATURAL.invoke(first, second)).intValue();
            }
        }
    }
}
