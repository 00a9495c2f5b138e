/*
 * A three-argument suspend function whose variant picks one of twenty bodies, and none of the
 * bodies does any work beyond checking its inputs. invoke unboxes the numeric arguments its
 * variant expects and discards them. It then builds a fresh SuspendLambda3 of arity 3 with the
 * same variant around the continuation bridged from the third argument. It runs that copy's
 * resumeStep once with the unit value. resumeStep only rethrows a failed result and returns unit,
 * or null for variant 13, so each call finishes without suspending.
 */
package unnamed;

public final class SuspendLambda3 extends SuspendBlock implements ContentFunction2 {
    /**
     * Values 0 to 18 select their own case; any other value runs the default branch, which builds
     * its copy with variant 19.
     */
    public final int variant;

    /**
     * The first argument goes to SuspendBlock as the arity and the second becomes variant; invoke
     * always passes an arity of 3.
     */
    public SuspendLambda3(int i, int i2, ContinuationCallback continuationCallback) {
        super(i, continuationCallback);
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.variant) {
            // The unboxing casts throw ClassCastException or NullPointerException when an argument
            // is not a Number, so a wrong argument fails before resumeStep runs; the unboxed
            // values are dropped.
            case 0:
                ((Number) obj).longValue();
                ((Number) obj2).intValue();
                new SuspendLambda3(3, 0, (ContinuationCallback) CompletionBridge.of(obj3)).resumeStep(unit);
                return unit;
            // Variant 1 checks only the second argument, as a long.
            case 1:
                ((Number) obj2).longValue();
                new SuspendLambda3(3, 1, (ContinuationCallback) CompletionBridge.of(obj3)).resumeStep(unit);
                return unit;
            case 2:
                ((Number) obj).longValue();
                ((Number) obj2).intValue();
                new SuspendLambda3(3, 2, (ContinuationCallback) CompletionBridge.of(obj3)).resumeStep(unit);
                return unit;
            case 3:
                ((Number) obj2).intValue();
                new SuspendLambda3(3, 3, (ContinuationCallback) CompletionBridge.of(obj3)).resumeStep(unit);
                return unit;
            case 4:
                new SuspendLambda3(3, 4, (ContinuationCallback) CompletionBridge.of(obj3)).resumeStep(unit);
                return unit;
            case 5:
                new SuspendLambda3(3, 5, (ContinuationCallback) CompletionBridge.of(obj3)).resumeStep(unit);
                return unit;
            case 6:
                new SuspendLambda3(3, 6, (ContinuationCallback) CompletionBridge.of(obj3)).resumeStep(unit);
                return unit;
            // Variant 7 expects the second argument to be a Number read as a float.
            case 7:
                ((Number) obj2).floatValue();
                new SuspendLambda3(3, 7, (ContinuationCallback) CompletionBridge.of(obj3)).resumeStep(unit);
                return unit;
            case 8:
                ((Number) obj).longValue();
                ((Number) obj2).longValue();
                new SuspendLambda3(3, 8, (ContinuationCallback) CompletionBridge.of(obj3)).resumeStep(unit);
                return unit;
            case 9:
                ((Number) obj).longValue();
                ((Number) obj2).longValue();
                new SuspendLambda3(3, 9, (ContinuationCallback) CompletionBridge.of(obj3)).resumeStep(unit);
                return unit;
            case 10:
                new SuspendLambda3(3, 10, (ContinuationCallback) CompletionBridge.of(obj3)).resumeStep(unit);
                return unit;
            case 11:
                new SuspendLambda3(3, 11, (ContinuationCallback) CompletionBridge.of(obj3)).resumeStep(unit);
                return unit;
            case 12:
                ((Number) obj).longValue();
                ((Number) obj2).intValue();
                new SuspendLambda3(3, 12, (ContinuationCallback) CompletionBridge.of(obj3)).resumeStep(unit);
                return unit;
            case 13:
                new SuspendLambda3(3, 13, (ContinuationCallback) CompletionBridge.of(obj3)).resumeStep(unit);
                // Variant 13 returns null instead of unit, matching its resumeStep.
                return null;
            case 14:
                new SuspendLambda3(3, 14, (ContinuationCallback) CompletionBridge.of(obj3)).resumeStep(unit);
                return unit;
            case 15:
                ((Number) obj).intValue();
                new SuspendLambda3(3, 15, (ContinuationCallback) CompletionBridge.of(obj3)).resumeStep(unit);
                return unit;
            case 16:
                ((Number) obj).longValue();
                ((Number) obj2).longValue();
                new SuspendLambda3(3, 16, (ContinuationCallback) CompletionBridge.of(obj3)).resumeStep(unit);
                return unit;
            case 17:
                new SuspendLambda3(3, 17, (ContinuationCallback) CompletionBridge.of(obj3)).resumeStep(unit);
                return unit;
            case 18:
                new SuspendLambda3(3, 18, (ContinuationCallback) CompletionBridge.of(obj3)).resumeStep(unit);
                return unit;
            // Any variant outside 0 to 18 lands here, and the copy is built with variant 19 so
            // that its resumeStep also takes the default branch.
            default:
                new SuspendLambda3(3, 19, (ContinuationCallback) CompletionBridge.of(obj3)).resumeStep(unit);
                return unit;
        }
    }

    @Override
    public final Object resumeStep(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.variant) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                return unit;
            case 1:
                ResultUtils.throwOnFailure(obj);
                return unit;
            case 2:
                ResultUtils.throwOnFailure(obj);
                return unit;
            case 3:
                ResultUtils.throwOnFailure(obj);
                return unit;
            case 4:
                ResultUtils.throwOnFailure(obj);
                return unit;
            case 5:
                ResultUtils.throwOnFailure(obj);
                return unit;
            case 6:
                ResultUtils.throwOnFailure(obj);
                return unit;
            case 7:
                ResultUtils.throwOnFailure(obj);
                return unit;
            case 8:
                ResultUtils.throwOnFailure(obj);
                return unit;
            case 9:
                ResultUtils.throwOnFailure(obj);
                return unit;
            case 10:
                ResultUtils.throwOnFailure(obj);
                return unit;
            case 11:
                ResultUtils.throwOnFailure(obj);
                return unit;
            case 12:
                ResultUtils.throwOnFailure(obj);
                return unit;
            case 13:
                ResultUtils.throwOnFailure(obj);
                // Callers of variant 13 receive null rather than the unit value.
                return null;
            case 14:
                ResultUtils.throwOnFailure(obj);
                return unit;
            case 15:
                ResultUtils.throwOnFailure(obj);
                return unit;
            case 16:
                ResultUtils.throwOnFailure(obj);
                return unit;
            case 17:
                ResultUtils.throwOnFailure(obj);
                return unit;
            case 18:
                ResultUtils.throwOnFailure(obj);
                return unit;
            default:
                // Reached by variant 19, which the default branch of invoke assigns, and by any
                // other unlisted value.
                ResultUtils.throwOnFailure(obj);
                return unit;
        }
    }
}
