/*
 * Loads a cached page for a time range, and derives an end value by chaining bus reads and a load.
 */
package unnamed

private suspend fun loadRange(runtime: AppRuntime, rangeStart: Long, rangeEnd: Long) {
    runtime.loadPageCached(rangeStart, rangeEnd)
}

private suspend fun RangeSource.measureRange(rangeEnd: TimeValue): TimeValue {
    val bus = this.bus
    val value = bus.readValue(rangeEnd)
    val l1 = rangeEnd.plus(value)
    val value2 = this.load(l1)
    val d = l1.plus(value2)
    val counted = bus.readCounter(d, value2)
    // The result is rangeEnd plus value2 plus counted; value only shifts the load point.
    return rangeEnd.plus(value2.plus(counted))
}
