/*
 * Runs the action on each value, then passes that same value upstream, so the action always sees
 * it first.
 */
package unnamed

class EachCollector(
    private val upstream: lx4<Any?>,
    private val action: suspend (Any?) -> Any?) : lx4<Any?> {

    override suspend fun k(value: Any?) {
        action(value)
        upstream.k(value)
    }
}
