package unnamed

import java.util.concurrent.locks.ReentrantLock

/** The reentrant lock around the settings key; [tag] is the kind it was made with. */
class SettingsKeyLock(@JvmField val tag: Int) {
    @JvmField
    val handle: ReentrantLock = ReentrantLock()

    fun unlock() = handle.unlock()
}
