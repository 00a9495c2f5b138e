/*
 * Lazily converts three kinds of platform window insets (system gesture, mandatory system gesture
 * and tappable element) into EdgeInsets and caches each one in its own field. Each getter reads
 * its field first and asks platformInsets only when that field is null, so the conversion runs at
 * most once per kind while the field stays set. The fields are public, so outside code can reset
 * one to null to force a fresh read. inset() does not reuse these caches; it builds a new wrapper.
 */
package unnamed;

import android.view.WindowInsets;

public class CachingWindowInsets extends BaseWindowInsets {
    /**
     * A null value means "not yet computed"; the matching getter fills it in on its next call.
     */
    public EdgeInsets systemGestureInsets = null;
    public EdgeInsets mandatorySystemGestureInsets = null;
    public EdgeInsets tappableElementInsets = null;

    public CachingWindowInsets(WindowInsetsWrapper host, WindowInsets insets) {
        super(host, insets);
    }

    @Override
    public WindowInsetsWrapper inset(int left, int top, int right, int bottom) {
        // The shifted platform insets are wrapped with a null host, so the new wrapper starts with
        // empty caches and none of the values cached here carry over.
        return WindowInsetsWrapper.wrap(platformInsets.inset(left, top, right, bottom), null);
    }

    @Override
    public EdgeInsets getSystemGestureInsets() {
        // Reading the field into a local means a value stored by an earlier call is returned
        // without touching platformInsets again.
        EdgeInsets ret = systemGestureInsets;
        if (ret == null) {
            ret = EdgeInsets.fromInsets(platformInsets.getSystemGestureInsets());
            systemGestureInsets = ret;
        }
        return ret;
    }

    @Override
    public EdgeInsets getMandatorySystemGestureInsets() {
        EdgeInsets ret = mandatorySystemGestureInsets;
        if (ret == null) {
            ret = EdgeInsets.fromInsets(platformInsets.getMandatorySystemGestureInsets());
            mandatorySystemGestureInsets = ret;
        }
        return ret;
    }

    @Override
    public EdgeInsets getTappableElementInsets() {
        EdgeInsets ret = tappableElementInsets;
        if (ret == null) {
            ret = EdgeInsets.fromInsets(platformInsets.getTappableElementInsets());
            tappableElementInsets = ret;
        }
        return ret;
    }

    @Override
    public void setStableInsets(EdgeInsets insets) {
    }
}
