/*
 * Advances an animation toward targetValue by one frame per transform call. Each call passes that
 * frame's delta on to onFrame and records in state.value how much has been applied so far.
 * caseIndex picks between two ways of computing the delta. Both ways may stop the AnimationScope
 * passed in, and both return UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;

import java.util.concurrent.CancellationException;

public final class FloatAnimationStep implements Transformer {
    /**
     * 0 runs the first branch; any other value runs the default branch.
     */
    public final int caseIndex;

    public final float targetValue;

    public final AnimationState state;

    public final ScrollScope easing;

    public final Transformer onFrame;

    public FloatAnimationStep(float targetValue, AnimationState state, ScrollScope easing, Transformer onFrame, int caseIndex) {
        this.caseIndex = caseIndex;
        this.targetValue = targetValue;
        this.state = state;
        this.easing = easing;
        this.onFrame = onFrame;
    }

    @Override // unnamed.Transformer
    public final Object transform(Object p) {
        Object obj = p;
        AnimationScope infiniteAnimationPolicy = (AnimationScope) obj;

        switch (this.caseIndex) {

            case 0: {
                // === BODY OF CASE 0 ===
                if (Math.abs(((Number) infiniteAnimationPolicy.state.getValue()).floatValue()) >= Math.abs(this.targetValue)) {
                    float nextValue = ErrorUtil.nextValue(((Number) infiniteAnimationPolicy.state.getValue()).floatValue(), this.targetValue);
                    ErrorUtil.applyDelta(infiniteAnimationPolicy, this.easing, this.onFrame, nextValue - this.state.value);
                    infiniteAnimationPolicy.stop();
                    this.state.value = nextValue;
                } else {
                    // Otherwise it applies the whole distance moved since the last frame; e.g.
                    // state.value 4 and a current value of 7 pass a delta of 3.
                    ErrorUtil.applyDelta(infiniteAnimationPolicy, this.easing, this.onFrame, ((Number) infiniteAnimationPolicy.state.getValue()).floatValue() - this.state.value);
                    this.state.value = ((Number) infiniteAnimationPolicy.state.getValue()).floatValue();
                }
                return UnitValue.INSTANCE;
            }

            default: {
                // === BODY OF CASE 1 ===
                float f;
                float nextValue = ErrorUtil.nextValue(((Number) infiniteAnimationPolicy.state.getValue()).floatValue(), this.targetValue);
                float f2 = nextValue - this.state.value;
                try {
                    // f is the amount easing.evaluate returns for f2; a CancellationException
                    // stops the scope and counts as 0.
                    f = this.easing.evaluate(f2);
                } catch (CancellationException e) {
                    infiniteAnimationPolicy.stop();
                    f = 0.0f;
                }
                this.onFrame.transform(f);
                // Stop when the step was not fully consumed or the target was clamped.
                if (Math.abs(f2 - f) > 0.5f || nextValue != ((Number) infiniteAnimationPolicy.state.getValue()).floatValue()) {
                    infiniteAnimationPolicy.stop();
                }
                // Adds f rather than f2, so with f2 = 10 and f = 9 state.value moves by 9, and
                // because 10 - 9 > 0.5 the scope is also stopped.
                this.state.value += f;
                return UnitValue.INSTANCE;
            }
        }
    }
}
