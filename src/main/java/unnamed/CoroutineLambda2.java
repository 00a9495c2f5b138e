/*
 * Runs the suspend-lambda bodies for variants 0, 10, 16, 17 and 26, plus variant 27 in the default
 * branch, which also takes any other value. q forwards to invoke, which casts the argument to a
 * CoroutineScope, builds a fresh instance through u, and runs w on it with pnc.a. Most bodies read
 * and write pm7 states held in the three slots. Variant 16 reads and filters share history under a
 * lock, and the default computes a count per task. The constructor chosen for each variant decides
 * which slot holds which value, and w reads the slots in that same layout.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.sequences.Sequence;
import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.file.share.FileShareScreen;
import com.teldalor.ui.screen.task.TaskListScreen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Suspend lambda shared by many call sites; {@code variant} selects which body runs
 * and how the captured values are interpreted. The variants that nothing in the program
 * constructs are in CoroutineLambda2OtherKinds, kept out of the build.
 */
public final class CoroutineLambda2 extends heb implements SuspendFunction2, u65 {

    /**
     * Picks the case in u, invoke and w. Values with no case of their own fall to default, which
     * is the variant 27 body.
     */
    public final int variant;
    /**
     * Not final, so an instance built without a captured value can still have one set after
     * construction.
     */
    public Object captured;
    public final Object extra;
    public final Object extraTwo;

    /**
     * The first argument lands in extraTwo, then captured and extra. Variants 10, 17 and 26 rely
     * on this layout when they read their target value from extraTwo.
     */
    public CoroutineLambda2(Object extraTwo, pm7 captured, pm7 extra, Continuation2 completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.extraTwo = extraTwo;
        this.captured = captured;
        this.extra = extra;
    }

    /**
     * Leaves captured null; nothing in this file's w reads captured for an instance built this
     * way.
     */
    public CoroutineLambda2(Object extra, Object extraTwo, Continuation2 completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.extra = extra;
        this.extraTwo = extraTwo;
    }

    /**
     * Builds a new instance for a single run and carries the captured fields over; the incoming
     * value is ignored.
     */
    @Override public final Continuation2 u(Continuation2 completion, Object value) {
        Object extraTwo = this.extraTwo;
        Object extra = this.extra;
        switch (this.variant) {
            case 0:
                // The casts up to Object make the all-Object constructor the only match. The order
                // captured, extra, extraTwo is therefore kept exactly.
                return new CoroutineLambda2((Object) (pm7) this.captured, (Object) (pm7) extra, (Object) (pm7) extraTwo, completion, 0);
            // variants 1 to 9: see CoroutineLambda2OtherKinds
            case 10:
                // The ContentPath target moves to extraTwo, where w compares it with captured's
                // current value.
                return new CoroutineLambda2((ContentPath) extraTwo, (pm7) this.captured, (pm7) extra, completion, 10);
            // variants 11 to 15: see CoroutineLambda2OtherKinds
            case 16:
                // The MutableScreenState argument selects the constructor that stores it in
                // captured, with the history store in extra and the filter in extraTwo.
                return new CoroutineLambda2((ShareHistoryStore) extra, (ShareDirection) extraTwo, (MutableScreenState) this.captured, completion, 16);
            case 17:
                return new CoroutineLambda2((EasyShareHost) extraTwo, (pm7) this.captured, (pm7) extra, completion, 17);
            // variants 18 to 25: see CoroutineLambda2OtherKinds
            case 26:
                return new CoroutineLambda2((List) extraTwo, (pm7) this.captured, (pm7) extra, completion, 26);
            default:
                // Every variant without its own case here becomes a variant 27 instance.
                return new CoroutineLambda2((ArrayList) this.captured, (HashMap) extra, (TaskManager) extraTwo, completion, 27);
        }
    }

    /** The effect's block as the composition's LaunchedEffect runs it. */
    @Override public final Object q(Object arg, Object continuation) {
        return invoke(arg, continuation);
    }

    /**
     * Each call runs the body on a fresh instance from u, so separate invocations never share the
     * mutable captured field. Variant 16 and the default return the body's result; 26 returns
     * pnc.a whatever the body produced.
     */
    @Override public final Object invoke(Object arg, Object continuation) {
        switch (this.variant) {
            case 0: {
                    CoroutineScope scope = (CoroutineScope) arg;
                    ((CoroutineLambda2) u((Continuation2) CompletionBridge.of(continuation), scope)).w(pnc.a);
                    return pnc.a;
                }
            // variants 1 to 9: see CoroutineLambda2OtherKinds
            case 10: {
                    CoroutineScope scope = (CoroutineScope) arg;
                    ((CoroutineLambda2) u((Continuation2) CompletionBridge.of(continuation), scope)).w(pnc.a);
                    return pnc.a;
                }
            // variants 11 to 15: see CoroutineLambda2OtherKinds
            case 16: {
                    CoroutineScope scope = (CoroutineScope) arg;
                    // Returns the sorted history list that w collected.
                    return ((CoroutineLambda2) u((Continuation2) CompletionBridge.of(continuation), scope)).w(pnc.a);
                }
            case 17: {
                    CoroutineScope scope = (CoroutineScope) arg;
                    ((CoroutineLambda2) u((Continuation2) CompletionBridge.of(continuation), scope)).w(pnc.a);
                    return pnc.a;
                }
            // variants 18 to 25: see CoroutineLambda2OtherKinds
            case 26: {
                    CoroutineScope scope = (CoroutineScope) arg;
                    ((CoroutineLambda2) u((Continuation2) CompletionBridge.of(continuation), scope)).w(pnc.a);
                    return pnc.a;
                }
            default: {
                    CoroutineScope scope = (CoroutineScope) arg;
                    // Returns the map built by the variant 27 body.
                    return ((CoroutineLambda2) u((Continuation2) CompletionBridge.of(continuation), scope)).w(pnc.a);
                }
        }
    }

    /**
     * Stores the first two arguments in extra and extraTwo and the state in captured. A call
     * resolves here when only its third argument is statically a state.
     */
    public CoroutineLambda2(Object extra, Object extraTwo, MutableScreenState captured, Continuation2 completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.extra = extra;
        this.extraTwo = extraTwo;
        this.captured = captured;
    }

    /**
     * Stores all three slots in declaration order with no type constraint.
     */
    public CoroutineLambda2(Object captured, Object extra, Object extraTwo, Continuation2 completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.captured = captured;
        this.extra = extra;
        this.extraTwo = extraTwo;
    }

    @Override
    public final Object w(Object result) {
        switch (this.variant) {
            case 0: {
                    rk6.J(result);
                    // Reads the drag state held in captured.
                    FileDragState selection = (FileDragState) ((pm7) this.captured).getValue();
                    // Both flags are reset only when there is no drag state; while a drag is
                    // active the flags keep their values.
                    if (selection == null) {
                        ((pm7) this.extra).setValue(Boolean.FALSE);
                        ((pm7) this.extraTwo).setValue(Boolean.FALSE);
                    }
                    return pnc.a;
                }
            // variants 1 to 9: see CoroutineLambda2OtherKinds
            case 10: {
                    rk6.J(result);
                    pm7 mutableState = (pm7) this.captured;
                    // Acts only when the state differs from the target; equal values, including
                    // both null, change nothing.
                    if (!EqualityUtils.nullSafeEquals((ContentPath) mutableState.getValue(), (ContentPath) this.extraTwo)) {
                        ((pm7) this.extra).setValue((ContentPath) mutableState.getValue());
                        mutableState.setValue((ContentPath) this.extraTwo);
                    }
                    return pnc.a;
                }
            // variants 11 to 15: see CoroutineLambda2OtherKinds
            case 16: {
                    rk6.J(result);
                    ShareHistoryStore shareHistoryStore = (ShareHistoryStore) this.extra;
                    ShareDirection filter = (ShareDirection) this.extraTwo;
                    SubmissionStatus status = (SubmissionStatus) ((MutableScreenState) this.captured).getValue();
                    shareHistoryStore.getClass();
                    // The lock is static on ShareHistoryStore, so it is shared by every store
                    // instance, not only this one.
                    SnapshotLock cacheLock = ShareHistoryStore.historyLock;
                    cacheLock.lock();
                    try {
                        List history = shareHistoryStore.readHistory();
                        // History is filtered first by direction, then by status, and the result
                        // is sorted with the comparator built below.
                        Sequence filtered = SequenceOps.filter(SequenceOps.filter(new ListSequence(0, history), new Registry(8, filter)), new Registry(9, status));
                        ItemComparator2 baseComparator = new ItemComparator2(20);
                        ItemComparator comparator = new ItemComparator(29, baseComparator);
                        SortedSequence sorted = new SortedSequence(1, filtered, comparator);
                        // The sequence is collected while the lock is still held; the finally
                        // block releases the lock after collect returns or throws.
                        return SequenceOps.collect(sorted);
                    } finally {
                        cacheLock.unlock();
                    }
                }
            case 17: {
                    pm7 showConflict = (pm7) this.extra;
                    pm7 pendingSelection = (pm7) this.captured;
                    rk6.J(result);
                    EasyShareHost host = (EasyShareHost) this.extraTwo;
                    CacheList selectedItems = host.shareItemsCopy;
                    androidx.compose.runtime.MutableState incomingItems = host.defaultState;
                    List value = (List) incomingItems.getValue();
                    // An empty incoming list leaves everything as it is, including the incoming
                    // state itself.
                    if (!value.isEmpty()) {
                        selectedItems.getClass();
                        List current = selectedItems.toList();
                        // With nothing selected yet, the incoming items fill both selectedItems
                        // and shareItems, and any pending conflict is cleared.
                        if (current.isEmpty()) {
                            selectedItems.addAll(value);
                            CacheList initialItems = host.shareItems;
                            initialItems.clear();
                            initialItems.addAll(value);
                            FileShareScreen screen = FileShareScreen.INSTANCE;
                            pendingSelection.setValue(null);
                            showConflict.setValue(Boolean.FALSE);
                        } else if (!current.isEmpty() && !value.isEmpty() && !CollectionUtils.toSet(current).equals(CollectionUtils.toSet(value))) {
                            FileShareScreen screen = FileShareScreen.INSTANCE;
                            pendingSelection.setValue(value);
                            showConflict.setValue(Boolean.TRUE);
                        }
                        // The incoming items are consumed on every non-empty pass, whichever
                        // branch ran.
                        incomingItems.setValue(EmptyListHolder.INSTANCE);
                    }
                    return pnc.a;
                }
            // variants 18 to 25: see CoroutineLambda2OtherKinds
            case 26: {
                    rk6.J(result);
                    pm7 mutableState2 = (pm7) this.captured;
                    TaskListScreen screen = TaskListScreen.INSTANCE;
                    // Resets only while the flag is true and the list in extraTwo is empty; the
                    // flag goes false and the set in extra is emptied.
                    if ((Boolean) mutableState2.getValue() && ((List) this.extraTwo).isEmpty()) {
                        mutableState2.setValue(Boolean.FALSE);
                        ((pm7) this.extra).setValue(EmptySetHolder.INSTANCE);
                    }
                    return pnc.a;
                }
            default: {
                    rk6.J(result);
                    ArrayList failureCountInputs = (ArrayList) this.captured;
                    HashMap requests = (HashMap) this.extra;
                    TaskManager taskRunner = (TaskManager) this.extraTwo;
                    ResultMapBuilder counts = new ResultMapBuilder();
                    // The size is read once, so the loop covers the inputs present when it starts.
                    int size = failureCountInputs.size();
                    int index = 0;
                    while (index < size) {
                        Object next = failureCountInputs.get(index);
                        index++;
                        TaskFailureCountInput task3 = (TaskFailureCountInput) next;
                        CoroutineContext context = this.getContext();
                        context.getClass();
                        // The job is checked before each task, so cancellation stops the loop
                        // between tasks instead of after all of them.
                        ShareHelpers.ensureJobActive(context);
                        int summaryCount = task3.summaryCount;
                        Integer summary = new Integer(summaryCount);
                        // A summary count of zero or less is treated as absent.
                        if (summary.intValue() <= 0) {
                            summary = null;
                        }
                        int count;
                        if (summary != null) {
                            count = summary;
                        } else {
                            long taskKey = task3.taskKey;
                            CacheEntry request4 = (CacheEntry) requests.get(new Long(taskKey));
                            // Without a summary, a task whose key has no request keeps its own
                            // summaryCount; otherwise countOutputs supplies the count. For
                            // example, summaryCount 5 gives 5, while 0 with no request gives 0.
                            count = request4 == null ? task3.summaryCount : taskRunner.countOutputs(request4);
                        }
                        counts.put(task3, new Integer(count));
                    }
                    // Each input task maps to its count, and the built result is what invoke
                    // returns.
                    return counts.build();
                }
        }
    }
}
