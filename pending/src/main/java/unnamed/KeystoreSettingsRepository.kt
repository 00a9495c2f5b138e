package unnamed

import java.util.concurrent.CancellationException

class KeystoreSettingsRepository : ContentKeyStore {
    private val keyStoreProvider: ActionCallback = SwitchSupplier(14)
    private val protectionChecker: Transformer = DrawerTagMapper(7)
    private val fallbackHandler: SuspendBiFunction = CoroutineTask5(2, null)
    private val lazyStore: LazyValue2 = LazyValue2(SwitchSupplier(15))

    // Delegates straight to the store without checking the keystore protection first.
    override suspend fun prepareKeystore(
        storageSettings: CopyRequest,
    ): Result<Unit> = try {
        // Any exception, including one from creating the lazy store, is returned as
        // Result.failure; cancellation is rethrown.
        lazyStore.value.prepareKeystore(storageSettings).getOrThrow()
        Result.success(Unit)
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (error: Exception) {
        Result.failure(error)
    }

    override suspend fun createKey(
        storageSettings: CopyRequest,
        downloadItem: FileEntry3,
    ): Result<ObserverDisposeListener> = executeWithFallback(storageSettings, requiresProtection = true) {
        // Inside the block the store is the innermost receiver, so this call goes to the store
        // rather than recursing into this repository.
        createKey(storageSettings, downloadItem)
    }

    override suspend fun rotateKey(
        storageSettings: CopyRequest,
    ): Result<FavoriteGroupDao?> = executeWithFallback(
        storageSettings = null,
        requiresProtection = false
    ) {
        rotateKey(storageSettings)
    }

    // Delegates straight to the store without checking the keystore protection first.
    override suspend fun removeKey(contentId: Long): Result<Unit> = try {
        // A failed removal is passed back as Result.failure rather than thrown.
        lazyStore.value.removeKey(contentId).getOrThrow()
        Result.success(Unit)
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (error: Exception) {
        Result.failure(error)
    }

    override suspend fun backupKey(
        storageSettings: CopyRequest,
        downloadItem: ItemPath,
    ): Result<List<CatalogEntity>> = executeWithFallback(storageSettings, requiresProtection = true) {
        backupKey(storageSettings, downloadItem)
    }

    override suspend fun recoverKey(
        storageSettings: CopyRequest,
        contentId: Long,
        memoryScope: String,
    ): Result<Unit> = executeWithFallback(storageSettings, requiresProtection = true) {
        recoverKey(storageSettings, contentId, memoryScope)
    }

    // After a handled protection failure an empty status is returned instead of asking the store.
    override suspend fun initializeKeystore(
        storageSettings: CopyRequest,
    ): Result<KeystoreStatus> = try {
        val protectionFailure = try {
            // This uses the same protection check and error wrapping as executeWithFallback, but
            // it recovers whenever settings are given.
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
            Result.success(lazyStore.value.initializeKeystore(storageSettings).getOrThrow())
        } else {
            // Recovery may throw, which the outer catch returns as Result.failure; either way, the
            // store is not asked for a status on this path.
            handleKeystoreFailure(storageSettings, protectionFailure)
            Result.success(KeystoreStatus("", false, false, false, false, false, false, 110))
        }
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (error: Exception) {
        Result.failure(error)
    }

    override suspend fun checkKeyAvailable(
        storageSettings: CopyRequest,
        requiresProtection: Boolean,
    ): Result<Unit> = executeWithFallback(
        storageSettings = null,
        requiresProtection = false
    ) {
        checkKeyAvailable(storageSettings, requiresProtection)
    }

    override suspend fun verifyPassphrase(
        storageSettings: CopyRequest,
        themeMode: CharArray,
    ): Result<String?> = executeWithFallback(
        storageSettings = null,
        requiresProtection = false
    ) {
        verifyPassphrase(storageSettings, themeMode)
    }

    override suspend fun hashPassword(
        storageSettings: CopyRequest,
        themeMode: CharArray,
    ): Result<DrawerItemAdapter1> = executeWithFallback(
        storageSettings = null,
        requiresProtection = false
    ) {
        hashPassword(storageSettings, themeMode)
    }

    override suspend fun storeKeyEntry(
        contentId: Long,
        memoryScope: String,
        sessionId: String,
    ): Result<Unit> = executeWithFallback(
        storageSettings = null,
        requiresProtection = false
    ) {
        storeKeyEntry(contentId, memoryScope, sessionId)
    }

    override suspend fun revokeKey(
        storageSettings: CopyRequest,
        downloadItem: ItemPath,
    ): Result<SummarySortOption> = executeWithFallback(storageSettings, requiresProtection = true) {
        revokeKey(storageSettings, downloadItem)
    }

    override suspend fun updateKeyState(
        storageSettings: CopyRequest,
        downloadItem: ItemPath,
        contentId: Boolean,
    ): Result<Unit> = executeWithFallback(storageSettings, requiresProtection = true) {
        updateKeyState(storageSettings, downloadItem, contentId)
    }

    override suspend fun migrateKey(
        storageSettings: CopyRequest,
        downloadItem: ItemPath,
        id: ItemPath,
    ): Result<AgentMemory> = executeWithFallback(storageSettings, requiresProtection = true) {
        migrateKey(storageSettings, downloadItem, id)
    }

    override suspend fun expireKey(
        storageSettings: CopyRequest,
        contentId: Long,
        memoryScope: String,
        downloadItem: ItemPath,
    ): Result<AdaptiveSettings> = executeWithFallback(storageSettings, requiresProtection = true) {
        expireKey(storageSettings, contentId, memoryScope, downloadItem)
    }

    override suspend fun syncKeyMetadata(
        contentId: Long,
        memoryScope: FileEntry3,
        storageSettings: CopyRequest,
        downloadDir: String,
        memoryKey: String,
    ): Result<Int> = executeWithFallback(storageSettings, requiresProtection = true) {
        syncKeyMetadata(contentId, memoryScope, storageSettings, downloadDir, memoryKey)
    }

    override suspend fun exportKey(
        contentId: Long,
        memoryScope: FileEntry3,
        storageSettings: CopyRequest,
        downloadDir: String,
        memoryKey: String,
    ): Result<Int> = executeWithFallback(
        storageSettings = null,
        requiresProtection = false
    ) {
        exportKey(contentId, memoryScope, storageSettings, downloadDir, memoryKey)
    }

    override suspend fun unwrapKey(
        storageSettings: CopyRequest,
        memoryScope: FileEntry3,
    ): Result<ThumbnailSize?> = executeWithFallback(storageSettings, requiresProtection = true) {
        unwrapKey(storageSettings, memoryScope)
    }

    override suspend fun rewrapKey(
        storageSettings: CopyRequest,
        downloadItem: ItemPath,
    ): Result<String> = executeWithFallback(storageSettings, requiresProtection = true) {
        rewrapKey(storageSettings, downloadItem)
    }

    override suspend fun deleteKey(
        storageSettings: CopyRequest,
        downloadItem: ItemPath,
    ): Result<DownloadTask?> = executeWithFallback(storageSettings, requiresProtection = true) {
        deleteKey(storageSettings, downloadItem)
    }

    override suspend fun saveRecord(
        storageSettings: CopyRequest,
        contentId: Long,
        memoryScope: String,
        networkEntry: NetworkFileEntry,
    ): Result<UserRecord> = executeWithFallback(
        storageSettings = null,
        requiresProtection = false
    ) {
        saveRecord(storageSettings, contentId, memoryScope, networkEntry)
    }

    override suspend fun lookupKey(
        contentId: Long,
        memoryScope: String,
    ): Result<ActionTracker?> = executeWithFallback(
        storageSettings = null,
        requiresProtection = false
    ) {
        lookupKey(contentId, memoryScope)
    }

    override suspend fun loadKeyMetadata(
        contentId: Long,
        memoryScope: String,
    ): Result<Long?> = executeWithFallback(
        storageSettings = null,
        requiresProtection = false
    ) {
        loadKeyMetadata(contentId, memoryScope)
    }

    // Checks the keystore protection, tries to recover from a failure when allowed and then runs the block on the store.
    suspend fun <T> executeWithFallback(
        storageSettings: CopyRequest?,
        requiresProtection: Boolean,
        block: suspend ContentKeyStore.() -> Result<T>,
    ): Result<T> {
        return try {
            val protectionFailure = try {
                // Protection is checked again on every call, and any Throwable from the check
                // becomes an IllegalStateException that keeps it as the cause.
                keyStoreProvider.invoke()
                null
            } catch (cancellation: CancellationException) {
                // Rethrown so coroutine cancellation propagates instead of becoming a protection
                // failure or a Result.failure.
                throw cancellation
            } catch (failure: Throwable) {
                IllegalStateException(
                    "Android Keystore protection for content keys is unavailable; unlock the device " +
                        "or recover its protected settings",
                    failure,
                )
            }

            if (protectionFailure != null) {
                // Without settings, or when protection is not required, there is nothing to
                // recover with, so the wrapped failure is thrown here and the outer catch returns
                // it as Result.failure without touching the store.
                if (!requiresProtection || storageSettings == null) {
                    throw protectionFailure
                }
                // If recovery returns normally, the block still runs on the store; if it throws,
                // the caller gets Result.failure instead.
                handleKeystoreFailure(storageSettings, protectionFailure)
            }

            // The store's own failure is unwrapped and rewrapped, so its exception reaches the
            // caller as Result.failure; cancellation from the block still propagates.
            Result.success(block(lazyStore.value).getOrThrow())
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Exception) {
            Result.failure(error)
        }
    }

    suspend fun handleKeystoreFailure(
        storageSettings: CopyRequest,
        error: IllegalStateException,
    ) {
        // With recoveryState set, the fallback never runs and the caller sees the original
        // protection error.
        if (storageSettings.options.recoveryState != null) {
            throw error
        }
        val isHighLevelProxyFilter = try {
            // If the checker throws or returns a non-Boolean (the cast fails), the original
            // protection error is thrown, not the checker's own exception.
            protectionChecker.transform(storageSettings) as Boolean
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (failure: Throwable) {
            throw error
        }
        // Only a false result from the checker reaches the fallback handler.
        if (isHighLevelProxyFilter) {
            throw error
        }
        fallbackHandler.invoke(storageSettings)
    }
}
