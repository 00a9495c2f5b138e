/*
 * Composable toolbar content for selected tasks. The second constructor sets variant 1, which
 * invoke handles in its only branch, the default one. That branch draws a group of icon buttons,
 * spaced and padded by 8, when the first screen state holds true and the second holds a non-empty
 * set; otherwise it draws nothing. The header, actions and notes flags each decide whether one
 * optional button appears. A final button with a SelectionToggleAction appears whenever the group
 * is drawn. Each button action is built anew only when l.i reports a change in the inputs it
 * captures, or when the cached value is ComposerDefaults.EMPTY.
 */
package unnamed;

import com.teldalor.ui.screen.task.TaskListScreen;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class TaskListSectionContent implements SuspendBiFunction {
    /**
     * The Object fields are generic slots whose types depend on the constructor used: the first
     * one stores a String, a Transformer, callbacks and a modifier, and the second stores screen
     * states, a list, a TaskListState and a StorageRepository.
     */
    public final Object selectedFlow;
    public final boolean showActions;
    public final boolean showHeader;
    public final boolean showNotes;
    public final Object tasksFlow;

    /**
     * 0 from the first constructor and 1 from the second; the switch in invoke has only a default
     * branch.
     */
    public final int variant;

    public final Object entries;

    public final Object target;

    public final Object extra;

    /**
     * Variant 0 constructor: the string goes into tasksFlow, the transformer into selectedFlow,
     * the two callbacks into entries and target, and the modifier into extra. i is not stored.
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
            // variant 0: see TaskListSectionContentOtherKinds
            default:
                MutableScreenState mutableScreenState = (MutableScreenState) obj7;
                MutableScreenState mutableScreenState2 = (MutableScreenState) obj6;
                List list = (List) obj5;
                TaskListState taskListState = (TaskListState) obj4;
                StorageRepository storageRepository = (StorageRepository) obj3;
                dg1 composer2 = (dg1) obj;
                int intValue = (Integer) obj2;
                TaskListScreen taskListScreen = TaskListScreen.INSTANCE;
                // z is false only when the two low bits equal 2, so 6 gives false and 7 gives
                // true. z and bit 0 go to l.V, and a false result leads to l.Y with nothing drawn.
                boolean z = (intValue & 3) != 2;
                int i3 = intValue & 1;
                l95 l = (l95) composer2;
                if (l.V(i3, z)) {
                    // A false flag or an empty set takes the else branch, which only calls l.e0
                    // and l.r(false).
                    if (((Boolean) mutableScreenState.getValue()).booleanValue() && !((Collection) (Set) mutableScreenState2.getValue()).isEmpty()) {
                        l.e0(-696960864);
                        // The measure policy is built from this arrangement with Alignments.TOP,
                        // and the container modifier adds padding of 8.
                        g30 spacedArrangement = new g30(8.0f, true, Alignments.START);
                        Modifier2 modifier22 = CounterUtils.padding(DialogDefaults.INSTANCE, 8.0f);
                        BoxMeasurePolicy boxMeasurePolicyA = BoxLayouts.measurePolicy(spacedArrangement, Alignments.TOP, l, 6);
                        int iHashCode = Long.hashCode(l.T);
                        CompositionRef compositionRefM = l.m();
                        Modifier2 modifier2C = MiscUtils.materialize(l, modifier22);
                        DefaultValues2.DEFAULT.getClass();
                        l.i0();
                        // l.l receives Node2.FACTORY only when l.S is true; otherwise l.r0 is
                        // called. After that, RetryHelper.update writes the measure policy, the
                        // CompositionRef, the hash of l.T and the materialized modifier.
                        if (l.S) {
                            l.l(Node2.FACTORY);
                        } else {
                            l.r0();
                        }
                        RetryHelper.update(l, TeldaLorUtils.ONE_STATE, boxMeasurePolicyA);
                        RetryHelper.update(l, TeldaLorUtils.ZERO_STATE, compositionRefM);
                        RetryHelper.update(l, TeldaLorUtils.TWO_STATE, Integer.valueOf(iHashCode));
                        RetryHelper.updateCompositeKeyHash(l);
                        RetryHelper.update(l, TeldaLorUtils.SPEC_29, modifier2C);
                        // Each optional button follows the same pattern: a remembered action, an
                        // icon button, and l.r(false). A skipped button still calls l.e0 with its
                        // own key and l.r(false).
                        if (this.showHeader) {
                            l.e0(-2103545484);
                            boolean zI = l.i(list) | l.i(taskListState);
                            Object objQ = l.Q();
                            if (zI || objQ == ComposerDefaults.EMPTY) {
                                // The header button uses TaskBulkAction variant 0 with the accent
                                // color, and the actions button below uses variant 1 with the
                                // content color.
                                objQ = new TaskBulkAction(list, taskListState, 0);
                                l.o0(objQ);
                            }
                            ToolbarButtons.iconButton((ActionCallback) objQ, null, null, ((ThemeSnapshot) l.k(ThemeKey.LOCAL)).colors.accent, 0L, null, PointPreCompInfo.firstIcon, l, 12582912, 118);
                            l.r(false);
                        } else {
                            l.e0(-2102861252);
                            l.r(false);
                        }
                        if (this.showActions) {
                            l.e0(-2102754922);
                            boolean zI2 = l.i(list) | l.i(taskListState);
                            Object objQ2 = l.Q();
                            if (zI2 || objQ2 == ComposerDefaults.EMPTY) {
                                objQ2 = new TaskBulkAction(list, taskListState, 1);
                                l.o0(objQ2);
                            }
                            ToolbarButtons.iconButton((ActionCallback) objQ2, null, null, ((ThemeSnapshot) l.k(ThemeKey.LOCAL)).colors.content, 0L, null, PointPreCompInfo.secondIcon, l, 12582912, 118);
                            l.r(false);
                        } else {
                            l.e0(-2102103364);
                            l.r(false);
                        }
                        if (this.showNotes) {
                            l.e0(-2102025585);
                            // The notes action also captures the StorageRepository, so a change to
                            // it rebuilds the action as well.
                            boolean zI3 = l.i(list) | l.i(taskListState) | l.i(storageRepository);
                            Object objQ3 = l.Q();
                            if (zI3 || objQ3 == ComposerDefaults.EMPTY) {
                                objQ3 = new DispatchTask2(list, taskListState, storageRepository, 3);
                                l.o0(objQ3);
                            }
                            ToolbarButtons.iconButton((ActionCallback) objQ3, null, null, ((ThemeSnapshot) l.k(ThemeKey.LOCAL)).colors.content, 0L, null, PointPreCompInfo.thirdIcon, l, 12582912, 118);
                            l.r(false);
                        } else {
                            l.e0(-2101336548);
                            l.r(false);
                        }
                        // SelectionToggleAction receives taskListState, the list and both screen
                        // states, but only the first two are passed to l.i.
                        boolean zI4 = l.i(taskListState) | l.i(list);
                        Object objQ4 = l.Q();
                        if (zI4 || objQ4 == ComposerDefaults.EMPTY) {
                            objQ4 = new SelectionToggleAction(taskListState, list, mutableScreenState2, mutableScreenState);
                            l.o0(objQ4);
                        }
                        // Unlike the other buttons, its icon is a composable lambda built from
                        // TaskListLambda variant 7 and the list, and it is drawn in the secondary
                        // color.
                        ToolbarButtons.iconButton((ActionCallback) objQ4, null, null, ((ThemeSnapshot) l.k(ThemeKey.LOCAL)).colors.secondary, 0L, null,
                                ComposableLambdas.lambda(72471204, new TaskListLambda(7, list), l), l, 12582912, 118);
                        l.r(true);
                        l.r(false);
                    } else {
                        l.e0(-693809187);
                        l.r(false);
                    }
                } else {
                    l.Y();
                }
                return unitValue;
        }
    }

    /**
     * Variant 1 constructor: the screen states go into tasksFlow and selectedFlow, the list into
     * entries, the TaskListState into target, and the repository into extra, which are the slots
     * the default branch of invoke casts.
     */
    public TaskListSectionContent(MutableScreenState mutableScreenState, MutableScreenState mutableScreenState2, boolean z2, List list, TaskListState taskListState, boolean z3, boolean z4, StorageRepository storageRepository) {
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
