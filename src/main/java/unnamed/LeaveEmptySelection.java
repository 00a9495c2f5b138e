package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.task.TaskListScreen;

import java.util.List;

/**
 * The task list's effect that leaves selection mode, and empties the selection, once no task is
 * visible any more.
 */
public final class LeaveEmptySelection extends heb implements SuspendFunction2, u65 {
    public Object captured;
    public final Object extra;
    public final Object extraTwo;

    /** The visible tasks, the selection mode flag and the selected ids. */
    public LeaveEmptySelection(Object extraTwo, pm7 captured, pm7 extra, Continuation2 completion) {
        super(2, completion);
        this.extraTwo = extraTwo;
        this.captured = captured;
        this.extra = extra;
    }

    @Override public final Continuation2 u(Continuation2 completion, Object value) {
        Object extraTwo = this.extraTwo;
        Object extra = this.extra;
                return new LeaveEmptySelection((List) extraTwo, (pm7) this.captured, (pm7) extra, completion);
    }

    /** The effect's block as the composition's LaunchedEffect runs it. */
    @Override public final Object q(Object arg, Object continuation) {
        return invoke(arg, continuation);
    }

    @Override public final Object invoke(Object arg, Object continuation) {
                    CoroutineScope scope = (CoroutineScope) arg;
                    ((LeaveEmptySelection) u((Continuation2) CompletionBridge.of(continuation), scope)).w(pnc.a);
                    return pnc.a;
    }

    @Override
    public final Object w(Object result) {
                    rk6.J(result);
                    pm7 mutableState2 = (pm7) this.captured;
                    TaskListScreen screen = TaskListScreen.INSTANCE;
                    // The mode is left and the set emptied only while the flag is on and the list
                    // is empty.
                    if ((Boolean) mutableState2.getValue() && ((List) this.extraTwo).isEmpty()) {
                        mutableState2.setValue(Boolean.FALSE);
                        ((pm7) this.extra).setValue(Disconnected.INSTANCE);
                    }
                    return pnc.a;
    }
}
