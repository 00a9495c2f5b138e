/*
 * Base for snapshots identified by an id with a set of invalid ids. Construction pins one id in
 * the shared pinning table and keeps the handle in writeCount, which releaseWriteCount and dispose
 * give back. swapPooled installs this snapshot as the thread-local current one and returns the
 * previous one, which releaseToPool can reinstall afterwards. Shared tables in SnapshotManager are
 * changed under SnapshotManager.lock.
 */
package unnamed;

public abstract class Snapshot {
    public IdSet invalid;
    public long id;
    public int writeCount;
    public boolean disposed;

    public Snapshot(long id, IdSet invalid) {
        this.invalid = invalid;
        this.id = id;
        SnapshotDefaults defaults = SnapshotManager.defaults;
        int handle;
        // An id of 0 pins nothing and leaves the handle at -1.
        if (id != 0L) {
            // Pins the lowest invalid id, or this snapshot's id when the set holds none
            IdSet invalidSet = getInvalid();
            long baseId = invalidSet.baseId;
            long[] belowIds = invalidSet.belowIds;
            if (belowIds != null) {
                id = belowIds[0];
            } else {
                long lowBits = invalidSet.lowBits;
                if (lowBits != 0L) {
                    // Example: baseId 64 and lowBits 0b1000 give 3 trailing zeros, so 67 is
                    // pinned. With lowBits 0 and highBits 1, the pinned id is 128.
                    id = Long.numberOfTrailingZeros(lowBits) + baseId;
                } else {
                    long highBits = invalidSet.highBits;
                    if (highBits != 0L) {
                        baseId += 64L;
                        id = Long.numberOfTrailingZeros(highBits) + baseId;
                    }
                }
            }
            synchronized (SnapshotManager.lock) {
                handle = SnapshotManager.pinningTable.add(id);
            }
        } else {
            handle = -1;
        }
        this.writeCount = handle;
    }

    public IdSet getInvalid() {
        return invalid;
    }

    public long getId() {
        return id;
    }

    public int getWriteCount() {
        return 0;
    }

    public abstract Transformer getStateRecord();

    public abstract void commit();

    public abstract boolean isReadOnly();

    public abstract Transformer getWritableRecord();

    public final Snapshot swapPooled() {
        SnapshotThreadLocal threadLocal = SnapshotManager.threadLocal;
        Snapshot old = (Snapshot) threadLocal.getCurrentValue();
        threadLocal.setThreadLocalValue(this);
        return old;
    }

    public static void releaseToPool(Snapshot snapshot) {
        SnapshotManager.threadLocal.setThreadLocalValue(snapshot);
    }

    public abstract void validate();

    public abstract void discard();

    /**
     * Removal from the active set and release of the pin happen under one lock hold, so no other
     * locked section sees one step without the other.
     */
    public final void dispose() {
        synchronized (SnapshotManager.lock) {
            removeFromActive();
            release();
        }
    }

    public void removeFromActive() {
        SnapshotManager.activeSet = SnapshotManager.activeSet.remove(this.getId());
    }

    public abstract void abandon();

    public abstract void notifyChanged(Channel2 channel);

    public abstract Snapshot overwriteRecord(Transformer v);

    public final void releaseWriteCount() {
        int writeCount = this.writeCount;
        // Resetting to -1 makes a repeated call a no-op, so release can run more than once without
        // freeing a slot twice.
        if (writeCount >= 0) {
            SnapshotManager.releaseSlot(writeCount);
            this.writeCount = -1;
        }
    }

    public void release() {
        this.releaseWriteCount();
    }

    public void setInvalid(IdSet v) {
        this.invalid = v;
    }

    public void setId(long v) {
        this.id = v;
    }

    public void updateWriteCount(int v) {
        throw new IllegalStateException("Updating write count is not supported for this snapshot");
    }
}
