/*
 * Turns a fling gesture into a focus move on FlingFocusHandler's host view. Only onFling does
 * work. The other callbacks just return true or do nothing. The handler supplies a locked flag and
 * an orientation, which decide whether the gesture counts and along which axis.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FlingPageListener implements GestureDetector.OnGestureListener {
    public final FlingFocusHandler handler;

    @Override // android.view.GestureDetector$OnGestureListener
    public final void onLongPress(MotionEvent motionEvent) {
    }

    @Override // android.view.GestureDetector$OnGestureListener
    public final void onShowPress(MotionEvent motionEvent) {
    }

    @Override // android.view.GestureDetector$OnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }

    public FlingPageListener(FlingFocusHandler handler) {
        this.handler = handler;
    }

    @Override // android.view.GestureDetector$OnGestureListener
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        // A locked handler swallows the fling without moving focus.
        FlingFocusHandler flingHandler = this.handler;
        FocusViewHolder holder = (FocusViewHolder) flingHandler.host;
        if (flingHandler.locked) {
            return true;
        }
        int direction = flingHandler.orientation;
        boolean positive = false;
        // Only a fling along the configured axis (1 = horizontal, 2 = vertical) moves focus
        if (direction == 1) {
            if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                return true;
            }
        } else if (direction != 2 || Math.abs(velocityY) <= Math.abs(velocityX)) {
            return true;
        }
        if (direction == 1) {
            if (velocityX > 0.0f) {
                positive = true;
            }
        } else if (direction == 2 && velocityY > 0.0f) {
            positive = true;
        }
        // A positive velocity maps to 1 and a negative or zero velocity maps to 2. For example,
        // with orientation 1, velocityX -800 and velocityY 100, the horizontal axis dominates and
        // 2 is passed to g.
        int i = positive ? 1 : 2;
        ((b05) holder.view.getFocusOwner()).g(i, false);
        return true;
    }

    @Override // android.view.GestureDetector$OnGestureListener
    public final boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override // android.view.GestureDetector$OnGestureListener
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        return true;
    }
}
