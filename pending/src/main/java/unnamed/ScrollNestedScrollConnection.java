/*
 * Reacts to nested-scroll events from source 1 while enabledState is false. It keeps a direction
 * and an accumulated distance in draggableState and pushes each new state to the Transformer held
 * by offsetState. L reports scroll matching the stored direction as used, up to the accumulated
 * distance. n0 adds leftover scroll to that distance and may start a job kept in flingJob. F
 * cancels the job and asks SearchViewKt.tryStartLoad whether to take the fling. Offsets are longs
 * packing two floats, and only the low 32 bits are read.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class ScrollNestedScrollConnection implements DelayPolicy {

    public final MutableScreenState offsetState;
    public final Ref.BooleanRef enabledState;
    public final Dimens draggableState;
    public final Ref.BooleanRef reverseState;
    public final MutableScreenState thresholdState;
    public final Ref.BooleanRef onFlingStart;
    public final MutableScreenState onFlingEnd;
    public final MutableScreenState onDragStart;
    public final Holder flingJob;

    public final CoroutineScope flingScope;

    public final float flingFactor;

    public final MutableScreenState velocityState;

    public final MutableScreenState dampingState;

    /**
     * Parameters do not map in declaration order; for example mutableScreenState4 becomes
     * thresholdState and config3 becomes onFlingStart.
     */
    public ScrollNestedScrollConnection(float f, CoroutineScope coroutineScope, Dimens dimens, MutableScreenState mutableScreenState, MutableScreenState mutableScreenState2, MutableScreenState mutableScreenState3, MutableScreenState mutableScreenState4, MutableScreenState mutableScreenState5, MutableScreenState mutableScreenState6, Ref.BooleanRef config, Ref.BooleanRef config2, Ref.BooleanRef config3, Holder holder) {
        this.enabledState = config;
        this.draggableState = dimens;
        this.offsetState = mutableScreenState;
        this.reverseState = config2;
        this.onFlingStart = config3;
        this.onFlingEnd = mutableScreenState2;
        this.onDragStart = mutableScreenState3;
        this.thresholdState = mutableScreenState4;
        this.flingJob = holder;
        this.flingScope = coroutineScope;
        this.flingFactor = f;
        this.velocityState = mutableScreenState5;
        this.dampingState = mutableScreenState6;
    }

    /**
     * Returns a packed pair whose high float is 0 and whose low float is the amount taken. Any
     * other source, or enabledState set, gives 0.
     */
    @Override
    public final long L(int source, long available) {
        if (source == 1 && !enabledState.element) {
            float fIntBitsToFloat = Float.intBitsToFloat((int) (available & 4294967295L));
            Dimens dimens = draggableState;
            DragDirection dragDirection = (DragDirection) dimens.direction;
            DragStep dragStepNextStep;
            if (dragDirection == null) {
                dragStepNextStep = new DragStep(0.0f, new DragInfo());
            } else {
                // Ordinal 0 matches negative values and ordinal 1 positive ones; any other ordinal
                // goes to UnexpectedBranch.raise.
                int iOrdinal = dragDirection.ordinal();
                boolean towardsDirection;
                if (iOrdinal == 0) {
                    towardsDirection = fIntBitsToFloat < 0.0f;
                } else if (iOrdinal == 1) {
                    towardsDirection = fIntBitsToFloat > 0.0f;
                } else {
                    UnexpectedBranch.raise();
                    return 0L;
                }
                // Example: with ordinal 0, accumulated 30 and value -50, min is 30. accumulated
                // falls to 0 and is reset, and -30 is returned with the input's sign.
                if (towardsDirection && !(dimens.accumulated <= 0.0f)) {
                    // Consume the scroll only up to the distance accumulated so far.
                    float min = Math.min(Math.abs(fIntBitsToFloat), dimens.accumulated);
                    if ((dimens.accumulated -= min) <= 0.0f) {
                        dimens.reset();
                    }
                    dragStepNextStep = new DragStep(fIntBitsToFloat < 0.0f ? -min : min, dimens.getState());
                } else {
                    dragStepNextStep = new DragStep(0.0f, dimens.getState());
                }
            }
            float fDelta = dragStepNextStep.amount;
            // Only a non-zero step is pushed to the transformer.
            if (fDelta != 0.0f) {
                ((Transformer) offsetState.getValue()).transform(dragStepNextStep.info);
            }
            return (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(fDelta) & 4294967295L;
        }
        return 0L;
    }

    /**
     * When stepDirection returns a direction, the whole low float is reported as used, even when
     * reverseState blocks the update.
     */
    @Override
    public final long n0(int source, long consumed, long available) {
        if (source == 1 && !enabledState.element) {
            float fIntBitsToFloat = Float.intBitsToFloat((int) (available & 4294967295L));
            DragDirection dragDirectionStepDirection = SearchViewKt.stepDirection(fIntBitsToFloat, ((Number) onFlingEnd.getValue()).longValue(), ((Number) onDragStart.getValue()).longValue(), (Boolean) thresholdState.getValue());
            boolean zBooleanValue = reverseState.element;
            MutableScreenState mutableScreenState = offsetState;
            Dimens dimens = draggableState;
            if (dragDirectionStepDirection != null) {
                if (!zBooleanValue) {
                    Transformer transformer = (Transformer) mutableScreenState.getValue();
                    // A direction change restarts the distance. Example: 40 accumulated one way,
                    // then 10 the other way, leaves 10.
                    if ((DragDirection) dimens.direction != dragDirectionStepDirection) {
                        dimens.accumulated = 0.0f;
                        dimens.direction = dragDirectionStepDirection;
                    }
                    dimens.accumulated = Math.abs(fIntBitsToFloat) + dimens.accumulated;
                    transformer.transform(dimens.getState());
                    // Any earlier job is cancelled before the one from createStateFlowDefaults
                    // replaces it, so flingJob holds at most one.
                    if (onFlingStart.element) {
                        Holder holder = flingJob;
                        Page page = (Page) holder.value;
                        if (page != null) {
                            page.cancel(null);
                        }
                        holder.value = SyncUtilsKt.createStateFlowDefaults(flingScope, null, null, new DelayedRefresh(holder, enabledState, dimens, flingFactor, flingScope, thresholdState, mutableScreenState, onFlingEnd, onDragStart, velocityState, dampingState, null), 3);
                    }
                }
                return (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(fIntBitsToFloat) & 4294967295L;
            }
            // With no direction and a state that has a target, the drag is reset and the reset
            // state is pushed.
            if (!zBooleanValue && dimens.getState().target != null) {
                ((Transformer) mutableScreenState.getValue()).transform(dimens.reset());
                return 0L;
            }
        }
        return 0L;
    }

    /**
     * Always cancels and clears the pending job first. A true result from tryStartLoad returns
     * packFloats of 0 and the float taken from available; otherwise it returns 0.
     */
    @Override
    public final Object F(long available, nl1 continuation) {
        Holder holder = flingJob;
        Page page = (Page) holder.value;
        if (page != null) {
            page.cancel(null);
        }
        holder.value = null;
        boolean zTryStartLoad = SearchViewKt.tryStartLoad(enabledState, draggableState, flingFactor, flingScope, thresholdState, offsetState, onFlingEnd, onDragStart, velocityState, dampingState);
        return new TimeValue(zTryStartLoad ? CommonUtils.packFloats(0.0f, TimeValue.toFloat(available)) : 0L);
    }
}
