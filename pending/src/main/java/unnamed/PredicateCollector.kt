/*
 * Passes a value upstream only when the predicate returns true; otherwise it throws l2, built from
 * this collector.
 */
package unnamed

class PredicateCollector(
    private val predicate: suspend (Any?) -> Any?,
    private val upstream: lx4<Any?>) : lx4<Any?> {

    override suspend fun k(value: Any?) {
        if (predicate(value) as Boolean) upstream.k(value)
        else throw l2(this)
    }
}
