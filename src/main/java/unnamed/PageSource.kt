/*
 * Declares a data source with one abstract call, requestData; by default sendRequest and fetchPage
 * forward the item's path as its name, and fetchBatch returns null.
 */
package unnamed

interface PageSource {
    suspend fun requestData(offset: Long, handler: ContentFunction2, name: String): Result<Any?>

    suspend fun sendRequest(itemPath: ItemPath, offset: Long, fn: ContentFunction2): Result<Any?> {
        val path = itemPath.path
        return requestData(offset, fn, path)
    }

    suspend fun fetchPage(itemPath: ItemPath, offset: Long, fn: ContentFunction2): Result<Any?> {
        return sendRequest(itemPath, offset, fn)
    }

    suspend fun fetchBatch(itemPath: ItemPath, list: List<*>, i: Int): Any? {
        return null
    }
}
