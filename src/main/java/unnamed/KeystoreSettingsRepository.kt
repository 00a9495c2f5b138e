/*
 * Wraps a content key store reached through lazyStore and forwards each operation to it, turning
 * the outcome into a Result in which any Exception becomes a failure while coroutine cancellation
 * is always rethrown. Most operations go through executeWithFallback, which first probes keystore
 * protection through keyStoreProvider; status runs the same probe inline. A probe failure is
 * wrapped in an IllegalStateException. It then either fails the call or, for operations that pass
 * their settings with requiresProtection = true, goes to handleKeystoreFailure, which may run
 * fallbackHandler before the store is called anyway.
 */
package unnamed

import java.util.concurrent.CancellationException

class KeystoreSettingsRepository : ContentKeyStore {
    /**
     * Only its invoke() is used, as the protection probe: its return value is ignored and any
     * Throwable it throws counts as unavailable protection.
     */
    private val keyStoreProvider: ActionCallback = SwitchSupplier(14)
    /**
     * Consulted only in handleKeystoreFailure; its answer must be a Boolean, and true refuses the
     * fallback.
     */
    private val protectionChecker: Transformer = DrawerTagMapper(7)
    /**
     * Invoked with the settings only after every refusal check in handleKeystoreFailure has
     * passed.
     */
    private val fallbackHandler: SuspendBiFunction = CoroutineTask5(2, null)
    /**
     * Each forwarding path reaches the store through lazyStore.value, and in the probed paths only
     * after the probe has passed or its failure was handled.
     */
    private val lazyStore: LazyValue2<ContentKeyStore> = LazyValue2(SwitchSupplier(15))

    // Delegates straight to the store without checking the keystore protection first.
    override suspend fun forget(
        storageSettings: NetworkConnectionConfig,
    ): Result<Unit> = try {
        // getOrThrow rethrows a failure carried by the store's Result, so that failure is caught
        // below and wrapped again; if it is a CancellationException it escapes instead of becoming
        // Result.failure.
        lazyStore.value.forget(storageSettings).getOrThrow()
        Result.success(Unit)
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (error: Exception) {
        Result.failure(error)
    }

    override suspend fun openReader(
        storageSettings: NetworkConnectionConfig,
        downloadItem: FileEntry3,
    ): Result<ContentReader?> = executeWithFallback(storageSettings, requiresProtection = true) {
        openReader(storageSettings, downloadItem)
    }

    /**
     * Although settings are at hand, null is passed, so a probe failure always ends in
     * Result.failure and the fallback is never tried here.
     */
    override suspend fun inspect(
        storageSettings: NetworkConnectionConfig,
    ): Result<LocationReport?> = executeWithFallback(
        storageSettings = null,
        requiresProtection = false
    ) {
        inspect(storageSettings)
    }

    // Delegates straight to the store without checking the keystore protection first.
    override suspend fun clearTask(contentId: Long): Result<Unit> = try {
        lazyStore.value.clearTask(contentId).getOrThrow()
        Result.success(Unit)
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (error: Exception) {
        Result.failure(error)
    }

    override suspend fun listEntries(
        storageSettings: NetworkConnectionConfig,
        downloadItem: ItemPath,
    ): Result<List<RemoteFileInfo>?> = executeWithFallback(storageSettings, requiresProtection = true) {
        listEntries(storageSettings, downloadItem)
    }

    override suspend fun isReady(
        storageSettings: NetworkConnectionConfig,
        contentId: Long,
        memoryScope: String,
    ): Result<Boolean> = executeWithFallback(storageSettings, requiresProtection = true) {
        isReady(storageSettings, contentId, memoryScope)
    }

    // After a handled protection failure an empty status is returned instead of asking the store.
    override suspend fun status(
        storageSettings: NetworkConnectionConfig,
    ): Result<KeystoreStatus> = try {
        // This is the same probe and message as in executeWithFallback, repeated here because this
        // method answers a placeholder status instead of calling the store after a handled
        // failure.
        val protectionFailure = try {
            keyStoreProvider.invoke()
            null
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (failure: Throwable) {
            IllegalStateException(
                "Android Keystore protection for content keys is unavailable; unlock the device " +
                    "or recover its protected settings",
                failure,
            )
        }

        if (protectionFailure == null) {
            Result.success(lazyStore.value.status(storageSettings).getOrThrow())
        } else {
            // If handleKeystoreFailure refuses the fallback it throws the protection error, which
            // the outer catch turns into Result.failure; the placeholder status is produced only
            // when it returns.
            handleKeystoreFailure(storageSettings, protectionFailure)
            Result.success(ContentStatus(keyId = "", encrypted = false))
        }
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (error: Exception) {
        Result.failure(error)
    }

    /**
     * reset, createPasswordLocation and unlock all pass null, so they cannot reach the fallback
     * and fail whenever protection is unavailable.
     */
    override suspend fun reset(
        storageSettings: NetworkConnectionConfig,
        requiresProtection: Boolean,
    ): Result<Unit> = executeWithFallback(
        storageSettings = null,
        requiresProtection = false
    ) {
        reset(storageSettings, requiresProtection)
    }

    override suspend fun createPasswordLocation(
        storageSettings: NetworkConnectionConfig,
        themeMode: CharArray,
    ): Result<PasswordLocation?> = executeWithFallback(
        storageSettings = null,
        requiresProtection = false
    ) {
        createPasswordLocation(storageSettings, themeMode)
    }

    /** [unlock] under the name the continuation frames call. */
    @JvmName("unlock")
    suspend fun unlockStore(storageSettings: NetworkConnectionConfig, password: CharArray): Result<Unit> = unlock(storageSettings, password)

    override suspend fun unlock(
        storageSettings: NetworkConnectionConfig,
        themeMode: CharArray,
    ): Result<Unit> = executeWithFallback(
        storageSettings = null,
        requiresProtection = false
    ) {
        unlock(storageSettings, themeMode)
    }

    /**
     * Operations keyed only by content id and scope have no settings to hand to the fallback, so
     * each passes null and fails whenever the probe fails.
     */
    override suspend fun prepareSpool(
        contentId: Long,
        memoryScope: String,
        sessionId: String,
    ): Result<Unit> = executeWithFallback(
        storageSettings = null,
        requiresProtection = false
    ) {
        prepareSpool(contentId, memoryScope, sessionId)
    }

    override suspend fun deleteEntry(
        storageSettings: NetworkConnectionConfig,
        downloadItem: ItemPath,
    ): Result<Unit> = executeWithFallback(storageSettings, requiresProtection = true) {
        deleteEntry(storageSettings, downloadItem)
    }

    override suspend fun setFlag(
        storageSettings: NetworkConnectionConfig,
        downloadItem: ItemPath,
        contentId: Boolean,
    ): Result<Boolean?> = executeWithFallback(storageSettings, requiresProtection = true) {
        setFlag(storageSettings, downloadItem, contentId)
    }

    override suspend fun move(
        storageSettings: NetworkConnectionConfig,
        downloadItem: ItemPath,
        id: ItemPath,
    ): Result<Boolean?> = executeWithFallback(storageSettings, requiresProtection = true) {
        move(storageSettings, downloadItem, id)
    }

    /** [finishUpload] under the name the continuation frames call. */
    @JvmName("finishUpload")
    suspend fun finishUploadOf(storageSettings: NetworkConnectionConfig, contentId: Long, memoryScope: String, downloadItem: ItemPath): Result<Unit> =
        finishUpload(storageSettings, contentId, memoryScope, downloadItem)

    override suspend fun finishUpload(
        storageSettings: NetworkConnectionConfig,
        contentId: Long,
        memoryScope: String,
        downloadItem: ItemPath,
    ): Result<Unit> = executeWithFallback(storageSettings, requiresProtection = true) {
        finishUpload(storageSettings, contentId, memoryScope, downloadItem)
    }

    /**
     * Upload preparation is protection-gated with fallback, while verifyUpload and commitUpload
     * pass null and so fail outright when the probe fails.
     */
    override suspend fun prepareUpload(
        contentId: Long,
        memoryScope: FileEntry3,
        storageSettings: NetworkConnectionConfig,
        downloadDir: String,
        memoryKey: String,
    ): Result<UploadPlan?> = executeWithFallback(storageSettings, requiresProtection = true) {
        prepareUpload(contentId, memoryScope, storageSettings, downloadDir, memoryKey)
    }

    override suspend fun verifyUpload(
        contentId: Long,
        memoryScope: FileEntry3,
        storageSettings: NetworkConnectionConfig,
        downloadDir: String,
        memoryKey: String,
    ): Result<Boolean> = executeWithFallback(
        storageSettings = null,
        requiresProtection = false
    ) {
        verifyUpload(contentId, memoryScope, storageSettings, downloadDir, memoryKey)
    }

    override suspend fun resolveLogicalEntry(
        storageSettings: NetworkConnectionConfig,
        memoryScope: FileEntry3,
    ): Result<RemoteFileEntry?> = executeWithFallback(storageSettings, requiresProtection = true) {
        resolveLogicalEntry(storageSettings, memoryScope)
    }

    override suspend fun mapPath(
        storageSettings: NetworkConnectionConfig,
        downloadItem: ItemPath,
    ): Result<ItemPath?> = executeWithFallback(storageSettings, requiresProtection = true) {
        mapPath(storageSettings, downloadItem)
    }

    // The first commit types this Result<DownloadTask?>, but the store member it overrides and
    // hands on to answers Boolean? (EncryptedContentStore.removeEntry); DownloadTask assembles a
    // download's parts.
    override suspend fun removeEntry(
        storageSettings: NetworkConnectionConfig,
        downloadItem: ItemPath,
    ): Result<Boolean?> = executeWithFallback(storageSettings, requiresProtection = true) {
        removeEntry(storageSettings, downloadItem)
    }

    override suspend fun commitUpload(
        storageSettings: NetworkConnectionConfig,
        contentId: Long,
        memoryScope: String,
        networkEntry: NetworkFileEntry,
    ): Result<Unit> = executeWithFallback(
        storageSettings = null,
        requiresProtection = false
    ) {
        commitUpload(storageSettings, contentId, memoryScope, networkEntry)
    }

    override suspend fun taskDirectory(
        contentId: Long,
        memoryScope: String,
    ): Result<String> = executeWithFallback(
        storageSettings = null,
        requiresProtection = false
    ) {
        taskDirectory(contentId, memoryScope)
    }

    override suspend fun spoolPath(
        contentId: Long,
        memoryScope: String,
    ): Result<String?> = executeWithFallback(
        storageSettings = null,
        requiresProtection = false
    ) {
        spoolPath(contentId, memoryScope)
    }

    // Checks the keystore protection, tries to recover from a failure when allowed and then runs the block on the store.
    suspend fun <T> executeWithFallback(
        storageSettings: NetworkConnectionConfig?,
        requiresProtection: Boolean,
        block: suspend ContentKeyStore.() -> Result<T>,
    ): Result<T> {
        return try {
            // Errors thrown by the probe are caught as Throwable and wrapped, so even a
            // non-Exception failure there becomes a failed Result rather than escaping.
            val protectionFailure = try {
                keyStoreProvider.invoke()
                null
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (failure: Throwable) {
                IllegalStateException(
                    "Android Keystore protection for content keys is unavailable; unlock the device " +
                        "or recover its protected settings",
                    failure,
                )
            }

            if (protectionFailure != null) {
                // Example: for inspect (null settings, false) a probe failure is thrown at once
                // and caught below as Result.failure. For openReader (settings, true) it goes to
                // handleKeystoreFailure, and the block still runs if that returns.
                if (!requiresProtection || storageSettings == null) {
                    throw protectionFailure
                }
                handleKeystoreFailure(storageSettings, protectionFailure)
            }

            // Unwrapping and rewrapping routes a failed store Result through the catches below: an
            // Exception stays a failure, a CancellationException is rethrown, and a Throwable that
            // is not an Exception propagates.
            Result.success(block(lazyStore.value).getOrThrow())
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Exception) {
            Result.failure(error)
        }
    }

    suspend fun handleKeystoreFailure(
        storageSettings: NetworkConnectionConfig,
        error: IllegalStateException,
    ) {
        // With a password location set, the fallback never runs and the caller sees the original
        // protection error.
        if (storageSettings.options.passwordLocation != null) {
            throw error
        }
        // A checker that throws, or that answers something other than a Boolean so the cast fails,
        // also refuses the fallback and surfaces the original protection error rather than the
        // checker's own.
        val isHighLevelProxyFilter = try {
            protectionChecker.transform(storageSettings) as Boolean
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (failure: Throwable) {
            throw error
        }
        // A true answer refuses the fallback in the same way as a set password location.
        if (isHighLevelProxyFilter) {
            throw error
        }
        // This is reached only when no password location is set and the checker answered false;
        // returning normally lets executeWithFallback or status go on.
        fallbackHandler.invoke(storageSettings)
    }
}
