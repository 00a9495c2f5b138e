/*
 * Commits a sync task's pending baseline once its recovery records have been checked, and confirms
 * one encrypted upload against the result recorded for it. runSyncRecovery first validates the
 * requested recoveries in batches. It then upserts baseline entries, deletes removed paths and the
 * recovery rows, and finally flags the baseline as established. runEncryptedUpload compares the
 * stored upload result with the request and with the remote ciphertext, then confirms it and
 * records completion and an index entry in settings. Both methods use the constructor's taskId,
 * and the recovery path also uses the fingerprint.
 */
package unnamed

import java.util.LinkedHashSet

class SyncRecoveryCoroutine(
    private val taskId: Long,
    private val syncService: SyncRepository2,
    private val fingerprint: String,
    private val baselineEntries: List<SyncBaseline>,
    private val recoveryIds: Set<String>,
    private val removedPaths: Set<String>,
) {
    /**
     * All validation runs before the first write, so a failed check throws before any baseline or
     * recovery row is touched.
     */
    suspend fun runSyncRecovery() {
            syncService.verifySyncDefinition(taskId, fingerprint)
            if (recoveryIds.isNotEmpty()) {
                // Only recoveries that belong to this task and fingerprint are validated below
                val validRecoveryIds = LinkedHashSet<String>()
                // Ids are looked up in batches of at most 400, so 1000 ids become queries of 400,
                // 400 and 200. Ids that are not found, or that belong to another task or
                // fingerprint, are dropped without error.
                recoveryIds
                    .toList()
                    .chunked(400)
                    .forEach { ids ->
                        validRecoveryIds.addAll(
                            RecoveryByIdsQuery(
                                syncService.store.recoveryQueries,
                                ids,
                                RecoveryRowMapper(1),
                            )
                                .awaitAsList()
                                .filter { recovery ->
                                    recovery.taskId == taskId &&
                                        recovery.fingerprint == fingerprint
                                }
                                .map { recovery -> recovery.id },
                        )
                    }
                // A recovery is accepted only if its path is being either upserted or removed in
                // this commit.
                val baselineKeys = baselineEntries.mapTo(mutableSetOf()) { it.relativePath }
                val groupedPaths = baselineKeys.plus(removedPaths)
                validRecoveryIds
                    .toList()
                    .chunked(400)
                    .forEach { ids ->
                        val records = RecoveryRecordsQuery(
                            syncService.store.recoveryQueries,
                            taskId,
                            fingerprint,
                            ids,
                            RecoveryQueriesLambda(29),
                        )
                            .awaitAsList()
                            .map { record ->
                                syncService.json.decodeFromString(
                                    RecoveryRecord.serializer(),
                                    record.payload,
                                )
                            }
                        // Throws IllegalStateException on the first batch that holds a record that
                        // was not requested, is not Verified, or lies outside groupedPaths.
                        // Because no writes have happened yet, nothing is left half-applied.
                        check(
                            records.all { record ->
                                record.id in recoveryIds &&
                                    record.phase == RecoveryPhase.Verified &&
                                    record.relativePath in groupedPaths
                            },
                        ) { "Recovery groups must be verified and committed together" }
                    }
            }
            // INSERT OR REPLACE overwrites any conflicting row. The payload column holds the whole
            // entry as JSON.
            baselineEntries.forEach { entry ->
                val queries = syncService.store.baselineQueries
                val path = entry.relativePath
                val payload = syncService.json.encodeToString(
                    SyncBaseline.serializer(),
                    entry,
                )
                val result = queries.driver.execute(
                    548466652,
                    "INSERT OR REPLACE INTO SyncBaselineEntry(taskId, relativePath, fingerprint, payload) VALUES (?, ?, ?, ?)",
                    ItemPathHolder(taskId, path, fingerprint, payload, 6),
                )
                // Listeners are notified as soon as the statement is issued, and the write is
                // awaited before the next entry starts.
                queries.notifyQueries(548466652, SyncQueryNotifier(27))
                result.await()
            }
            removedPaths.forEach { path ->
                val queries = syncService.store.baselineQueries
                val result = queries.driver.execute(
                    276842653,
                    "DELETE FROM SyncBaselineEntry WHERE taskId = ? AND relativePath = ?",
                    BaselineDeleteBinder(taskId, 0, path),
                )
                queries.notifyQueries(276842653, SyncQueryNotifier(28))
                result.await()
            }
            // Every requested id is deleted, not only the validated ones. The WHERE clause still
            // limits each delete to rows of this task and fingerprint.
            recoveryIds.forEach { id ->
                val queries = syncService.store.recoveryQueries
                val result = queries.driver.execute(
                    1444699473,
                    "DELETE FROM SyncFileRecovery WHERE id = ? AND taskId = ? AND fingerprint = ?",
                    RecoveryDeleteBinder(id, taskId, fingerprint, 4),
                )
                queries.notifyQueries(1444699473, RecoveryQueriesLambda(27))
                result.await()
            }
            // The established flag is set last, so it is reached only after every earlier write
            // has been awaited without throwing.
            val localState = syncService.store.localStateQueries
            val result = localState.driver.execute(
                1423874232,
                "UPDATE SyncTaskLocalState SET baselineEstablished = 1 WHERE taskId = ?",
                TaskIdBinder(25, taskId),
            )
            localState.notifyQueries(1423874232, LocalStateNotifier(4))
            result.await()
    }

    suspend fun runEncryptedUpload(
        stored: NetworkConnectionConfig,
        cache: EncryptedContentStore,
        name: String,
        request: NetworkFileEntry,
        session: RemoteSession,
    ) {
        // The spool lookup is keyed by task, normalized remote name and the given name.
        val remoteName = normalize(stored)
        val spool = cache.loadUploadResult(taskId, remoteName, name)
        // A mismatch in intent, size or remote path throws before the remote session is used at
        // all.
        if (
            !spool.matchesIntent ||
            spool.size != request.size ||
            spool.remotePath != request.remotePath
        ) {
            error("Encrypted upload result does not match its registered intent")
        }
        val path = ItemPath(request.remotePath, request.metadata)
        // getOrThrow rethrows a failed lookup, and a successful null result throws as well.
        val contentId = session.resolveContentId(path).getOrThrow()
            ?: error("Uploaded content has no stable identity")
        val handoff = cache.remoteCiphertextDigest(session, path, taskId)
        // If the remote digest differs from the spooled one, confirmUpload is never reached and
        // the spool stays as it was.
        if (handoff != spool.ciphertextDigest) {
            error("Uploaded ciphertext changed before confirmation; preserve its intent and recover this write")
        }
        cache.confirmUpload(
            stored,
            session,
            BackgroundTaskCoroutine(request, spool, contentId, null, 6),
        )
        // The completion flag is written only after confirmUpload returns.
        cache.settings.putString("auth.storage.content-completed.${spool.contentKey}", true.toString())
        // Fall back to metadata keyed by the content identity when the request carries none
        val metadata = request.metadata?.takeUnless { it.id.isBlank() }
            ?: ContentMetadata(contentId)
        val entry = ContentIndexEntry(
            remoteName,
            metadata,
            request.size,
            request.modifiedAt,
            spool.ciphertextSize,
            spool.uploadedAt,
            spool.keyId,
        )
        // The index key is a digest of remoteName joined with the metadata JSON, so the same
        // metadata under a different remote name gets its own entry.
        cache.settings.putString(
            "auth.storage.content-metadata." +
                EncryptedContentStore.keyDigest(
                    remoteName + cache.json.encodeToString(ContentMetadata.serializer(), metadata),
                ),
            cache.json.encodeToString(ContentIndexEntry.serializer(), entry),
        )
    }
}
