package unnamed

/**
 * The rest of a request's body that the server has not read yet; the app's server reads each body
 * in full before its handler runs, so its requests carry none.
 */
interface BodyReader {
    suspend fun readFully()
}
