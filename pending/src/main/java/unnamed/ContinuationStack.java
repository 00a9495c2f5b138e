/*
 * Walks the owner's frame array X downward from the top index Y, handing out one frame per d call,
 * and forwards completion results to the owner. f sends a failure found by jk9.b to owner.g
 * wrapped in ik9, and otherwise calls owner.f(false). t answers from the topmost non-null frame
 * other than this one.
 */
package unnamed;

public final class ContinuationStack implements nl1, dq1 {
    /**
     * Integer.MIN_VALUE means the walk has not started. For example, with Y = 2, successive d
     * calls return X[2], X[1], X[0] and then null, after which the index resets and the next call
     * starts again from Y.
     */
    public int index;
    public final geb state;

    public ContinuationStack(geb owner) {
        this.state = owner;
        this.index = Integer.MIN_VALUE;
    }

    @Override
    public final dq1 d() {
        nl1 frame = gva.c;
        geb owner = this.state;
        int i = this.index;
        if (i == Integer.MIN_VALUE) {
            i = owner.Y;
            this.index = i;
        }
        if (i < 0) {
            this.index = Integer.MIN_VALUE;
            frame = null;
        } else {
            // A null slot leaves the index unchanged and returns the default gva.c if it is a dq1.
            // Any error while reading X is swallowed with the same result.
            try {
                nl1 candidate = owner.X[i];
                if (candidate != null) {
                    this.index = i - 1;
                    frame = candidate;
                }
            } catch (Throwable unused) {
            }
        }
        return frame instanceof dq1 ? (dq1) frame : null;
    }

    @Override
    public final void f(Object obj) {
        Throwable failure = jk9.b(obj);
        geb owner = this.state;
        if (failure != null) {
            owner.g(new ik9(failure));
        } else {
            owner.f(false);
        }
    }

    @Override
    public final sp1 t() {
        geb owner = this.state;
        for (int i = owner.Y; -1 < i; i--) {
            nl1 frame = owner.X[i];
            if (frame != this && frame != null) {
                return frame.t();
            }
        }
        // Reached only when every slot from Y down to 0 is null or is this object itself.
        Logger4.failState("Not started");
        return null;
    }
}
