package unnamed;

/**
 * The stream limiter's slot-count output: takes the count of streams in flight and does nothing
 * with it.
 */
public final class IgnoreSlotCount extends SuspendLambda implements SuspendFunction2 {

    /**
     * The value is the arity passed to the base class, always 2 from create.
     */
    public IgnoreSlotCount(int i, Continuation2 continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
                int intValue = ((Number) obj).intValue();
                ((IgnoreSlotCount) create((Continuation2) CompletionBridge.of(obj2), intValue)).invokeSuspend(unitValue);
                return unitValue;
    }

    /**
     * The argument is ignored. Each call builds a fresh instance, so no state leaks between runs.
     */
    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
                return new IgnoreSlotCount(2, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
                ResultUtils.throwOnFailure(obj);
        return unitValue;
    }
}
