package unnamed;

import com.teldalor.ui.screen.task.TaskListScreen;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Fields are reused per variant with different types, so their names fit only loosely. invoke
 * casts each one back by the slot the constructor stored it in.
 */
public final class TaskListSectionContent implements SuspendBiFunction {
    public final Object selectedFlow;
    public final boolean showActions;
    public final boolean showHeader;
    public final boolean showNotes;
    public final Object tasksFlow;

    public final int variant;

    public final Object entries;

    public final Object target;

    public final Object extra;

    /**
     * Variant 0 stores the String in tasksFlow, the Transformer in selectedFlow, the two callbacks
     * in entries and target, and the Modifier2 in extra. i is not stored.
     */
    public TaskListSectionContent(boolean z2, boolean z3, String str, boolean z4, Transformer transformer, ActionCallback actionCallback, ActionCallback actionCallback2, Modifier2 modifier2, int i) {
        this.variant = 0;
        this.showHeader = z2;
        this.showActions = z3;
        this.tasksFlow = str;
        this.showNotes = z4;
        this.selectedFlow = transformer;
        this.entries = actionCallback;
        this.target = actionCallback2;
        this.extra = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object obj3 = this.extra;
        Object obj4 = this.target;
        Object obj5 = this.entries;
        Object obj6 = this.selectedFlow;
        Object obj7 = this.tasksFlow;
        switch (i) {
            case 0:
                String str = (String) obj7;
                Transformer transformer = (Transformer) obj6;
                ActionCallback actionCallback = (ActionCallback) obj5;
                ActionCallback actionCallback2 = (ActionCallback) obj4;
                Modifier2 modifier2 = (Modifier2) obj3;
                dg1 composer = (dg1) obj;
                ((Integer) obj2).getClass();
                // Variant 0 only null-checks the Integer argument and always passes
                // changedFlags(1).
                int i2 = ComposeRuntimeUtils.changedFlags(1);
                TaskListSections.section(this.showHeader, this.showActions, str, this.showNotes, transformer, actionCallback, actionCallback2, modifier2, composer, i2);
                return unitValue;
            default:
                // variant 1: see TaskListSelectionBar
                return new TaskListSelectionBar((MutableScreenState) obj7, (MutableScreenState) obj6, this.showHeader, (List) obj5, (TaskManager) obj4, this.showActions, this.showNotes, (StorageRepository) obj3).invoke(obj, obj2);
        }
    }

    /**
     * Variant 1 stores the Boolean state in tasksFlow, the Set state in selectedFlow, the list in
     * entries, the TaskManager in target and the repository in extra.
     */
    public TaskListSectionContent(MutableScreenState mutableScreenState, MutableScreenState mutableScreenState2, boolean z2, List list, TaskManager taskListState, boolean z3, boolean z4, StorageRepository storageRepository) {
        this.variant = 1;
        this.tasksFlow = mutableScreenState;
        this.selectedFlow = mutableScreenState2;
        this.showHeader = z2;
        this.entries = list;
        this.target = taskListState;
        this.showActions = z3;
        this.showNotes = z4;
        this.extra = storageRepository;
    }
}
