/*
 * Pushes progress numbers into an AnalysisSession in one of three ways, chosen by which
 * constructor built the object. invoke takes two numbers and a callback and creates a fresh
 * instance of the same variant carrying state and limit. It stores the first number in valueA and,
 * except in variant 1, the second in valueB, then runs resume at once. resume either updates the
 * session directly or, when an id matches, replaces its state flow value with a clamped progress
 * fraction.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.Unit;

public final class ProgressUpdateContent extends SuspendLambda implements ContentFunction2 {
    public long valueA;

    public final int variant;

    public long valueB;

    public final AnalysisSession state;

    public final long limit;

    /**
     * Only the overload's parameter order selects the variant: (state, limit) gives 0, (limit,
     * state) gives 2, and the one with a leading transferId gives 1.
     */
    public ProgressUpdateContent(final AnalysisSession state, final long limit, final ContinuationCallback completion) {
        super(3, completion);
        this.variant = 0;
        this.state = state;
        this.limit = limit;
    }

    public ProgressUpdateContent(final long transferId, final AnalysisSession state, final long limit,
            final ContinuationCallback completion) {
        super(3, completion);
        this.variant = 1;
        this.valueB = transferId;
        this.state = state;
        this.limit = limit;
    }

    public ProgressUpdateContent(final long limit, final AnalysisSession state, final ContinuationCallback completion) {
        super(3, completion);
        this.variant = 2;
        this.limit = limit;
        this.state = state;
    }

    @Override
    public Object invoke(Object t1, Object t2, Object t3) {
        int variant = this.variant;
        AnalysisSession state = this.state;
        long limit = this.limit;
        Unit unit = Unit.INSTANCE;
        Number number = (Number) t1;
        switch (variant) {
            case 0: {
                long first = number.longValue();
                long second = ((Number) t2).longValue();
                ContinuationCallback completion = (ContinuationCallback) CompletionBridge.of(t3);
                ProgressUpdateContent continuation = new ProgressUpdateContent(state, limit, completion);
                continuation.valueA = first;
                continuation.valueB = second;
                // invoke returns Unit whatever resume yields, and every branch of resume returns
                // Unit or throws.
                continuation.resume(unit);
                return unit;
            }
            case 1: {
                long first = number.longValue();
                ((Number) t2).longValue();
                ContinuationCallback completion = (ContinuationCallback) CompletionBridge.of(t3);
                ProgressUpdateContent continuation = new ProgressUpdateContent(this.valueB, this.state, this.limit,
                        completion);
                continuation.valueA = first;
                continuation.resume(unit);
                return unit;
            }
            default: {
                long first = number.longValue();
                long second = ((Number) t2).longValue();
                ContinuationCallback completion = (ContinuationCallback) CompletionBridge.of(t3);
                ProgressUpdateContent continuation = new ProgressUpdateContent(limit, state, completion);
                continuation.valueA = first;
                continuation.valueB = second;
                continuation.resume(unit);
                return unit;
            }
        }
    }

    @Override
    public Object resume(final Object result) {
        int variant = this.variant;
        AnalysisSession state = this.state;
        long limit = this.limit;
        float fullProgress = 1.0F;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                final long valueA = this.valueA;
                final long valueB = this.valueB;
                // Rethrows when the resumed result is a failure, before any session update.
                ResultKt.throwOnFailure(result);
                this.state.updateProgress(valueA, valueB, this.limit);
                return unit;
            }
            case 1: {
                final long valueA = this.valueA;
                ResultKt.throwOnFailure(result);
                // The update applies only while this transfer is the session's active one.
                // Progress is valueA over limit clamped to 0..1, or 1 when limit is not positive:
                // 250 of 1000 gives 0.25, and 1500 gives 1.0.
                if (this.valueB == state.activeTransferId) {
                    StateFlow flow = state.stateFlow;
                    ((MutableStateFlow) flow).setValue(
                            AnalysisState.copy((AnalysisState) flow.getValue(), 0L, 0L, 0L, 0L, 0L, null, null, false,
                            null, null, false, null, null, null, null, null, false, 0.0F, false,
                            limit > 0L ? (float) RangeUtils.clampDouble((double) valueA / limit, 0.0, 1.0)
                                    : fullProgress,
                            null, 0L, false, false, null, null, false, 0.0F, null, null, null, false, null, false,
                            false, false, null, false, false, 0, 0L, 0L, null, false, false, false, 0.0F, null, false,
                            -8388609, 2097151));
                }
                return unit;
            }
            default: {
                final long valueA = this.valueA;
                final long valueB = this.valueB;
                ResultKt.throwOnFailure(result);
                // Here limit is compared with the session's active process id. The fraction is
                // valueA over valueB, or 1 when valueB is not positive; 3 of 4 gives 0.75 after
                // clamping.
                if (limit == state.activeProcessId) {
                    float fraction = valueB <= 0L ? 1.0F : (float) valueA / valueB;
                    StateFlow flow = state.stateFlow;
                    ((MutableStateFlow) flow).setValue(
                            AnalysisState.copy((AnalysisState) flow.getValue(), 0L, 0L, 0L, 0L, 0L, null, null, false,
                            null, null, false, null, null, null, null, null, false, 0.0F, false, 0.0F, null, 0L,
                            false, false, null, null, false, RangeUtils.clampFloat(fraction, 0.0F, 1.0F), null, null,
                            null, false, null, false, false, false, null, false, false, 0, 0L, 0L, null, false, false,
                            false, 0.0F, null, false, Integer.MAX_VALUE, 2097151));
                }
                return unit;
            }
        }
    }
}
