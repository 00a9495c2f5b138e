package unnamed;

import com.teldalor.ui.screen.task.TaskListScreen;

import java.util.Iterator;
import java.util.List;

/**
 * The icon of the task list's selection toggle, labelled pending while every selected task runs
 * or waits, else settled.
 */
public final class SelectionToggleIcon implements SuspendFunction2 {
    public final List items;

    public SelectionToggleIcon(List list) {
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EntryStatus pause = EntryStatus.PAUSE;
        EntryStatus loading = EntryStatus.LOADING;
        UnitValue unit = UnitValue.INSTANCE;
        List list = this.items;
                {
                    Composer composer7 = (Composer) obj;
                    int changed = (Integer) obj2;
                    TaskListScreen screen = TaskListScreen.INSTANCE;
                    boolean z = (changed & 3) != 2;
                    int skipBit = changed & 1;
                    ComposerImpl composerImpl12 = (ComposerImpl) composer7;
                    if (composerImpl12.shouldExecute(skipBit, z)) {
                        hw5 vV = TaskSelectionIcons.statusIcon();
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
