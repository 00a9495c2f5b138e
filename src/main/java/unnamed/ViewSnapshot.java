/*
 * Holds a revision tree, a list and two linked maps as a value, storing the passed collections
 * without copying. equals and hashCode compare history by reference and the list and maps by
 * content, so later changes to those collections change both results.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ViewSnapshot {

    public final RevisionTree history;
    public final ArrayList live;
    public final LinkedHashMap bindings;
    public final LinkedHashMap nativeBindings;

    public ViewSnapshot(
            RevisionTree page,
            ArrayList pinned,
            LinkedHashMap uploadedFor,
            LinkedHashMap importedFor
    ) {
        history = page;
        live = pinned;
        bindings = uploadedFor;
        nativeBindings = importedFor;
    }

    @Override
    public final boolean equals(Object obj) {
        // An object is equal to itself at once; otherwise every field must match.
        if (this != obj) {
            if (!(obj instanceof ViewSnapshot)) return false;

            ViewSnapshot that = (ViewSnapshot) obj;

            // history is compared by reference, unlike the collections, and its hash stays
            // consistent with that because the same instance always hashes alike.
            if (history != that.history) return false;
            if (!live.equals(that.live)) return false;
            if (!bindings.equals(that.bindings)) return false;
            if (!nativeBindings.equals(that.nativeBindings)) return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // All four fields must be non-null, since each one's hashCode() is called directly.
        int result = history.hashCode();

        result = result * 31 + live.hashCode();
        result = result * 31 + bindings.hashCode();
        result = result * 31 + nativeBindings.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        // The output is labelled View(...) rather than with the class name.
        return "View("
                + "history=" + history + ", "
                + "live=" + live + ", "
                + "bindings=" + bindings + ", "
                + "nativeBindings=" + nativeBindings
                + ")";
    }
}
