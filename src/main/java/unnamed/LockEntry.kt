package unnamed

import kotlinx.coroutines.sync.Mutex

/** One keyed lock and the number of callers holding or waiting for it. */
class LockEntry {
    @JvmField val lock = Mutex()
    @JvmField var count = 0
}
