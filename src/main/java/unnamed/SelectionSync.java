package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The network list's effect, run again whenever the shown entries or selection mode change: out
 * of selection mode nothing stays selected, and in it only ids of entries still shown stay.
 */
public final class SelectionSync implements SuspendBiFunction {
    public final MutableScreenState selectionMode;
    public final ReadableState shown;
    public final MutableScreenState selectedKeys;
    public final Object completion;

    public SelectionSync(MutableScreenState selectionMode, ReadableState shown, MutableScreenState selectedKeys, Object completion) {
        this.selectionMode = selectionMode;
        this.shown = shown;
        this.selectedKeys = selectedKeys;
        this.completion = completion;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Set keys = (Set) this.selectedKeys.getValue();
        if (!(Boolean) this.selectionMode.getValue()) {
            if (!keys.isEmpty()) {
                this.selectedKeys.setValue(Collections.emptySet());
            }
            return kotlin.Unit.INSTANCE;
        }
        LinkedHashSet kept = new LinkedHashSet();
        for (Object entry : (List) this.shown.getValue()) {
            Long id = ((DownloadEntry) entry).id;
            if (keys.contains(id)) {
                kept.add(id);
            }
        }
        if (kept.size() != keys.size()) {
            this.selectedKeys.setValue(kept);
        }
        return kotlin.Unit.INSTANCE;
    }
}
