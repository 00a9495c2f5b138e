/*
 * Edits one WebDavHeaderEntry in a list held by screen state. Given an index and new text, it
 * resets the loader, builds an ArrayList from the state's current list, sets the entry at that
 * index to a copy carrying the text in its name or value slot, and stores the list back with
 * setValue. The loader and state are fixed at construction and shared by every call.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class ListAction implements SuspendBiFunction {
    public final int kind;
    public final AsyncLoader $view;
    public final MutableScreenState $state;

    /**
     * The argument order differs from the field order; kind is passed last.
     */
    public ListAction(AsyncLoader asyncLoader, MutableScreenState mutableScreenState, int kind) {
        this.kind = kind;
        this.$view = asyncLoader;
        this.$state = mutableScreenState;
    }

    // Kinds 0 and 2 replace the name of the header at the index, 1 and the rest its value.
    @Override // unnamed.SuspendBiFunction
    public final Object invoke(Object position, Object text) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableScreenState mutableScreenState = this.$state;
        AsyncLoader asyncLoader = this.$view;
        // A position that is not an Integer throws ClassCastException, and one outside the list
        // throws IndexOutOfBoundsException from get, before setValue runs.
        int intValue = (Integer) position;
        String value = (String) text;
        switch (kind) {
            case 0: {
                // The loader is reset before the list is read, so this happens even if the index
                // later proves invalid.
                asyncLoader.reset(true);
                ArrayList list = CollectionsKt.n1((List) mutableScreenState.getValue());
                // Example: with kind 0, position 1 and text "X", element 1 becomes
                // WebDavHeaderEntry.copy(old, "X", null, 2), and the other elements stay in place.
                list.set(intValue, WebDavHeaderEntry.copy((WebDavHeaderEntry) list.get(intValue), value, null, 2));
                // The rebuilt list, not the old value, is passed to setValue, so the state
                // receives a different list object.
                mutableScreenState.setValue(list);
                return unit;
            }
            case 1: {
                asyncLoader.reset(true);
                ArrayList list = CollectionsKt.n1((List) mutableScreenState.getValue());
                list.set(intValue, WebDavHeaderEntry.copy((WebDavHeaderEntry) list.get(intValue), null, value, 1));
                mutableScreenState.setValue(list);
                return unit;
            }
            case 2: {
                asyncLoader.reset(true);
                ArrayList list = CollectionsKt.n1((List) mutableScreenState.getValue());
                list.set(intValue, WebDavHeaderEntry.copy((WebDavHeaderEntry) list.get(intValue), value, null, 2));
                mutableScreenState.setValue(list);
                return unit;
            }
            // Every kind other than 0, 1 and 2 reaches this branch and edits the value as kind 1
            // does.
            default: {
                asyncLoader.reset(true);
                ArrayList list = CollectionsKt.n1((List) mutableScreenState.getValue());
                list.set(intValue, WebDavHeaderEntry.copy((WebDavHeaderEntry) list.get(intValue), null, value, 1));
                mutableScreenState.setValue(list);
                return unit;
            }
        }
    }
}
