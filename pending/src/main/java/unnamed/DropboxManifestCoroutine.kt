/*
 * Mode 0 writes the held bytes into a ByteWriter receiver. Other modes treat the receiver as an
 * HTTP response and turn it into a ContentManifest. A 409 Conflict is read for its error_summary
 * and becomes PathConflictException for path conflicts, or StorageHttpException otherwise. Other
 * failing statuses throw StorageHttpException. A successful body goes to finishManifest, which
 * returns null when the metadata does not match the held content.
 */
package unnamed

import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import java.util.Arrays
import java.util.regex.Pattern

class DropboxManifestCoroutine(
    private val mode: Int,
    private val content: ByteArray
) {
    suspend operator fun invoke(receiver: Any?): Any? {
        when (mode) {
            0 -> {
                val collector = receiver as ByteWriter
                collector.writeBytes(content)
                return Unit
            }
            else -> {
                val response = receiver as HttpResponse
                if (response.status == HttpStatusCode.Conflict) {
                    val body: String = MiscUtils.downloadToBytes(response, 65536L)
                    val summary = StorageUtils2.getOptionalString(
                        StorageUtils2.asObject(StorageUtils2.parseJson(body)),
                        "error_summary"
                    )
                    // Only summaries starting with path/conflict/ count as path conflicts. A
                    // missing summary falls through to the generic status error.
                    if (summary != null && summary.startsWith("path/conflict/")) {
                        throw PathConflictException()
                    }
                    throw StorageHttpException(status = response.status.value)
                }
                if (!response.status.isSuccess()) {
                    throw StorageHttpException(status = response.status.value)
                }
                val bodyBytes: String = MiscUtils.downloadToBytes(response, 65536L)
                return finishManifest(bodyBytes)
            }
        }
    }

    private fun finishManifest(body: String): ContentManifest? {
        val metadata = StorageUtils2.asObject(StorageUtils2.parseJson(body))
        val rev = StorageUtils2.getRequiredString(metadata, key = "rev")
        // matches() tests the whole string, so rev must consist entirely of 9 to 128 lowercase hex
        // characters.
        val revIsOpaque = Pattern.compile("[0-9a-f]{9,128}").matcher(rev).matches()
        if (revIsOpaque) {
            val size = StorageUtils2.getLongValue(metadata, key = "size")
            // A missing size or one differing from the held byte count rejects the result.
            if (size != null && size == content.size.toLong()) {
                // The manifest gets a copy, so later changes to this instance's array do not reach
                // it.
                return ContentManifest(rev = rev, content = Arrays.copyOf(content, content.size))
            }
        }
        printStrictLikeValidationError(message = "Dropbox content manifest result changed")
        return null
    }
}
