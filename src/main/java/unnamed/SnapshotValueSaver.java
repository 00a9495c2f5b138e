package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

/**
 * Saves a remembered value in the saved instance state: a SnapshotValueCell is saved as the runtime state
 * it holds (which the state registry knows how to save), other values as they are.
 */
public final class SnapshotValueSaver implements Saver<Object, Object> {
    public static final SnapshotValueSaver INSTANCE = new SnapshotValueSaver();

    @Override
    public Object save(SaverScope saverScope, Object value) {
        if (value instanceof SnapshotValueCell) {
            return ((SnapshotValueCell) value).state;
        }
        return value;
    }

    @Override
    public Object restore(Object saved) {
        if (saved instanceof State) {
            return new SnapshotValueCell((State<Object>) saved);
        }
        return saved;
    }
}
