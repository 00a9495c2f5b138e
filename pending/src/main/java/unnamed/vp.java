/*
 * Frame callback and Runnable bound to one wp. doFrame calls J, takes the pending list under c.X
 * only while f2 is set, clears f2, and then runs each taken callback with the frame time outside
 * the lock. run calls J and, if Z is empty, unregisters this from c.x and clears f2.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class vp implements Choreographer.FrameCallback, Runnable {
    public final wp c;

    public vp(wp c) {
        this.c = c;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        ArrayList dispatchingCallbacks;
        this.c.y.removeCallbacks(this);
        this.c.J();
        wp dispatcher = this.c;
        synchronized (dispatcher.X) {
            if (!dispatcher.f2) {
                return;
            }
            dispatcher.f2 = false;
            // swap the pending list with the spare one so callbacks run outside the lock
            dispatchingCallbacks = dispatcher.Z;
            dispatcher.Z = dispatcher.d2;
            dispatcher.d2 = dispatchingCallbacks;
        }
        int size = dispatchingCallbacks.size();
        for (int i = 0; i < size; i++) {
            ((Choreographer.FrameCallback) dispatchingCallbacks.get(i)).doFrame(frameTimeNanos);
        }
        // Emptying the dispatched list after the loop leaves it ready to be swapped back in as the
        // spare.
        dispatchingCallbacks.clear();
    }

    @Override
    public final void run() {
        this.c.J();
        wp dispatcher = this.c;
        synchronized (dispatcher.X) {
            if (dispatcher.Z.isEmpty()) {
                dispatcher.x.removeFrameCallback(this);
                dispatcher.f2 = false;
            }
        }
    }
}
