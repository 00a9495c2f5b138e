/*
 * Wraps a ResultFuture so that it can be cancelled through a CancelAction, while get calls go
 * straight to the delegate. A read-write lock makes cancel exclusive against isDone and
 * isCancelled. The cancelled flag stays set after a cancel succeeds, and is cleared again when the
 * cancel action throws. The get methods take no lock and do not look at the flag.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class CancelableFutureWrapper extends BaseFuture {
    public final ResultFuture delegate;
    /**
     * Claimed by the first cancel that gets past the done check. It is reset to false if the
     * cancel action fails, so a later cancel can try again.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    public CancelableFutureWrapper(ResultFuture resultFuture, CancelAction cancelAction) {
        this.delegate = resultFuture;
        this.onCancel = cancelAction;
    }

    public final CancelAction onCancel;

    @Override
    public final boolean cancel(boolean z2) {
        boolean z3;
        ReentrantReadWriteLock reentrantReadWriteLock = this.lock;
        reentrantReadWriteLock.writeLock().lock();
        try {
            // getAndSet both tests and claims the flag, so when two cancel calls race only the
            // first returns true. isDone takes the read lock here, which the holder of the write
            // lock is allowed to do.
            if (isDone() || this.cancelled.getAndSet(true)) {
                z3 = false;
            } else {
                this.onCancel.invoke();
                z3 = true;
            }
        } catch (Throwable th) {
            // A failing cancel action clears the flag and comes out as a FutureException, with any
            // other throwable wrapped in a new one. The finally releases the write lock on this
            // path, because the unlock after the catch is never reached.
            try {
                this.cancelled.set(false);
                FutureException futureException = th instanceof FutureException ? (FutureException) th : null;
                if (futureException != null) {
                    throw futureException;
                }
                throw new FutureException(th);
            } finally {
                reentrantReadWriteLock.writeLock().unlock();
            }
        }
        // Only the normal path reaches this unlock; the catch block releases the lock for itself.
        reentrantReadWriteLock.writeLock().unlock();
        return z3;
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        ReentrantReadWriteLock reentrantReadWriteLock = this.lock;
        reentrantReadWriteLock.readLock().lock();
        try {
            return this.cancelled.get();
        } finally {
            reentrantReadWriteLock.readLock().unlock();
        }
    }

    @Override
    public final boolean isDone() {
        ReentrantReadWriteLock reentrantReadWriteLock = this.lock;
        reentrantReadWriteLock.readLock().lock();
        try {
            // A cancelled wrapper counts as done even if the delegate has not finished.
            if (!this.cancelled.get()) {
                if (!this.delegate.isDone()) {
                    return false;
                }
            }
            return true;
        } finally {
            reentrantReadWriteLock.readLock().unlock();
        }
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) {
        return this.delegate.get(j, timeUnit);
    }
}
