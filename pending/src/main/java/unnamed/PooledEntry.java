/*
 * Tracks entries under one static lock. enter moves state from 0 to 1 and registers the entry
 * through NodeBounds. exit resets state to 0, recycles the entry into the shared pool if state was
 * still 1, and returns true only when state was 2. enter does nothing at all when timeout is 0 and
 * enabled is false.
 */
package unnamed;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class PooledEntry extends TimeoutInfo {
    public static PooledEntry head;
    public static final Pool pool;
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition available = lock.newCondition();
    public static final long timeoutMillis = 60000;
    public static final long timeoutNanos = 60000000000L;
    public int index = -1;
    public long timestamp;
    public int state;

    static {
        Pool entries = new Pool(8);
        entries.value = new PooledEntry[8];
        pool = entries;
    }

    public void reset() {
    }

    public final void enter() {
        if (this.timeout == 0 && !this.enabled) {
            return;
        }
        ReentrantLock reentrantLock = lock;
        reentrantLock.lock();
        try {
            if (this.state != 0) {
                // State must be 0 here, because a second enter without an exit would register the
                // same entry twice.
                throw new IllegalStateException("Unbalanced enter/exit");
            }
            this.state = 1;
            NodeBounds.addToPool(this);
        } finally {
            reentrantLock.unlock();
        }
    }

    public final boolean exit() {
        int state;
        ReentrantLock reentrantLock = lock;
        reentrantLock.lock();
        try {
            state = this.state;
            this.state = 0;
            if (state == 1) {
                pool.recycle(this);
            }
            if (state == 2) {
                return true;
            }
            return false;
        } finally {
            reentrantLock.unlock();
        }
    }
}
