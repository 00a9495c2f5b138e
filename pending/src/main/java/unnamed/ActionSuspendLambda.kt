/*
 * Passes the held request to host: handle for target 0, dispatch for any other target.
 */
package unnamed

suspend fun ActionSuspendLambda.forward() {
    when (target) {
        0 -> {
            host.handle((extensions as HandleRequest).value)
        }

        else -> {
            host.dispatch((extensions as DispatchRequest).value)
        }
    }
}
