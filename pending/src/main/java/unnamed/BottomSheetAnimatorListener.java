/*
 * Forwards each animation frame's float value to the behavior's shape drawable as its
 * interpolation, and redraws only when the value actually changes.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public BottomSheetAnimatorListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        InterpolatedShapeDrawable value = this.behavior.j0;
        // When the behavior has no drawable, frames are ignored.
        if (value != null) {
            ShapeState shapeState = value.state;
            if (shapeState.interpolation != floatValue) {
                shapeState.interpolation = floatValue;
                // Both the fill path and the stroke path are marked dirty, so the next draw
                // rebuilds them with the new interpolation.
                value.pathDirty = true;
                value.strokePathDirty = true;
                value.invalidateSelf();
            }
        }
    }
}
