package unnamed;

/**
 * The lock the container hands the task manager, which guards its task list with it: a blocking
 * re-entrant lock like the stores' SnapshotLock.
 */
public final class SnapshotLocks extends SnapshotLock {

    public SnapshotLocks() {
        super(1);
    }
}
