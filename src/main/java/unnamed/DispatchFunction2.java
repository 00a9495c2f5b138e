/*
 * A Transformer whose behaviour is picked by the kind given at construction, with the two captured
 * objects as context and the transform argument as the third input. Only kind 13 has a branch: it
 * sets the filter store inactive and, for a non-empty query, passes a SuspendTask built from the
 * store and query to drc.O on the captured scope. Every other kind returns unit.
 */
package unnamed;

import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;

import android.view.View;

import com.teldalor.ui.screen.file.share.FileShareScreen;
import com.teldalor.ui.screen.main.HomeScreen;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class DispatchFunction2 implements Transformer {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchFunction2(int i, Object first, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object transform(Object onResultReceived) {
        int kind = this.kind;
        String str = null;
        boolean result = true;
        int i = 0;
        pnc unit = pnc.a;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // kinds 0 to 12: see DispatchFunction2OtherKinds
            case 13: {
                FileFilterStore fileFilterStore = (FileFilterStore) first;
                CoroutineScope scope = (CoroutineScope) second;
                String query = (String) onResultReceived;
                query.getClass();
                fileFilterStore.setActive(false);
                // An empty query still sets the store inactive but starts no task.
                if (query.length() != 0) {
                    drc.O(scope, null, null, new SuspendTask(fileFilterStore, query, null, 13), 3);
                }
                return unit;
            }
            // kinds 14 to 28 and the default: see DispatchFunction2OtherKinds
        }
        return unit;
    }
}
