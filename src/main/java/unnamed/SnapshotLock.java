package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/**
 * A blocking re-entrant lock (java.util.concurrent.locks.ReentrantLock); the same thread may
 * take it again while holding it. The stores build it with a kind 0 or 1, which both stand for
 * this lock. acquire and release are lock and unlock under the other names callers use.
 */
public class SnapshotLock extends ReentrantLock {

    public SnapshotLock(int kind) {
        super();
    }

    public final void acquire() {
        lock();
    }

    public final void release() {
        unlock();
    }
}
