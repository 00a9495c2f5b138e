/*
 * Forwards a fixed argument and the caller's input to the list, append or fetch operations of the
 * client's delegate, cast to SessionHelper.
 */
package unnamed

class RemoteCallJob(
    private val arg: String,
    private val client: ClientHolder,
) {
    suspend fun runList(input: String): Any? {
        // The cast throws ClassCastException when the delegate is any other type.
        return (client.delegate as SessionHelper).processList(
            listOf(arg),
            input,
        )
    }

    suspend fun runAppend(input: String): Any? {
        return (client.delegate as SessionHelper).append(
            arg,
            input,
        )
    }

    suspend fun runFetch(input: String): Any? {
        return (client.delegate as SessionHelper).fetch(
            arg,
            input,
        )
    }
}
