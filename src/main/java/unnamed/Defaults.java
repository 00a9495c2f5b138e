/*
 * Holds one SyncLock created at class initialization and shared statically.
 */
package unnamed;

public abstract class Defaults {

    public static final SyncLock lock = new SyncLock();
}
