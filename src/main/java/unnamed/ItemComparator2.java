/*
 * A comparator whose mode, fixed at construction, selects one ordering. The orderings cover task
 * names ignoring case, update times, slash depth of strings, integer map keys, a depth-based rank
 * of string map keys, string lengths, and newest-first timestamps. Modes without their own case
 * fall to the default branch, which casts both arguments to SyncRunRecord, so using such a mode on
 * other types throws ClassCastException.
 */
package unnamed;

import kotlin.collections.IndexedValue;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

public final class ItemComparator2 implements Comparator {
    public final int mode;

    /**
     * The mode is not range-checked; an unlisted value silently takes the default ordering.
     */
    public ItemComparator2(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object object0, Object object1) {
        // Kinds not listed here take kind 23's order; the others wait in ItemComparator2OtherKinds.
        switch (this.mode) {
            // case 0: see ItemComparator2OtherKinds
            case 1: {
                String name = ((SyncTask)object0).name;
                // Lowercasing with Locale.ROOT keeps the order independent of the device locale.
                // For example, "apple" and "Banana" become "apple" and "banana", and "apple" sorts
                // first.
                Locale locale = Locale.ROOT;
                String firstName = name.toLowerCase(locale);
                String secondName = ((SyncTask)object1).name.toLowerCase(locale);
                return firstName.compareTo(secondName);
            }
            // case 2: see ItemComparator2OtherKinds
            case 3: {
                // Older updatedAt values sort first; mode 22 gives the reverse order.
                return Long.valueOf(((SyncTask)object0).updatedAt).compareTo(((SyncTask)object1).updatedAt);
            }
            case 4: {
                // Depth is the count of '/' characters, so "a" (0) sorts before "a/b" (1). Equal
                // depths return 0, letting a stable sort keep their input order; mode 5 is
                // identical.
                CharSequence s = (String)object0;
                int firstDepth = 0;
                for(int index = 0; index < s.length(); ++index) {
                    if(s.charAt(index) == '/') {
                        ++firstDepth;
                    }
                }

                CharSequence s1 = (String)object1;
                int secondDepth = 0;
                for(int index = 0; index < s1.length(); ++index) {
                    if(s1.charAt(index) == '/') {
                        ++secondDepth;
                    }
                }

                return Integer.valueOf(firstDepth).compareTo(secondDepth);
            }
            case 5: {
                CharSequence s3 = (String)object0;
                int firstDepth = 0;
                for(int index = 0; index < s3.length(); ++index) {
                    if(s3.charAt(index) == '/') {
                        ++firstDepth;
                    }
                }

                CharSequence s4 = (String)object1;
                int secondDepth = 0;
                for(int index = 0; index < s4.length(); ++index) {
                    if(s4.charAt(index) == '/') {
                        ++secondDepth;
                    }
                }

                return Integer.valueOf(firstDepth).compareTo(secondDepth);
            }
            // cases 6, 7: see ItemComparator2OtherKinds
            case 8: {
                // The keys are compared second against first, so larger integer keys sort first.
                return ComparisonsKt.compareValues((Integer)((Map.Entry)object1).getKey(), (Integer)((Map.Entry)object0).getKey());
            }
            case 9: {
                // Rank is twice the depth of the key, plus one for a non-empty key; higher ranks come first.
                Map.Entry entry0 = (Map.Entry)object1;
                CharSequence s9 = (CharSequence)entry0.getKey();
                int secondDepth = 0;
                for(int index = 0; index < s9.length(); ++index) {
                    if(s9.charAt(index) == '/') {
                        ++secondDepth;
                    }
                }

                // For example, "a/b" has depth 1 and is non-empty, giving rank 3; "a" gives 1 and
                // "" gives 0. Comparing the second rank against the first puts "a/b" before "a"
                // before "".
                Integer secondRank = secondDepth * 2 + ((((CharSequence)entry0.getKey()).length() == 0 ? 1 : 0) ^ 1);
                Map.Entry entry1 = (Map.Entry)object0;
                CharSequence s10 = (CharSequence)entry1.getKey();
                int firstDepth = 0;
                for(int index = 0; index < s10.length(); ++index) {
                    if(s10.charAt(index) == '/') {
                        ++firstDepth;
                    }
                }

                return secondRank.compareTo(firstDepth * 2 + ((((CharSequence)entry1.getKey()).length() == 0 ? 1 : 0) ^ 1));
            }
            // cases 10, 11, 12, 13: see ItemComparator2OtherKinds
            case 14: {
                // Shorter strings sort first; mode 15 uses the same order.
                return Integer.valueOf(((String)object0).length()).compareTo(((String)object1).length());
            }
            case 15: {
                return Integer.valueOf(((String)object0).length()).compareTo(((String)object1).length());
            }
            // cases 16, 17, 18, 19: see ItemComparator2OtherKinds
            case 20: {
                // The share history's records, newest first.
                return Long.valueOf(((ShareHistoryRecord)object1).timestamp).compareTo(((ShareHistoryRecord)object0).timestamp);
            }
            case 21: {
                // Later startedAt values sort first.
                return Long.valueOf(((SyncRunRecord)object1).startedAt).compareTo(((SyncRunRecord)object0).startedAt);
            }
            case 22: {
                // Later updatedAt values sort first, the reverse of mode 3.
                return Long.valueOf(((SyncTask)object1).updatedAt).compareTo(((SyncTask)object0).updatedAt);
            }
            default: {  // kind 23
                // This is reached by mode 23 and every other mode without a case; the casts
                // require SyncRunRecord arguments.
                return Long.valueOf(((SyncRunRecord)object1).startedAt).compareTo(((SyncRunRecord)object0).startedAt);
            }
            // cases 24, 25, 26, default: see ItemComparator2OtherKinds
        }
    }
}
