/*
 * Holds many comparison rules in one Comparator class, where the int kind picked at construction
 * chooses which rule compare applies. Each rule casts both arguments to the type it expects, so
 * mixing the kind with the wrong element type throws ClassCastException. The five static constants
 * are built for kinds 0 to 4.
 */
package unnamed;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

public final class SortComparator2 implements Comparator
{
    public static final SortComparator2 FOCUS_PATH;
    public static final SortComparator2 BOUNDS_TOP_LEFT;
    public static final SortComparator2 BOUNDS_SIZE;
    public static final SortComparator2 BOUNDS_BOTTOM_RIGHT;
    public static final SortComparator2 KEY_ORDER;
    public final int kind;
    
    public SortComparator2(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final int compare(final Object o, final Object o2) {
        final int kind = this.kind;
        switch (kind) {
            // kind default: see SortComparator2OtherKinds
            // kind 28: see SortComparator2OtherKinds
            case 27: {
                // The arguments are reversed, so online entries come first. For example, o online
                // and o2 offline gives false.compareTo(true) = -1.
                return Boolean.valueOf(((DeviceEntry)o2).isOnline()).compareTo(((DeviceEntry)o).isOnline());
            }
            // kind 26: see SortComparator2OtherKinds
            case 25: {
                ((ComparableHolder)o).getClass();
                ((ComparableHolder)o2).getClass();
                // Both constants are equal, so every pair compares as 0 once the null checks pass.
                return ComparisonsKt.compareValues("Session", "Session");
            }
            case 24: {
                ((ComparableHolder)o).getClass();
                ((ComparableHolder)o2).getClass();
                return ComparisonsKt.compareValues("Session", "Session");
            }
            case 23: {
                // Negating isDirectory makes directories false, and false sorts before true, so
                // directories lead.
                return Boolean.valueOf(!((FileSimpleInfo)o).isDirectory).compareTo(!((FileSimpleInfo)o2).isDirectory);
            }
            // kind 22: see SortComparator2OtherKinds
            case 21: {
                return Long.valueOf(((DrawerBookmark)o).sort).compareTo(((DrawerBookmark)o2).sort);
            }
            case 20: {
                // Orders ascending by the ordinal of the root endpoint type.
                return Integer.valueOf(((NamedNode)o).path.root.endpoint.type.ordinal()).compareTo(((NamedNode)o2).path.root.endpoint.type.ordinal());
            }
            // kind 19: see SortComparator2OtherKinds
            case 18: {
                final String value = (String)o;
                final String value2 = (String)o2;
                value.getClass();
                value2.getClass();
                // Characters are compared only up to the shorter length. For example, "abcdX"
                // against "wxyzY" returns -1 because X precedes Y.
                final int min = Math.min(value.length(), value2.length());
                // the first four characters are not compared
                for (int i = 4; i < min; ++i) {
                    final char char1 = value.charAt(i);
                    final char char2 = value2.charAt(i);
                    if (char1 != char2) {
                        if (ColorUtils.compareInts(char1, char2) < 0) {
                            return -1;
                        }
                        return 1;
                    }
                }
                // When one string is a prefix of the other past the skipped part, or either has
                // five or fewer characters, the shorter string comes first.
                final int length = value.length();
                final int length2 = value2.length();
                if (length == length2) {
                    return 0;
                }
                if (length < length2) {
                    return -1;
                }
                return 1;
            }
            case 17: {
                // o2 is passed first, so the order is descending by d. Kotlin's compareValues
                // places null below any non-null value.
                return ComparisonsKt.compareValues((Comparable)((wjc)o2).d, (Comparable)((wjc)o).d);
            }
            case 16: {
                return Long.valueOf(((DrawerBookmark)o).sort).compareTo(((DrawerBookmark)o2).sort);
            }
            case 15: {
                // Reversed arguments put the most recent updatedDate first.
                return Long.valueOf(((FileSimpleInfo)o2).updatedDate).compareTo(((FileSimpleInfo)o).updatedDate);
            }
            case 14: {
                return Long.valueOf(((FileSimpleInfo)o2).updatedDate).compareTo(((FileSimpleInfo)o).updatedDate);
            }
            case 13: {
                return Long.valueOf(((FileSimpleInfo)o2).updatedDate).compareTo(((FileSimpleInfo)o).updatedDate);
            }
            case 12: {
                // Newest updatedAt first.
                return Long.valueOf(((SyncTask)o2).updatedAt).compareTo(((SyncTask)o).updatedAt);
            }
            case 11: {
                // Locale.ROOT keeps lowercasing independent of the device's default locale, so the
                // name order stays the same everywhere.
                final Locale root = Locale.ROOT;
                final String lowerCase = ((DownloadEntry)o).info.getName().toLowerCase(root);
                lowerCase.getClass();
                final String lowerCase2 = ((DownloadEntry)o2).info.getName().toLowerCase(root);
                lowerCase2.getClass();
                return lowerCase.compareTo(lowerCase2);
            }
            case 10: {
                return Boolean.valueOf(((DeviceEntry)o2).isOnline()).compareTo(((DeviceEntry)o).isOnline());
            }
            // kind 9: see SortComparator2OtherKinds
            // kind 8: see SortComparator2OtherKinds
            // kind 7: see SortComparator2OtherKinds
            // kind 6: see SortComparator2OtherKinds
            // kind 5: see SortComparator2OtherKinds
            // kind 4: see SortComparator2OtherKinds
            // kind 3: see SortComparator2OtherKinds
            // kind 2: see SortComparator2OtherKinds
            // kind 1: see SortComparator2OtherKinds
            // kind 0: see SortComparator2OtherKinds
        }
        // Reached by any kind that has no case in the switch above.
        throw new IllegalStateException("kind " + this.kind);
    }
    
    static {
        FOCUS_PATH = new SortComparator2(0);
        BOUNDS_TOP_LEFT = new SortComparator2(1);
        BOUNDS_SIZE = new SortComparator2(2);
        BOUNDS_BOTTOM_RIGHT = new SortComparator2(3);
        KEY_ORDER = new SortComparator2(4);
    }
}
