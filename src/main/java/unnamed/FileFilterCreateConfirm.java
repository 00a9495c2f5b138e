package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The file filter screen's input dialog result: the dialog is closed, and a non-empty name starts the create task. */
public final class FileFilterCreateConfirm implements Transformer {
    public final Object first;
    public final Object second;

    /** The filter store and the screen's scope. */
    public FileFilterCreateConfirm(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object transform(Object onResultReceived) {
        pnc unit = pnc.a;
        Object second = this.second;
        Object first = this.first;
                FileFilterStore fileFilterStore = (FileFilterStore) first;
                CoroutineScope scope = (CoroutineScope) second;
                String query = (String) onResultReceived;
                query.getClass();
                fileFilterStore.setActive(false);
                // An empty query only clears the active flag and launches no task.
                if (query.length() != 0) {
                    drc.O(scope, null, null, new FileFilterCreate(fileFilterStore, query, null), 3);
                }
                return unit;
    }
}
