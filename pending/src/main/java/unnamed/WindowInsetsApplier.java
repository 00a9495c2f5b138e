/*
 * Watches window insets delivered to a view and, once the view is laid out, animates inset types
 * that only grew or only shrank since the last seen insets. lastInsets is the shared state. The
 * constructor seeds it from svc.a(view) through an SDK-specific copy, and every handled dispatch
 * replaces it with the current insets. The changed types form show and hide masks, which pick the
 * interpolator and duration of a k5d. A 0-to-1 ValueAnimator with c5d and d5d listeners is handed
 * to u40 behind a pre-draw and attach listener. Unless the view carries the
 * tag_on_apply_window_listener tag, the insets are then passed to the view's own
 * onApplyWindowInsets.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import com.teldalor.R;

import java.lang.reflect.Field;
import java.util.Objects;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
    public final i91 callback;
    public e6d lastInsets;

    public WindowInsetsApplier(View view, i91 callback) {
        this.callback = callback;
        Field field = xvc.a;
        e6d rootInsets = svc.a(view);
        e6d initialInsets;
        if (rootInsets != null) {
            int sdk = Build.VERSION.SDK_INT;
            // The wrapper is chosen by SDK level: 36 and up r5d, 35 q5d, 34 p5d, 31 to 33 o5d, 30
            // n5d, 29 m5d, and lower levels l5d. For example, SDK 33 takes o5d. b() then yields
            // the stored e6d.
            initialInsets = (sdk >= 36 ? new r5d(rootInsets)
                    : sdk >= 35 ? new q5d(rootInsets)
                    : sdk >= 34 ? new p5d(rootInsets)
                    : sdk >= 31 ? new o5d(rootInsets) : sdk >= 30 ? new n5d(rootInsets) : sdk >= 29 ? new m5d(rootInsets) : new l5d(rootInsets)).b();
        } else {
            initialInsets = null;
        }
        lastInsets = initialInsets;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // Before the first layout the insets are only recorded, so the first dispatch after layout
        // is compared against them and no animation starts.
        if (!view.isLaidOut()) {
            this.lastInsets = e6d.c(insets, view);
            // When the tag is set, the insets are returned unchanged instead of being dispatched
            // to the view.
            if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
                return insets;
            }
            return view.onApplyWindowInsets(insets);
        }
        e6d current = e6d.c(insets, view);
        b6d currentImpl = current.a;
        e6d previous = this.lastInsets;
        // If no insets were recorded yet, the root insets are read again from the view.
        if (previous == null) {
            Field field = xvc.a;
            previous = svc.a(view);
            this.lastInsets = previous;
        }
        // With still nothing to compare against, the current insets are adopted and no animation
        // starts.
        if (previous == null) {
            this.lastInsets = current;
            if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
                return view.onApplyWindowInsets(insets);
            }
        } else {
            i91 runningCallback = f5d.j(view);
            // If f5d.j returns a callback whose d already equals the current insets, no new
            // animation starts and lastInsets is left as it was.
            if (runningCallback != null && Objects.equals((e6d) runningCallback.d, current)) {
                if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
                    return view.onApplyWindowInsets(insets);
                }
            } else {
                int[] showMask = new int[1];
                int[] hideMask = new int[1];
                e6d last = this.lastInsets;
                // sort every inset type that changed into the shown or the hidden mask
                for (int type = 1; type <= 512; type <<= 1) {
                    zz5 newInsets = currentImpl.h(type);
                    zz5 oldInsets = last.a.h(type);
                    int newLeft = newInsets.a;
                    int newBottom = newInsets.d;
                    int newRight = newInsets.c;
                    int newTop = newInsets.b;
                    int oldLeft = oldInsets.a;
                    int oldBottom = oldInsets.d;
                    int oldRight = oldInsets.c;
                    int oldTop = oldInsets.b;
                    int grew;
                    // grew is 1 when any side of the new insets is larger than the old.
                    if (newLeft <= oldLeft && newTop <= oldTop && newRight <= oldRight && newBottom <= oldBottom) {
                        grew = 0;
                    } else {
                        grew = 1;
                    }
                    // A type is masked only when exactly one direction moved. A type that only
                    // grew goes to shown, and one that only shrank goes to hidden. For example,
                    // bottom 0 to 48 is shown. Top 24 to 0 together with bottom 0 to 48 is
                    // neither, and so is no change.
                    if (grew != (newLeft >= oldLeft && newTop >= oldTop && newRight >= oldRight && newBottom >= oldBottom ? 0 : 1)) {
                        if (grew != 0) {
                            showMask[0] |= type;
                        } else {
                            hideMask[0] |= type;
                        }
                    }
                }
                int shown = showMask[0];
                int hidden = hideMask[0];
                int changed = shown | hidden;
                // No type moved in one direction, so lastInsets is updated and nothing animates.
                if (changed == 0) {
                    this.lastInsets = current;
                    if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
                        return view.onApplyWindowInsets(insets);
                    }
                } else {
                    e6d start = this.lastInsets;
                    // Type 8 takes priority: f5d.e when shown, f5d.f when hidden. Otherwise types
                    // 1, 2, 4 and 512 (mask 0x207) pick f5d.g or f5d.h, and any other change gets
                    // null. The duration is 160 ms when type 8 changed and 250 ms otherwise.
                    Interpolator interpolator = (shown & 8) != 0 ? f5d.e
                            : (hidden & 8) != 0 ? f5d.f : (shown & 0x207) != 0 ? f5d.g : (hidden & 0x207) != 0 ? f5d.h : null;
                    k5d animation = new k5d(changed, interpolator, (changed & 8) != 0 ? 160L : 250L);
                    animation.a.e(0.0F);
                    // The animator runs from 0 to 1 over the duration read back from
                    // animation.a.b().
                    ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(animation.a.b());
                    zz5 endInsets = currentImpl.h(changed);
                    zz5 startInsets = start.a.h(changed);
                    // lowerBound and upperBound are the per-side min and max of start and end over
                    // all changed types. For bottom 0 to 48, lowerBound has bottom 0 and
                    // upperBound has bottom 48.
                    int minLeft = Math.min(endInsets.a, startInsets.a);
                    int endTop = endInsets.b;
                    int startTop = startInsets.b;
                    int minTop = Math.min(endTop, startTop);
                    int endRight = endInsets.c;
                    int startRight = startInsets.c;
                    int minRight = Math.min(endRight, startRight);
                    int endBottom = endInsets.d;
                    int startBottom = startInsets.d;
                    zz5 lowerBound = zz5.b(minLeft, minTop, minRight, Math.min(endBottom, startBottom));
                    zz5 upperBound = zz5.b(Math.max(endInsets.a, startInsets.a), Math.max(endTop, startTop),
                            Math.max(endRight, startRight), Math.max(endBottom, startBottom));
                    uj6 bounds = new uj6(27, lowerBound, upperBound);
                    f5d.g(view, animation, current, false);
                    animator.addUpdateListener(new c5d(animation, current, start, changed, view));
                    animator.addListener(new d5d(animation, view));
                    u40 startAction = new u40(view, animation, bounds, animator);
                    ed8 preDrawListener = new ed8(view, startAction);
                    view.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
                    view.addOnAttachStateChangeListener(preDrawListener);
                    // lastInsets becomes the end insets right away, so the next dispatch is
                    // compared against the target and not against in-between values.
                    this.lastInsets = current;
                    if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
                        return view.onApplyWindowInsets(insets);
                    }
                }
            }
        }
        // Every path where the view carries the tag ends here, with the insets returned unchanged.
        return insets;
    }
}
