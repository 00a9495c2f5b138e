/*
 * A u6 slot: a claims it by storing cwa.a when the AtomicReference is empty, returning false if it
 * is already held; b empties it and returns oj0.c.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceGuard extends u6 {
    public final AtomicReference pending = new AtomicReference(null);

    @Override
    public final boolean a(t6 owner) {
        AtomicReference pending = this.pending;
        if (pending.get() != null) {
            return false;
        }
        pending.set(cwa.a);
        return true;
    }

    @Override
    public final nl1[] b(t6 owner) {
        this.pending.set(null);
        return oj0.c;
    }
}
