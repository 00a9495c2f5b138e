package unnamed

/**
 * Looks an entry up again through the endpoint that holds it, for its current state. Built as
 * FileEntry3Resolver(3, 9, null): three arguments (endpoint, entry, continuation), kind 9.
 */
class FileEntry3Resolver(@JvmField val arity: Int, @JvmField val kind: Int, @JvmField val completion: kotlin.coroutines.Continuation<Any?>?) {
    /** The endpoint's fresh copy of [entry], as the Result that fetchWith gives. */
    suspend fun resolve(endpoint: CrossEndpointCopy, entry: FileEntry3): Any? = endpoint.fetchWith(entry)
}
