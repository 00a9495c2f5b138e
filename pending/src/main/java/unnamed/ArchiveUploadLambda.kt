/*
 * Requests a tar archive of the chosen entries under a remote folder and returns the result of
 * reading the response as a Result. It checks the account first, then turns the target path into
 * URL segments. Next it adds basic auth and headers, puts the entry names in a JSON list query
 * parameter, and hands the response to ArchiveResponseLambda. Any exception other than
 * cancellation becomes Result.failure.
 */
package unnamed

import java.util.LinkedHashMap
import kotlin.coroutines.cancellation.CancellationException

class ArchiveUploadLambda(
    private val repository: NextcloudFileSystem,
    private val target: ItemPath,
    private val paths: List<FileEntry>,
    private val timeoutMs: Long,
    private val headers: LinkedHashMap<String, String>
) : suspend () -> Result<Map<String, String>> {

    private suspend fun transform(): Result<Map<String, String>> {
        return try {
            val info = repository.validateAccount()
            val remote = repository.resolveRemotePath(target.path)
            // Leading, trailing and doubled slashes give no segments, so "/a//b/" becomes ["a",
            // "b"].
            val segments = remote.trim('/').split('/').filter { it.length > 0 }
            val path = NextcloudFileSystem.concatenateUploadArchiveUrl(
                info,
                "files",
                info.userId,
                *segments.toTypedArray(),
            )
            val client = repository.httpClient.value
            val request = RequestBuilder()
            request.url(path)
            request.basicAuth(info.user, info.password)
            request.header("Accept", "application/x-tar")
            request.header("Accept-Encoding", "identity")
            val parameters = request.urlBuilder.parameters
            val encodedPaths = JsonList(paths.map { JsonValues.string(it.name) })
            parameters.append("files", encodedPaths.toString())
            request.method = HttpMethods.GET
            val statement = RequestStatement(request, client)
            Result.success(statement.execute(ArchiveResponseLambda(timeoutMs, headers, null)))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend operator fun invoke(): Result<Map<String, String>> = transform()

}
