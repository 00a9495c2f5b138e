/*
 * Wraps another Density2, passing density, font scale and every conversion to it unchanged, and
 * adds a gate built on a mutex: awaitAndReset arms it by taking the lock and clearing both flags,
 * and awaitCancelled then suspends until cancel or stop releases the lock, reporting which one
 * did.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class CancellableDensity(private val base: Density2) : Density2 {

    private val lock = Mutex()

    private var cancelled = false
    private var stopped = false

    override val density: Float get() = base.density
    override val fontScale: Float get() = base.fontScale
    override fun pxToDp(px: Float): Float = base.pxToDp(px)
    override fun intToDp(sp: Int): Float = base.intToDp(sp)
    override fun roundTextUnitToPx(sp: Long): Int = base.roundTextUnitToPx(sp)
    override fun dpToPx(px: Float): Float = base.dpToPx(px)
    override fun textUnitToDp(dp: Long): Float = base.textUnitToDp(dp)
    override fun textUnitToPx(sp: Long): Float = base.textUnitToPx(sp)
    override fun pxToSp(dp: Float): Long = base.pxToSp(dp)
    override fun sizeToDpSize(sp: Long): Long = base.sizeToDpSize(sp)
    override fun roundDpToPx(px: Float): Int = base.roundDpToPx(px)
    override fun dpSizeToSize(dp: Long): Long = base.dpSizeToSize(dp)
    override fun dpToSp(px: Float): Long = base.dpToSp(px)

    /**
     * Skips waiting once either flag is set; otherwise locking and at once unlocking just suspends
     * until cancel or stop frees the lock.
     */
    suspend fun awaitCancelled(): Boolean {
        if (!cancelled && !stopped) {
            lock.lock()
            lock.unlock()
        }
        return cancelled
    }

    fun cancel() {
        cancelled = true
        if (lock.isLocked) {
            lock.unlock()
        }
    }

    fun stop() {
        stopped = true
        if (lock.isLocked) {
            lock.unlock()
        }
    }

    /**
     * Suspends while an earlier arming still holds the lock, so a new arming waits for that one's
     * cancel or stop.
     */
    suspend fun awaitAndReset() {
        lock.lock()
        cancelled = false
        stopped = false
    }
}
