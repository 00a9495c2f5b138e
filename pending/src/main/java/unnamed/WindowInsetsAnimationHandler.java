/*
 * Feeds window insets to an InsetsOwner. When no animation is running, insets go straight into
 * imeSource and are applied. While one runs, only imeTarget follows each dispatch and onProgress
 * applies every frame. onPrepare, onStart and onEnd move the two flags. On API level 30, a posted
 * run applies the stored insets if isAnimating is still set.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class WindowInsetsAnimationHandler extends InsetsAnimationCallback implements Runnable, ViewInsetsListener, View.OnAttachStateChangeListener {

    /**
     * Holds the latest dispatched insets, which are cleared once run or onPrepare has used them.
     */
    public WindowInsetsCompat lastInsets;
    public boolean isAnimating;
    public boolean hasPendingAnimation;
    public final InsetsOwner owner;

    public WindowInsetsAnimationHandler(InsetsOwner owner) {
        // Passes 1 to the base callback when the owner does not consume insets, and 0 when it
        // does.
        super(!owner.consumes ? 1 : 0);
        this.owner = owner;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        this.lastInsets = insets;
        boolean consumes = this.owner.consumes;
        InsetsRect realInsets = this.owner.imeTarget;
        // imeTarget is updated on every dispatch, before any animation check.
        realInsets.setBounds(MathUtils.toInsets(insets.insets.getInsets(8)));
        if (this.isAnimating) {
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this);
                return consumes ? WindowInsetsCompat.CONSUMED : insets;
            }
            return consumes ? WindowInsetsCompat.CONSUMED : insets;
        }
        // hasPendingAnimation outlives onEnd, so dispatches leave imeSource untouched until
        // onPrepare or run clears it.
        if (this.hasPendingAnimation) {
            return consumes ? WindowInsetsCompat.CONSUMED : insets;
        }
        this.owner.imeSource.setBounds(MathUtils.toInsets(insets.insets.getInsets(8)));
        InsetsOwner.applyInsets(this.owner, insets);
        return consumes ? WindowInsetsCompat.CONSUMED : insets;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        view.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }

    @Override
    public void run() {
        if (this.isAnimating) {
            this.isAnimating = false;
            this.hasPendingAnimation = false;
            WindowInsetsCompat insets = this.lastInsets;
            if (insets != null) {
                this.owner.imeSource.setBounds(MathUtils.toInsets(insets.insets.getInsets(8)));
                InsetsOwner.applyInsets(this.owner, insets);
                this.lastInsets = null;
            }
        }
    }

    @Override
    public void onPrepare(
            InsetsAnimation animation) {
        isAnimating = false;
        hasPendingAnimation = false;
        WindowInsetsCompat insetsCompat = this.lastInsets;
        // Only an animation with a positive duration and stored insets sets both source and target
        // first.
        if (animation.controller.getDuration() > 0L && insetsCompat != null) {
            InsetsHolder insets = insetsCompat.insets;
            this.owner.imeSource.setBounds(MathUtils.toInsets(insets.getInsets(8)));
            this.owner.imeTarget.setBounds(MathUtils.toInsets(insets.getInsets(8)));
            InsetsOwner.applyInsets(this.owner, insetsCompat);
        }
        // Cleared in every case, so a run posted earlier finds nothing left to apply.
        lastInsets = null;
    }

    @Override
    public void onStart(InsetsAnimation animation) {
        // isAnimating lasts until onEnd, and hasPendingAnimation lasts until onPrepare or run.
        isAnimating = true;
        hasPendingAnimation = true;
    }

    @Override
    public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations) {
        InsetsOwner.applyInsets(owner, insets);
        return owner.consumes ? WindowInsetsCompat.CONSUMED : insets;
    }

    @Override
    public ChannelState2 onEnd(InsetsAnimation animation, ChannelState2 bounds) {
        this.isAnimating = false;
        return bounds;
    }
}
