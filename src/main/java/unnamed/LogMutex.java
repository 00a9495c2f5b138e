package unnamed;

import kotlinx.coroutines.sync.MutexImpl;

/**
 * The lock of a device's log entries: the kotlinx.coroutines mutex, created unlocked.
 */
public final class LogMutex extends MutexImpl {
    public LogMutex() {
        super(false);
    }
}
