package unnamed;

import kotlin.Pair;
import androidx.compose.ui.Modifier;

import com.teldalor.ui.screen.task.TaskListScreen;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds one list and a selector so that several composable bodies and one text search can share a
 * class. The selector decides what the list must contain: Strings for kinds 0 and 5, CacheEntry
 * for kinds 1 and 7, SuspendFunction2 for kind 4, and JournalEntry for kind 6. Kinds 2, 3 and the
 * default read only the list's size or emptiness. A wrong element type fails with
 * ClassCastException when the body runs.
 */
public final class TaskListLambda implements SuspendFunction2 {
    public final List items;
    /**
     * Picks a body; kind 7 is the one here, the others wait in TaskListLambdaOtherKinds.
     */
    public final int this_collectNotNull;

    public TaskListLambda(int i, List list) {
        this.this_collectNotNull = i;
        this.items = list;
    }

    // One shared class for several lambda bodies; the selector picks which one runs.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.this_collectNotNull;
        EntryStatus pause = EntryStatus.PAUSE;
        EntryStatus loading = EntryStatus.LOADING;
        // Only kind 5 returns this. It stays null when nothing matches, and every other kind
        // returns unit.
        Pair result = null;
        NodeConstructor nodeConstructor = NodeFactory.DEFAULT;
        DialogDefaults emptyModifier = DialogDefaults.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        List list = this.items;
        switch (kind) {
            // the other kinds: see TaskListLambdaOtherKinds
            default:  // kind 7, the selection toggle's icon
                {
                    Composer composer7 = (Composer) obj;
                    int changed = (Integer) obj2;
                    TaskListScreen screen = TaskListScreen.INSTANCE;
                    boolean z = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    ComposerImpl composerImpl12 = (ComposerImpl) composer7;
                    if (composerImpl12.shouldExecute(skipBit, z)) {
                        hw5 vV = NodeUtils.statusIcon();
                        String label;
                        chosen: {
                            allActive: {
                                // The scan stops at the first entry that is neither LOADING nor
                                // PAUSE, and finding one selects the settled label. For example,
                                // LOADING then FAILURE gives the settled label, while PAUSE then
                                // LOADING gives the pending label.
                                if (list == null || !list.isEmpty()) {
                                    Iterator it8 = list.iterator();
                                    EntryStatus entryStatus;
                                    do {
                                        if (!it8.hasNext()) {
                                            break allActive;
                                        }
                                        entryStatus = ((CacheEntry) it8.next()).status;
                                    } while (entryStatus == loading || entryStatus == pause);
                                    ErrorMessages errorMessages2 = LocalizedStrings.fallback;
                                    label = LocalizedStrings.settledLabel();
                                    break chosen;
                                }
                            }
                            // Empty list, or every entry still loading or paused.
                            ErrorMessages errorMessages3 = LocalizedStrings.fallback;
                            label = LocalizedStrings.pendingLabel();
                        }
                        rs5.LabeledText(vV, label, null, 0L, composerImpl12, 0, 12);
                    } else {
                        composerImpl12.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
