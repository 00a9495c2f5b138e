/*
 * Applies one input value to a shared screen state, choosing the action by the kind fixed at
 * construction. Non-String kinds other than 25 reject null, reset the loader with true and then
 * store the value. String kinds hand the value, loader and state to Hashing.updateState. Kind 25
 * removes one list element by index. Every branch returns UnitValue.INSTANCE, so the call matters
 * only for its effect on the state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * kind fixes the input type. Boolean for 0, 4 and 5; FtpEncoding for 6; RepoList for 8; SyncTask
 * for 19; an Integer index for 25. Every other kind, including any above 28, takes a String.
 */
public final class SetStateFunction implements Transformer {
    /**
     * Selects the branch in transform and never changes after construction, so one instance always
     * expects the same input type.
     */
    public final int kind;
    /**
     * Reset with true before each direct store and before a kind 25 removal, and also passed to
     * Hashing.updateState.
     */
    public final AsyncLoader loader;
    /**
     * The value that every kind writes; for kind 25 it must hold a List.
     */
    public final MutableScreenState state;

    public SetStateFunction(AsyncLoader asyncLoader, MutableScreenState mutableScreenState, int i) {
        this.kind = i;
        this.loader = asyncLoader;
        this.state = mutableScreenState;
    }

    @Override
    public final Object transform(Object obj) {
        AsyncLoader asyncLoader = this.loader;
        MutableScreenState mutableScreenState = this.state;
        // An input of the wrong type for the kind fails its cast with ClassCastException before
        // any state is touched.
        switch (this.kind) {
            case 0: {
                Boolean value = (Boolean) obj;
                // Calling getClass on null throws NullPointerException, so a null input stops here
                // and neither the loader nor the state changes.
                value.getClass();
                // The reset comes first and setValue second; kinds 4, 5, 6, 8 and 19 repeat this
                // same order for their own input types.
                asyncLoader.reset(true);
                mutableScreenState.setValue(value);
                return UnitValue.INSTANCE;
            }
            case 1: {
                String value = (String) obj;
                // The String is passed twice, once as the value and once as a later argument, with
                // true as the flag; Hashing.updateState decides what the state becomes.
                Hashing.updateState(value, asyncLoader, true, mutableScreenState, value);
                return UnitValue.INSTANCE;
            }
            case 2: {
                String value = (String) obj;
                Hashing.updateState(value, asyncLoader, true, mutableScreenState, value);
                return UnitValue.INSTANCE;
            }
            case 3: {
                String value = (String) obj;
                Hashing.updateState(value, asyncLoader, true, mutableScreenState, value);
                return UnitValue.INSTANCE;
            }
            case 4: {
                Boolean value = (Boolean) obj;
                value.getClass();
                asyncLoader.reset(true);
                mutableScreenState.setValue(value);
                return UnitValue.INSTANCE;
            }
            case 5: {
                Boolean value = (Boolean) obj;
                value.getClass();
                asyncLoader.reset(true);
                mutableScreenState.setValue(value);
                return UnitValue.INSTANCE;
            }
            case 6: {
                FtpEncoding value = (FtpEncoding) obj;
                // FtpEncoding input follows the Boolean path: a null check, the loader reset, then
                // the store.
                value.getClass();
                asyncLoader.reset(true);
                mutableScreenState.setValue(value);
                return UnitValue.INSTANCE;
            }
            case 7: {
                String value = (String) obj;
                Hashing.updateState(value, asyncLoader, true, mutableScreenState, value);
                return UnitValue.INSTANCE;
            }
            case 8: {
                RepoList value = (RepoList) obj;
                // A null RepoList stops here like the other non-String kinds.
                value.getClass();
                asyncLoader.reset(true);
                mutableScreenState.setValue(value);
                return UnitValue.INSTANCE;
            }
            case 9: {
                String value = (String) obj;
                Hashing.updateState(value, asyncLoader, true, mutableScreenState, value);
                return UnitValue.INSTANCE;
            }
            case 10: {
                String value = (String) obj;
                Hashing.updateState(value, asyncLoader, true, mutableScreenState, value);
                return UnitValue.INSTANCE;
            }
            case 11: {
                String value = (String) obj;
                Hashing.updateState(value, asyncLoader, true, mutableScreenState, value);
                return UnitValue.INSTANCE;
            }
            case 12: {
                String value = (String) obj;
                Hashing.updateState(value, asyncLoader, true, mutableScreenState, value);
                return UnitValue.INSTANCE;
            }
            case 13: {
                String value = (String) obj;
                Hashing.updateState(value, asyncLoader, true, mutableScreenState, value);
                return UnitValue.INSTANCE;
            }
            case 14: {
                String value = (String) obj;
                Hashing.updateState(value, asyncLoader, true, mutableScreenState, value);
                return UnitValue.INSTANCE;
            }
            case 15: {
                String value = (String) obj;
                Hashing.updateState(value, asyncLoader, true, mutableScreenState, value);
                return UnitValue.INSTANCE;
            }
            case 16: {
                String value = (String) obj;
                Hashing.updateState(value, asyncLoader, true, mutableScreenState, value);
                return UnitValue.INSTANCE;
            }
            case 17: {
                String value = (String) obj;
                Hashing.updateState(value, asyncLoader, true, mutableScreenState, value);
                return UnitValue.INSTANCE;
            }
            case 18: {
                String value = (String) obj;
                Hashing.updateState(value, asyncLoader, true, mutableScreenState, value);
                return UnitValue.INSTANCE;
            }
            case 19: {
                SyncTask value = (SyncTask) obj;
                // SyncTask input gets the same null check, reset and store as the Boolean kinds.
                value.getClass();
                asyncLoader.reset(true);
                mutableScreenState.setValue(value);
                return UnitValue.INSTANCE;
            }
            case 20: {
                String value = (String) obj;
                Hashing.updateState(value, asyncLoader, true, mutableScreenState, value);
                return UnitValue.INSTANCE;
            }
            case 21: {
                String value = (String) obj;
                Hashing.updateState(value, asyncLoader, true, mutableScreenState, value);
                return UnitValue.INSTANCE;
            }
            case 22: {
                String value = (String) obj;
                Hashing.updateState(value, asyncLoader, true, mutableScreenState, value);
                return UnitValue.INSTANCE;
            }
            case 23: {
                String value = (String) obj;
                Hashing.updateState(value, asyncLoader, true, mutableScreenState, value);
                return UnitValue.INSTANCE;
            }
            case 24: {
                String value = (String) obj;
                Hashing.updateState(value, asyncLoader, true, mutableScreenState, value);
                return UnitValue.INSTANCE;
            }
            case 25: {
                // Removes the element at the given index from the list state
                int removeIndex = (Integer) obj;
                // An index outside 0 to size minus one is ignored entirely: the loader is not
                // reset and the state keeps its list. With a three-element list, index 3 or -1
                // returns UnitValue.INSTANCE and changes nothing.
                if (removeIndex >= 0 && removeIndex < ((List) mutableScreenState.getValue()).size()) {
                    asyncLoader.reset(true);
                    Iterable iterable = (Iterable) mutableScreenState.getValue();
                    // A fresh list is built and stored rather than the current one being edited,
                    // so the state receives a new object. For [a, b, c] and index 1, the loop
                    // keeps a and c and stores [a, c].
                    ArrayList arrayList = new ArrayList();
                    int i = 0;
                    for (Object item : iterable) {
                        int next = i + 1;
                        // The counter turns negative only if it wraps past Integer.MAX_VALUE; the
                        // helper is then called, and throw null raises NullPointerException if the
                        // helper returns.
                        if (i < 0) {
                            CollectionsKt2.indexOverflow();
                            throw null;
                        }
                        // Only one position matches removeIndex, so exactly one element is dropped
                        // even when equal values appear elsewhere in the list.
                        if (i != removeIndex) {
                            arrayList.add(item);
                        }
                        i = next;
                    }
                    mutableScreenState.setValue(arrayList);
                }
                return UnitValue.INSTANCE;
            }
            case 26: {
                String value = (String) obj;
                Hashing.updateState(value, asyncLoader, true, mutableScreenState, value);
                return UnitValue.INSTANCE;
            }
            case 27: {
                String value = (String) obj;
                Hashing.updateState(value, asyncLoader, true, mutableScreenState, value);
                return UnitValue.INSTANCE;
            }
            case 28: {
                String value = (String) obj;
                Hashing.updateState(value, asyncLoader, true, mutableScreenState, value);
                return UnitValue.INSTANCE;
            }
            // Unlisted kinds share the String branch, so passing them a non-String fails the cast
            // here.
            default: {
                String value = (String) obj;
                Hashing.updateState(value, asyncLoader, true, mutableScreenState, value);
                return UnitValue.INSTANCE;
            }
        }
    }
}
