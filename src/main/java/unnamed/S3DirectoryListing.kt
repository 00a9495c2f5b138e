/*
 * Lists one level of an S3 bucket as file entries, sending ListObjectsV2 GET requests with a slash
 * delimiter until no continuation cursor remains. Common prefixes become directory entries and
 * matching object keys become file entries. A LinkedHashMap keyed by leading-slash path keeps
 * first-seen order and drops duplicates across pages. A set of seen cursors guards the paging
 * loop. A failed response returns the client's failure result at once, while the cursor and
 * entry-count limits throw. On success it logs the count and returns the entries.
 */
package unnamed

import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import kotlinx.datetime.Instant

internal object S3DirectoryListing {
    /**
     * Checked only after a whole page has been merged, so the map can pass this count by up to one
     * page before the error is thrown.
     */
    private const val MAX_DIRECTORY_ENTRIES = 500_000

    /** Lists the direct children of [directoryPath], following continuation tokens. */
    suspend fun list(
        directoryPath: String,
        client: S3Client,
        displayPath: String,
        excludedPath: String,
    ): Result<List<NetworkFileEntry>> {
        val entries = LinkedHashMap<String, NetworkFileEntry>()
        val cursors = LinkedHashSet<String>()
        var cursor: String? = null

        do {
            val query = mutableMapOf(
                "list-type" to "2",
                "delimiter" to "/",
            )
            // An empty directoryPath means the bucket root, so no prefix is sent and top-level
            // keys and prefixes come back.
            if (directoryPath.isNotEmpty()) query["prefix"] = directoryPath
            if (!cursor.isNullOrBlank()) query["continuation-token"] = cursor

            val response = client.sendRequest(HttpMethod.Get, null, query)
            if (!response.status.isSuccess()) {
                val message = Localization.byLanguage[currentLanguageCode()]?.s3ListFailed
                    ?: Localization.fallback.s3ListFailed
                // Returns at once and discards the entries already gathered from earlier pages.
                return client.toFailure(message, response)
            }

            val page = client.parseListPage(response.bodyAsText(Charsets.UTF_8))

            // Common prefixes are the sub-directories of this level.
            for (rawPrefix in page.prefixes) {
                // Example: prefix "docs/img/" gives name "docs/img", path "/docs/img" and
                // displayName "img".
                val name = rawPrefix.trim().trimEnd('/')
                if (!name.isBlank() && !PathFilters.isExcludedDirectory(name)) {
                    val path = "/$name"
                    if (client.toRemotePath(path) != excludedPath) {
                        val displayName = name.substringAfterLast('/', name)
                        // The first occurrence wins, so a prefix repeated on a later page keeps
                        // its original entry.
                        if (!displayName.isBlank() &&
                            !PathFilters.isExcludedName(displayName) &&
                            !entries.containsKey(path)
                        ) {
                            // Directory entries get -1 for size and both time fields, because a
                            // prefix carries no object metadata.
                            entries[path] = NetworkFileEntry(
                                displayName,
                                path,
                                true,
                                -1L,
                                -1L,
                                -1L,
                                displayName.startsWith("."),
                                false,
                                true,
                                null,
                            )
                        }
                    }
                }
            }

            for (item in page.objects) {
                var key = item.key.trim()
                if (!key.isBlank() && (directoryPath.length <= 0 || key.startsWith(directoryPath))) {
                    // Example: with directoryPath "docs/", key "docs/a.txt" gives relative "a.txt"
                    // and is kept, while "docs/sub/b.txt" gives "sub/b.txt" and is dropped as
                    // deeper than this level.
                    val relative = if (directoryPath.length == 0) key else key.removePrefix(directoryPath)
                    if (!relative.isBlank() &&
                        !relative.contains('/') &&
                        !PathFilters.isExcludedName(relative.trimEnd('/'))
                    ) {
                        val isDirectory = key.endsWith('/')
                        if (isDirectory) {
                            key = key.trimEnd('/')
                        }
                        if (!key.isBlank()) {
                            val path = "/$key"
                            if (client.toRemotePath(path) != excludedPath) {
                                val displayName = key.substringAfterLast('/', key)
                                if (!displayName.isBlank()) {
                                    val modified = item.lastModified
                                    var modifiedMillis = 0L
                                    // Instant.parse expects ISO-8601 text; a blank or unparseable
                                    // timestamp leaves 0 instead of failing the whole listing.
                                    if (!modified.isBlank()) {
                                        modifiedMillis = runCatching {
                                            Instant.parse(modified).toEpochMilliseconds()
                                        }.getOrDefault(0L)
                                    }
                                    // Prefixes are merged before objects on each page, so a key
                                    // whose path matches an already listed prefix keeps the prefix
                                    // entry.
                                    if (!entries.containsKey(path)) {
                                        entries[path] = NetworkFileEntry(
                                            displayName,
                                            path,
                                            isDirectory,
                                            if (isDirectory) -1L else item.size,
                                            if (isDirectory) -1L else modifiedMillis,
                                            if (isDirectory) -1L else modifiedMillis,
                                            displayName.startsWith("."),
                                            false,
                                            true,
                                            null,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            cursor = page.cursor
            // A cursor longer than 65,536 characters, or one already seen, would make paging
            // repeat. The loop then throws IllegalStateException instead of returning a failure
            // Result.
            if (cursor != null && (cursor.length > 65_536 || !cursors.add(cursor))) {
                error("S3 pagination cursor is invalid or repeated")
            }
            if (entries.size > MAX_DIRECTORY_ENTRIES) {
                error("S3 directory exceeds the entry limit")
            }
        } while (!cursor.isNullOrBlank())

        val listed = entries.values.toList()
        val template = Localization.byLanguage[currentLanguageCode()]?.s3EntriesListed
            ?: Localization.fallback.s3EntriesListed
        // Fills the localized template with displayPath first and the entry count second.
        val message = TemplateFormatter.format(arrayOf(displayPath, listed.size.toString()), template.pattern)
        val line = "[" + logTimestamp() + "] [INFO] [" + currentThreadLabel() + "] " + message
        AppLog.write(LogLevel.INFO, null, line)
        return Result.success(listed)
    }
}
