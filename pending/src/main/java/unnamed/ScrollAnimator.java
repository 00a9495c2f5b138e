/*
 * Handles scroll deltas in four ways chosen by variant, reading owner and captures as a different
 * type in each, and returns how much of each delta was consumed. computeIndexOffset works out the
 * offset of an item index from the ViewState held in captures. It uses exact line offsets inside
 * the visible range and a linear estimate outside it.
 */
package unnamed;

import java.util.List;

public final class ScrollAnimator implements ScrollHandler {
    public final int variant;
    public final Object owner;
    public final Object captures;

    public ScrollAnimator(int i, Object obj, Object obj2) {
        this.variant = i;
        this.owner = obj;
        this.captures = obj2;
    }

    /**
     * With no laid-out lines this returns 0. For an index from the first visible index up to
     * currentIndex, it scans lines for the entry with that index and returns its offset, or 0 when
     * none matches.
     */
    public static int computeIndexOffset(ScrollAnimator animator, int i) {
        ViewState viewState = (ViewState) animator.captures;
        ShiftedMeasureResult measurement = viewState.layoutInfo();
        if (measurement.lines.isEmpty()) {
            return 0;
        }
        int h = viewState.firstVisibleIndex();
        if (i <= animator.currentIndex() && h <= i) {
            List lines = measurement.lines;
            int size = lines.size();
            int index = 0;
            Object obj;
            while (true) {
                if (index >= size) {
                    obj = null;
                    break;
                }
                obj = lines.get(index);
                if (((LineEntry) obj).index == i) {
                    break;
                }
                index++;
            }
            LineEntry lineEntry = (LineEntry) obj;
            if (lineEntry != null) {
                return lineEntry.offset;
            }
            return 0;
        }
        // Outside that range the offset is estimated linearly. With an average of 50, first
        // visible index 4, first visible offset 20 and i = 10, the result is 50 * 6 - 20 = 280; an
        // index before the first visible one gives a negative result.
        return (LayoutMath.averageStrokeWidth(measurement) * (i - viewState.firstVisibleIndex())) - viewState.firstVisibleOffset();
    }

    @Override
    public final float animateDelta(float f) {
        Object obj = this.owner;
        Object obj2 = this.captures;
        switch (this.variant) {
            case 0: {
                AnimatedState animatedState = (AnimatedState) obj;
                // offsetForDelta gives the new value. The consumed amount is its distance from the
                // current backing value, and the Updater receives the new value.
                float e = animatedState.animatable.offsetForDelta(f);
                float consumed = e - ((FloatParcel) animatedState.animatable.backing).floatValue();
                Updater.update((Updater) obj2, e);
                return consumed;
            }
            case 1:
                return ((ScrollHandler) obj).animateDelta(f);
            case 2: {
                FlingState flingState = (FlingState) obj;
                // A zero delta skips the running check, so the exception is thrown only for a
                // nonzero delta after the fling has stopped running.
                if (Math.abs(f) != 0.0f) {
                    if (!((Boolean) flingState.running.value()).booleanValue()) {
                        throw new FlingCancelledException("The fling animation was cancelled", 0);
                    }
                }
                // The delta passes through adjustDirection and is packed into an offset for
                // consumeScroll. The consumed result then goes back through toFloat and
                // restoreDirection.
                long offset = flingState.toOffset(flingState.adjustDirection(f));
                return flingState.restoreDirection(flingState.toFloat(((EdgeScrollConsumer) obj2).consumeScroll(2, offset)));
            }
            default: {
                AnimationState animation = ((AnimationHolder) obj).animation;
                // a NaN current value counts as 0 before the delta is applied
                float value = LayoutMath.coerceInFloatRange((!Float.isNaN(((FloatParcel) animation.backing).floatValue()) ? ((FloatParcel) animation.backing).floatValue() : 0.0f) + f, animation.bounds().lower(), animation.bounds().upper());
                // Example: current 90, delta 20 and bounds 0 to 100 give value 100 and consumed
                // 10, so 10 of the delta is left unconsumed.
                float consumed = value - ((FloatParcel) animation.backing).floatValue();
                Updater.update((Updater) obj2, value);
                return consumed;
            }
        }
    }

    /**
     * Takes the line entry that P0 returns for the layout lines and falls back to 0 when P0
     * returns null.
     */
    public int currentIndex() {
        LineEntry lineEntry = (LineEntry) CollectionsKt.P0(((ViewState) this.captures).layoutInfo().lines);
        if (lineEntry != null) {
            return lineEntry.index;
        }
        return 0;
    }
}
