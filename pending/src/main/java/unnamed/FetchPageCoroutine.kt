/*
 * Fetches one page of rows through QueryRunner, clamping pageSize to 1..500 (1000 becomes 500) and
 * a negative delay to 0, then decodes each payload into a FolderRecord.
 */
package unnamed

class FetchPageCoroutine(private val service: SyncRepository2, private val cursor: Long, private val pageSize: Int, private val delay: Long) {
    suspend fun invokeSuspend(): List<FolderRecord> = QueryRunner.awaitList(
        PageQuery(
            service.store.queries,
            cursor,
            pageSize.coerceIn(1, 500).toLong(),
            (if (delay >= 0) delay else 0L),
            QueryMapper(26)
        )
    ).map { service.json.decodeFromString(FolderRecord.serializer(), it.payload) }
}
