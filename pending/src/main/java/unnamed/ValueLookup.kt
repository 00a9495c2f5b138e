/*
 * Forwards requests: fetchValue lists a path through the file system, fetchRootValue lists "/",
 * fetchRange passes reads to the upload API, and isEnabled casts enabledFlag's result to Boolean.
 */
package unnamed

class ValueLookup(
    val fileSystem: RemoteFileSystem,
    val uploadApi: FileUploadApi,
    val enabledFlag: ActionCallback,
    val secondaryFlag: ActionCallback
) {

    fun isEnabled(): Boolean = enabledFlag.invoke() as Boolean

    suspend fun fetchValue(key: String): Result<Any?> {
        val normalIds = ListPathRequest(key)
        return fileSystem.list(normalIds)
    }

    suspend fun fetchRootValue(): Result<Any?> {
        return fetchValue("/")
    }

    suspend fun fetchRange(key: String, start: Long, end: Long): Result<Any?> {
        return uploadApi.readRange(key, start, end)
    }
}
