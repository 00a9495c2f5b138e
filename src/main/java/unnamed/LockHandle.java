/*
 * Lock operations: check whether the lock is held, acquire it through a continuation, release it
 * for an owner, or try to take it.
 */
package unnamed;

public interface LockHandle {
    boolean isLocked();

    Object acquire(ContinuationCallback continuation);

    void release(Object owner);

    boolean tryLock();
}
