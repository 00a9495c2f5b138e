/*
 * Suspend lambda that stops or cancels a CancellableDensity owner, with the choice fixed by index.
 * invoke builds a fresh instance through create for the given continuation and immediately runs
 * its invokeSuspend with the unit value. create copies indices 0 to 6 and turns any other index
 * into 7. invokeSuspend rethrows a failed incoming result, then calls stop for indices 0, 3 and 6
 * and cancel for every other index.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

// index selects whether the owner is stopped or cancelled
public final class SuspendingAction extends SuspendLambda implements SuspendBiFunction {
    public final int index;
    public final CancellableDensity owner;

    /**
     * The fields are assigned before the SuspendLambda constructor runs, and the arity passed up
     * is 2.
     */
    public SuspendingAction(final CancellableDensity owner, final Continuation2 continuation2, final int i) {
        this.index = i;
        this.owner = owner;
        super(2, continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int index = this.index;
        final UnitValue instance = UnitValue.INSTANCE;
        final CoroutineScope scope = (CoroutineScope)o;
        // The second argument is adapted to a continuation through CompletionBridge.of before use.
        final Continuation2 continuation2 = (Continuation2)CompletionBridge.of(o2);
        // All branches do the same thing. create ignores the scope argument, and the result of
        // invokeSuspend is not returned, so invoke always yields unit.
        switch (index) {
            case 6: {
                ((SuspendingAction)this.create(continuation2, scope)).invokeSuspend(instance);
                return instance;
            }
            case 5: {
                ((SuspendingAction)this.create(continuation2, scope)).invokeSuspend(instance);
                return instance;
            }
            case 4: {
                ((SuspendingAction)this.create(continuation2, scope)).invokeSuspend(instance);
                return instance;
            }
            case 3: {
                ((SuspendingAction)this.create(continuation2, scope)).invokeSuspend(instance);
                return instance;
            }
            case 2: {
                ((SuspendingAction)this.create(continuation2, scope)).invokeSuspend(instance);
                return instance;
            }
            case 1: {
                ((SuspendingAction)this.create(continuation2, scope)).invokeSuspend(instance);
                return instance;
            }
            default: {
                ((SuspendingAction)this.create(continuation2, scope)).invokeSuspend(instance);
                return instance;
            }
        }
    }

    @Override
    public final Continuation2 create(final Continuation2 continuation2, final Object o) {
        final int index = this.index;
        final CancellableDensity cancellableDensity = this.owner;
        switch (index) {
            case 6: {
                return new SuspendingAction(cancellableDensity, continuation2, 6);
            }
            case 5: {
                return new SuspendingAction(cancellableDensity, continuation2, 5);
            }
            case 4: {
                return new SuspendingAction(cancellableDensity, continuation2, 4);
            }
            case 3: {
                return new SuspendingAction(cancellableDensity, continuation2, 3);
            }
            case 2: {
                return new SuspendingAction(cancellableDensity, continuation2, 2);
            }
            case 1: {
                return new SuspendingAction(cancellableDensity, continuation2, 1);
            }
            case 0: {
                return new SuspendingAction(cancellableDensity, continuation2, 0);
            }
            // Indices above 6 or below 0 are copied as 7, which invokeSuspend handles in its
            // default branch and cancels.
            default: {
                return new SuspendingAction(cancellableDensity, continuation2, 7);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final int index = this.index;
        final UnitValue instance = UnitValue.INSTANCE;
        final CancellableDensity owner = this.owner;
        // throwOnFailure runs before any owner call, so a failed result propagates and neither
        // stop nor cancel happens. For example, index 3 stops, index 4 cancels, and index 9
        // becomes 7 through create and cancels.
        switch (index) {
            case 6: {
                ResultKt.throwOnFailure(o);
                owner.stop();
                return instance;
            }
            case 5: {
                ResultKt.throwOnFailure(o);
                owner.cancel();
                return instance;
            }
            case 4: {
                ResultKt.throwOnFailure(o);
                owner.cancel();
                return instance;
            }
            case 3: {
                ResultKt.throwOnFailure(o);
                owner.stop();
                return instance;
            }
            case 2: {
                ResultKt.throwOnFailure(o);
                owner.cancel();
                return instance;
            }
            case 1: {
                ResultKt.throwOnFailure(o);
                owner.cancel();
                return instance;
            }
            case 0: {
                ResultKt.throwOnFailure(o);
                owner.stop();
                return instance;
            }
            default: {
                ResultKt.throwOnFailure(o);
                owner.cancel();
                return instance;
            }
        }
    }
}
