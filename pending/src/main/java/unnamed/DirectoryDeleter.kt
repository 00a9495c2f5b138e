/*
 * Runs one of two suspend operations on a ChunkedUploader, chosen by the public constructor used.
 * With a path, it copies path to tag and logs an INFO message. Without one, it checks that the
 * listing under tag's key is empty and then calls isValidUpload. Because caseIndex is private,
 * path is null only in case 1.
 */
package unnamed

class DirectoryDeleter private constructor(
    private val fileSystem: ChunkedUploader,
    private val path: String?,
    private val tag: String,
    private val caseIndex: Int
) {
    constructor(fileSystem: ChunkedUploader, path: String, tag: String) : this(fileSystem, path, tag, 0)

    constructor(fileSystem: ChunkedUploader, tag: String) : this(fileSystem, null, tag, 1)

    suspend operator fun invoke(): Any = when (caseIndex) {
        0 -> {
            // A failed copy result is returned unchanged, and nothing is logged.
            val result = fileSystem.copyObject(path!!, tag)
            if (result.isFailure) {
                result
            } else {
                // Pick the log template for the current locale, falling back to the default table
                val table = LocalizedStrings.byLocale[currentLocale()]
                // A locale with no table falls back to copyTemplate; variant 0 also picks it, and
                // any other variant picks copyTemplateAlt.
                val template = table?.let {
                    when (it.variant) {
                        0 -> StringTable.copyTemplate
                        else -> StringTable.copyTemplateAlt
                    }
                } ?: StringTable.copyTemplate
                val message = formattedErrorMessage(arrayOf(path, tag), template.pattern)
                val source = callerTag()
                AppLogger.log("[" + logTimestamp() + "] [INFO] [" + source + "] ", message, LogLevel.INFO, null)
                Result.success(true)
            }
        }
        else -> {
            checkPath(tag)
            val objectKey = fileSystem.toObjectKey(tag, true).withTrailingSlash()
            val listing = fileSystem.deleteObject("/" + objectKey, null, null)
            val error = listing.exceptionOrNull()
            if (error != null) {
                Result.failure<Any?>(error)
            } else if ((listing.getOrNull() as List<*>).isNotEmpty()) {
                Result.failure<Any?>(IllegalStateException("Directory is not empty"))
            } else {
                fileSystem.isValidUpload(objectKey)
            }
        }
    }
}
