/*
 * A comparison body that picks one ordering from the value of kind and casts both arguments to the
 * type that ordering expects. The orderings include priority then key, a fixed rank per sync
 * status, path depth counted in '/' characters, a rank per operation type, boolean flags, order
 * fields, path lengths and timestamps. Where an ordering is newest-first or longest-first, this
 * comes from comparing the second argument's value against the first's rather than from negating a
 * result. Any kind without its own case falls to the last branch, which compares ChunkEntry
 * positions.
 */
package unnamed;

// Cases of ItemComparator2 for kinds that nothing in the tree constructs; kept out of the build.
// As they stood in ItemComparator2, grouped by the method they were in.
public final class ItemComparator2OtherKinds {
    final Object compare(Object... args) {
        switch (kind) {
            case 0: {
                TSD first = (TSD)object0;
                TSD second = (TSD)object1;
                // Priority is compared second against first, so higher priorities sort first; on
                // equal priority the keys are also compared second against first, giving
                // descending key order.
                int byPriority = Integer.valueOf(((PublicId)second.info.payload).priority).compareTo(Integer.valueOf(((PublicId)first.info.payload).priority));
                return byPriority == 0 ? second.key.compareTo(first.key) : byPriority;
            }
            case 2: {
                int firstRank;
                // Each status ordinal maps to a rank, and ranks sort ascending: ordinal 2 gives 0,
                // 1 gives 1, 5 and 7 give 2, 4 gives 3, 3 gives 4, 0 gives 5 and 6 gives 6. For
                // example, ordinals 2 and 0 give ranks 0 and 5, so the first task sorts first.
                switch (((SyncTask)object0).status.ordinal()) {
                    case 0: {
                        firstRank = 5;
                        break;
                    }
                    case 1: {
                        firstRank = 1;
                        break;
                    }
                    case 2: {
                        firstRank = 0;
                        break;
                    }
                    case 3: {
                        firstRank = 4;
                        break;
                    }
                    case 4: {
                        firstRank = 3;
                        break;
                    }
                    case 5: 
                    case 7: {
                        firstRank = 2;
                        break;
                    }
                    case 6: {
                        firstRank = 6;
                        break;
                    }
                    default: {
                        Unreachable.fail();
                        return 0;
                    }
                }

                int secondRank;
                // This table must match the first one entry for entry, or the comparison stops
                // being antisymmetric and sorting can throw or misorder.
                switch (((SyncTask)object1).status.ordinal()) {
                    case 0: {
                        secondRank = 5;
                        break;
                    }
                    case 1: {
                        secondRank = 1;
                        break;
                    }
                    case 2: {
                        secondRank = 0;
                        break;
                    }
                    case 3: {
                        secondRank = 4;
                        break;
                    }
                    case 4: {
                        secondRank = 3;
                        break;
                    }
                    case 5: 
                    case 7: {
                        secondRank = 2;
                        break;
                    }
                    case 6: {
                        secondRank = 6;
                        break;
                    }
                    default: {
                        Unreachable.fail();
                        return 0;
                    }
                }

                return Integer.valueOf(firstRank).compareTo(secondRank);
            }
            case 6: {
                CharSequence s5 = ((ItemGroup)object0).path;
                // Depth is the number of '/' characters, so "a/b/c" has depth 2 and an empty path
                // has depth 0; shallower groups sort first.
                int firstDepth = 0;
                for(int index = 0; index < s5.length(); ++index) {
                    if(s5.charAt(index) == '/') {
                        ++firstDepth;
                    }
                }

                CharSequence s6 = ((ItemGroup)object1).path;
                int secondDepth = 0;
                for(int index = 0; index < s6.length(); ++index) {
                    if(s6.charAt(index) == '/') {
                        ++secondDepth;
                    }
                }

                return Integer.valueOf(firstDepth).compareTo(secondDepth);
            }
            // This is the mirror of kind 6: the depths are compared second against first, so
            // deeper groups sort first.
            case 7: {
                CharSequence s7 = ((ItemGroup)object1).path;
                int secondDepth = 0;
                for(int index = 0; index < s7.length(); ++index) {
                    if(s7.charAt(index) == '/') {
                        ++secondDepth;
                    }
                }

                CharSequence s8 = ((ItemGroup)object0).path;
                int firstDepth = 0;
                for(int index = 0; index < s8.length(); ++index) {
                    if(s8.charAt(index) == '/') {
                        ++firstDepth;
                    }
                }

                return Integer.valueOf(secondDepth).compareTo(firstDepth);
            }
            case 10: {
                ActionRecord first = (ActionRecord)object0;
                OperationType firstType = first.type;
                // CreateDirectory is tested before the flag, so a flagged CreateDirectory still
                // ranks 0. Otherwise flagged records rank 1, Delete ranks 3 and all other types
                // rank 2.
                Integer firstRank = firstType == OperationType.CreateDirectory ? 0
                        : first.flagged ? 1 : firstType == OperationType.Delete ? 3 : 2;
                ActionRecord second = (ActionRecord)object1;
                OperationType secondType = second.type;
                // Starting at 2 and overriding in the same test order as the expression above
                // keeps both ranks computed identically.
                int secondRank = 2;
                if(secondType == OperationType.CreateDirectory) {
                    secondRank = 0;
                }
                else if(second.flagged) {
                    secondRank = 1;
                }
                else if(secondType == OperationType.Delete) {
                    secondRank = 3;
                }

                return firstRank.compareTo(secondRank);
            }
            case 11: {
                // Boolean.compareTo places false before true, so disabled entries sort first.
                return Boolean.valueOf(((FlagEntry)object0).enabled).compareTo(((FlagEntry)object1).enabled);
            }
            case 12: {
                // This is the same false-before-true order, read from the FlagEntry held in each
                // IndexedValue's value.
                return Boolean.valueOf(((FlagEntry)((IndexedValue)object0).value).enabled).compareTo(((FlagEntry)((IndexedValue)object1).value).enabled);
            }
            case 13: {
                return Comparisons.compareValues(((OrderedItem)object0).order, ((OrderedItem)object1).order);
            }
            case 16: {
                return Comparisons.compareValues(((SortedRecord)object0).order, ((SortedRecord)object1).order);
            }
            case 17: {
                return Comparisons.compareValues(((SortedGroup)object0).order, ((SortedGroup)object1).order);
            }
            case 18: {
                // Lengths are compared second against first, so longer paths sort first; for
                // example, a length of 12 sorts before a length of 5.
                return Integer.valueOf(((ExpiredEntry)object1).entry.path.length()).compareTo(((ExpiredEntry)object0).entry.path.length());
            }
            case 19: {
                // Newer modifiedTime values sort first.
                return Long.valueOf(((DirectoryEntry)object1).modifiedTime).compareTo(((DirectoryEntry)object0).modifiedTime);
            }
            // mode 20: see ShareHistoryNewestFirst
            // mode 21: see RunsNewestFirst
            // mode 22: see TasksUpdatedFirst
            // mode 23: see RunsNewestFirst
            case 24: {
                // Smaller values sort first.
                return Long.valueOf(((ScheduledEntry)object0).value).compareTo(((ScheduledEntry)object1).value);
            }
            case 25: {
                // Later timestamps sort first; kind 26 below uses exactly the same order.
                return Long.valueOf(((BackupEntry)object1).timestamp).compareTo(((BackupEntry)object0).timestamp);
            }
            case 26: {
                return Long.valueOf(((BackupEntry)object1).timestamp).compareTo(((BackupEntry)object0).timestamp);
            }
            default: {
                // Any kind without a case of its own arrives here and casts both arguments to
                // ChunkEntry.
                return Comparisons.compareValues(((ChunkEntry)object0).position, ((ChunkEntry)object1).position);
            }
        }
    }

}
