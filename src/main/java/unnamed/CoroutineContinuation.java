/*
 * For label 2, the coroutine body cancels a TransferScheduler's work for the captured generation;
 * for label 1, u gives the new instance the invocation argument as its state. Every start goes
 * through invoke. invoke asks u for a fresh instance carrying the same generation and completion,
 * then runs that instance's w at once with Unit, not its own.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * One class serves three coroutine bodies, chosen by label and all tied to the captured
 * generation. The parts of labels 0 and 1 (which nothing in the build constructs) that name classes
 * no file holds are in CoroutineContinuationOtherKinds.
 */
public final class CoroutineContinuation extends heb implements SuspendBiFunction {
    public final int label;
    public Object state;
    public final long val$generation;

    /**
     * This is the label-1 form: u fills in the state afterwards with the invocation argument.
     */
    public CoroutineContinuation(long generation, ContinuationCallback continuation) {
        super(2, continuation);
        this.label = 1;
        this.val$generation = generation;
    }

    public CoroutineContinuation(Object state, long generation, ContinuationCallback continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.state = state;
        this.val$generation = generation;
    }

    @Override
    public final ContinuationCallback u(ContinuationCallback continuation, Object obj) {
        switch (this.label) {
            // label 0: see CoroutineContinuationOtherKinds
            case 1:
                CoroutineContinuation coroutineContinuation = new CoroutineContinuation(this.val$generation, continuation);
                coroutineContinuation.state = obj;
                return coroutineContinuation;
            default:
                // The default branch yields a label-2 instance that shares this state, cast to
                // TransferScheduler, and the same generation.
                return new CoroutineContinuation((TransferScheduler) this.state, this.val$generation, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int label = this.label;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (label) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((CoroutineContinuation) u((ContinuationCallback) CompletionBridge.of(obj2), scope)).w(unitValue);
                return unitValue;
            }
            // label 1: see CoroutineContinuationOtherKinds
            default: {
                CoroutineScope scope = (CoroutineScope) obj;
                ((CoroutineContinuation) u((ContinuationCallback) CompletionBridge.of(obj2), scope)).w(unitValue);
                return unitValue;
            }
        }
    }

    @Override
    public final Object w(Object obj) {
        int label = this.label;
        UnitValue unitValue = UnitValue.INSTANCE;
        long generation = this.val$generation;
        switch (label) {
            // labels 0 and 1: see CoroutineContinuationOtherKinds
            default:
                ContymanagerEntryKt.throwOnFailure(obj);
                ((TransferScheduler) this.state).cancel(generation, LocalizedStrings.getVariantS());
                return unitValue;
        }
    }
}
