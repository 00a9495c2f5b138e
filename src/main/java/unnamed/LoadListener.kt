package unnamed

/**
 * The reload of a remembered [AsyncLoader] (kind 2): raises the counter that keys the loader, so
 * the next composition builds a new one.
 */
class LoadListener(@JvmField val counter: IntState, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        counter.intValue = counter.intValue + 1
    }
}
