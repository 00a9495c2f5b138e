/*
 * Runs the bodies of several transfer tasks: a Dropbox retry call, a Dropbox file download, two S3
 * transfers, a generic downloader call and a sync task sent to a dispatcher. The S3 functions work
 * through their steps in order and return the first failed Result unchanged. When they succeed,
 * they log a localized message containing the key and return success(true). Progress goes to the
 * caller through the (Long, Long) transform callback.
 */
package unnamed

import kotlin.jvm.internal.Ref

// Suspend bodies of the Dropbox, transfer and sync tasks.

internal suspend fun runDownloadCase0(
    dropbox: DropboxClient,
    transfer: TransferRequest2,
    request: ContentRequest,
    keyset: KeysetManager,
    longArg: Long,
) {
    dropbox.runWithRetry(longArg, transfer, request, keyset)
}

internal suspend fun runDownloadCase1(
    serviceHolder: ServiceHolder,
    booleanHolder: Ref.BooleanRef,
    valueCallback: ChunkWriter2,
    map: Map<String, Any?>,
    longArg: Long,
): Any? {
    val il = serviceHolder.api.config
    val hpc = UrlBuilder.from("https://content.dropboxapi.com/2/files/download").build()
    val callback = ProgressCallback(booleanHolder, valueCallback, null, 0)
    // getOrThrow turns a failed fetch into a thrown exception, so callers get the raw value and
    // never a failure Result.
    return MiscUtils.fetchWithRedirectsDefault(il, hpc, longArg, map, null, ApiClientSpec, callback).getOrThrow()
}

internal suspend fun runDownloadCase2(
    client: AwsS3Client,
    transform: (Long, Long) -> Unit,
    key: String,
    label: String,
    longArg: Long,
): Result<Any?> {
    val remoteSize = client.querySize(key)
    if (remoteSize.isFailure) {
        // If the size query failed without an exception, a localized transfer-error message is
        // used instead, or the built-in string when the current language has no entry.
        val error = remoteSize.exceptionOrNull()
            ?: Exception(
                Localization.byLocale[AppUtil.currentLanguage()]?.transferErrorMessage()
                    ?: Strings.TRANSFER_ERROR
            )
        return Result.failure(error)
    }
    val existing = remoteSize.getOrNull()
    // A remote size equal to longArg counts as already uploaded. Full progress is reported and the
    // function returns before prepare, so nothing is sent again. A null size or a different size
    // falls through to a fresh transfer.
    if (existing != null && existing == longArg) {
        // Already complete on the remote side: report full progress and stop.
        ProgressReporter.report(longArg, transform, longArg)
        // Only the locale's variant picks the message: 0 selects ALREADY_DONE and anything else
        // selects ALREADY_DONE_ALT.
        val template = Localization.byLocale[AppUtil.currentLanguage()]?.let {
            when (it.variant) {
                0 -> Strings.ALREADY_DONE
                else -> Strings.ALREADY_DONE_ALT
            }
        } ?: Strings.ALREADY_DONE
        val message = MessageFormatter.format(arrayOf(key), template.pattern)
        val tag = LogContext.tag()
        Logger.write("[${TimeFormat.now()}] [INFO] [$tag] ", message, LogLevel.INFO, null)
        return Result.success(true)
    }
    // prepare must succeed before either transfer path runs, and its failure is returned as-is.
    val prepared = client.prepare(key)
    if (prepared.isFailure) {
        return prepared
    }
    val size = longArg
    // Below 16 MiB the data goes in one piece, otherwise in parts.
    if (size < 16777216L) {
        // The threshold is strict, so a size of exactly 16777216 takes the parts path. A size of
        // 16777215 is sent whole.
        val sent = client.transferWhole(label, key, size, transform)
        if (sent.isFailure) {
            return sent
        }
        val template = Localization.byLocale[AppUtil.currentLanguage()]?.wholeDoneMessage()
            ?: Strings.WHOLE_DONE
        val message = MessageFormatter.format(arrayOf(key), template.pattern)
        val tag = LogContext.tag()
        Logger.write("[${TimeFormat.now()}] [INFO] [$tag] ", message, LogLevel.INFO, null)
    } else {
        val sent = client.transferInParts(label, key, size, transform)
        if (sent.isFailure) {
            return sent
        }
        val template = Localization.byLocale[AppUtil.currentLanguage()]?.partsDoneMessage()
            ?: Strings.PARTS_DONE
        val message = MessageFormatter.format(arrayOf(key), template.pattern)
        val tag = LogContext.tag()
        Logger.write("[${TimeFormat.now()}] [INFO] [$tag] ", message, LogLevel.INFO, null)
    }
    return Result.success(true)
}

internal suspend fun runDownloadCase3(
    client: AwsS3Client,
    transform: (Long, Long) -> Unit,
    callback: Transformer,
    key: String,
    longArg: Long,
): Result<Any?> {
    val prepared = client.prepare(key)
    if (prepared.isFailure) {
        return prepared
    }
    // A zero length skips both sized paths and goes to transferEmpty.
    if (longArg != 0L) {
        // This uses the same 16 MiB boundary as runDownloadCase2, so 16777216 bytes is transferred
        // in parts here too.
        if (longArg >= 16777216L) {
            val sent = client.transferInPartsFrom(key, longArg, transform, callback)
            if (sent.isFailure) {
                return sent
            }
            val template = Localization.byLocale[AppUtil.currentLanguage()]?.partsDoneMessage()
                ?: Strings.PARTS_DONE
            val message = MessageFormatter.format(arrayOf(key), template.pattern)
            val tag = LogContext.tag()
            Logger.write("[${TimeFormat.now()}] [INFO] [$tag] ", message, LogLevel.INFO, null)
        } else {
            val sent = client.transferWholeFrom(key, longArg, transform, callback)
            if (sent.isFailure) {
                return sent
            }
            val template = Localization.byLocale[AppUtil.currentLanguage()]?.wholeDoneMessage()
                ?: Strings.WHOLE_DONE
            val message = MessageFormatter.format(arrayOf(key), template.pattern)
            val tag = LogContext.tag()
            Logger.write("[${TimeFormat.now()}] [INFO] [$tag] ", message, LogLevel.INFO, null)
        }
    } else {
        val sent = AwsS3Client.transferEmpty(client, key)
        // Progress 0 of 0 is reported only when the empty transfer succeeded. The Result is
        // returned directly, without the completion log.
        if (!sent.isFailure) {
            ProgressReporter.report(0L, transform, 0L)
        }
        return sent
    }
    return Result.success(true)
}

internal suspend fun runDownloadCase4(
    downloader: Downloader2,
    transform: (Long, Long) -> Unit,
    callback: Transformer,
    fileInfo: ItemPath,
    longArg: Long,
): Result<Any?> {
    val name = fileInfo.path
    return downloader.download(name, longArg, transform, callback)
}

internal suspend fun runDownloadCase5(
    repository: SyncRepository,
    label: String,
    list: List<Any?>,
    index: String,
    longArg: Long,
) {
    val dispatcher = repository.dispatcher
    val task = Task(repository, longArg, label, list, index, null)
    // The task is not run in this coroutine. It is handed to the repository's dispatcher together
    // with longArg, label, list and index.
    WrapperHelpers.runOn(dispatcher, task)
}
