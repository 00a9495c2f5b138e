/*
 * Returns zero delays while disabled and otherwise derives them from the n2a delegate.
 */
package unnamed

class DelayCalculator(val delegate: n2a, var enabled: Boolean) : kq7 {

    override suspend fun C0(consumed: Long, available: Long): avc {
        if (!this.enabled) {
            return avc(0L)
        }
        // When delegate.i is set the amount is 0, so avc.d gets available and 0.
        val j = if (delegate.i) {
            0L
        } else {
            delegate.a(available).a
        }

        return avc(avc.d(available, j))
    }
    override fun n0(source: Int, consumed: Long, available: Long): Long {
        if(enabled) {
            // When delegate.a.a() is true, the result is 0 even though enabled.
            if (!delegate.a.a()) {
                return delegate.i(delegate.e(delegate.a.e(delegate.e(delegate.h(available)))))
            }
            return 0
        }
        return 0

    }

}
