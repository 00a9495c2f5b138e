package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.selects.SelectClause2;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * The real kotlinx Mutex under its short name, also as the tree's LockHandle.
 */
public final class jn7 implements LockHandle, Mutex {
    public final Mutex mutex = MutexKt.Mutex(false);

    @Override
    public boolean isLocked() {
        return mutex.isLocked();
    }

    @Override
    public Object acquire(ContinuationCallback continuation) {
        return mutex.lock(null, continuation);
    }

    @Override
    public void release(Object owner) {
        mutex.unlock(owner);
    }

    @Override
    public boolean tryLock() {
        return mutex.tryLock(null);
    }

    @Override
    public boolean tryLock(Object owner) {
        return mutex.tryLock(owner);
    }

    @Override
    public Object lock(Object owner, Continuation continuation) {
        return mutex.lock(owner, continuation);
    }

    @Override
    public SelectClause2 getOnLock() {
        return mutex.getOnLock();
    }

    @Override
    public boolean holdsLock(Object owner) {
        return mutex.holdsLock(owner);
    }

    @Override
    public void unlock(Object owner) {
        mutex.unlock(owner);
    }
}
