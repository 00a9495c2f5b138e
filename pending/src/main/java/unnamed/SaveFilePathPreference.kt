/*
 * Saves the sort, hidden-file flag and ignore list for one location, then trims the table to its
 * most recently accessed rows. The row found by protocol type, protocol id and path supplies the
 * creation time. Each write notifies the table's listeners before its result is awaited, and the
 * trim's result is returned.
 */
package unnamed

@Suppress("LongParameterList")
internal suspend fun saveFilePathPreference(
    store: FileFilterStore,
    location: FileLocation,
    sort: SyncEvent,
    hideFile: Boolean,
    ignoreFiles: List<String>,
): Any? {
    // One timestamp fills createdAt for a new row and both updatedAt and lastAccessed, so on a
    // first save all three match.
    val clock = Environment2.currentInstant().toEpochMillis()
    val existing =
        store.database().filePathPreferenceQueries
            .selectQuery(location.type, location.protocolId, location.path)
            .fetchRows()
    // An already stored path keeps its original timestamp.
    val createdAt = existing?.createdAt ?: clock
    val preferenceQueries = store.database().filePathPreferenceQueries
    // Ignore names pass through filterKnownNames before encoding; the raw list itself is never
    // bound.
    val knownIgnoreFiles = FileFilterStore.filterKnownNames(ignoreFiles)
    val insertResult =
        preferenceQueries.driver.execute(
            identifier = 1553273036,
            sql =
                """
                INSERT OR REPLACE INTO FilePathPreference (
                    protocol, protocolId, path, sort, isHideFile, ignoreFiles,
                    createdAt, updatedAt, lastAccessed
                )
                VALUES (
                    ?, ?, ?, ?, ?, ?,
                    ?, ?, ?
                )
                """.trimIndent(),
            mapper = { statement ->
                statement.bindString(0, preferenceQueries.filePathPreferenceAdapter.protocolAdapter.encode(location.type))
                statement.bindString(1, location.protocolId)
                statement.bindString(2, location.path)
                statement.bindLong(3, preferenceQueries.filePathPreferenceAdapter.sortAdapter.encode(sort))
                statement.bindBoolean(4, hideFile)
                statement.bindBytes(5, preferenceQueries.filePathPreferenceAdapter.ignoreFilesAdapter.encode(knownIgnoreFiles))
                statement.bindLong(6, createdAt)
                statement.bindLong(7, clock)
                statement.bindLong(8, clock)
            },
        )
    // Listeners on FilePathPreference are told of the write before it is awaited.
    preferenceQueries.notifyListeners(1553273036) { emit -> emit("FilePathPreference") }
    insertResult.awaitSignal()

    val presaveQueries = store.database().filePathPreferenceQueries
    // Runs after the insert, so the just-saved row, carrying the current time as lastAccessed, is
    // ranked with the rest; id breaks ties. With a limit of 3 and 4 rows, the row with the oldest
    // lastAccessed is deleted.
    val deleteResult =
        presaveQueries.driver.execute(
            identifier = 3359179,
            sql =
                """
                DELETE FROM FilePathPreference
                WHERE id NOT IN (
                    SELECT id
                    FROM FilePathPreference
                    ORDER BY lastAccessed DESC, id DESC
                    LIMIT ?
                )
                """.trimIndent(),
            mapper = { it.bindLong(0, TaskState.LIMIT_PRESAVE) },
        )
    presaveQueries.notifyListeners(3359179) { emit -> emit("FilePathPreference") }
    return deleteResult.awaitSignal()
}
