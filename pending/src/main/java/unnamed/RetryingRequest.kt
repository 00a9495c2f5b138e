/*
 * Forwards one storage request built from the params' offset and name, the path and the operation,
 * and returns its result as it is.
 */
package unnamed

class RetryingRequest(private val storage: RemoteStorage,
                      private val params: RequestParams,
                      private val path: ItemPath,
                      private val operation: Function2<Any?, Any?, Any?>) {

    suspend fun run(): Result<Any?> {
        return storage.request(params.offset, operation, path, params.name)
    }
}
