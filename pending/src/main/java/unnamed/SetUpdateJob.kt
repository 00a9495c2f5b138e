/*
 * Hands the scope, the key set and the stored callback to IntrinsicsHelper.handle.
 */
package unnamed

class SetUpdateJob(
    private val callback: () -> Unit,
) {
    suspend fun run(scope: UpdateScope, keys: Set<*>) {
        IntrinsicsHelper.handle(
            scope,
            keys,
            callback,
        )
    }
}
