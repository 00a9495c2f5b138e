/*
 * Synchronizes locally stored settings and snapshot data with a remote service, one account
 * session at a time. On a pull, syncSettings fetches remote entries through fetchWithSession.
 * applyRemoteSettings then drops entries that are filtered out, pending locally or stale, asks
 * restoreKey for an apply plan per key, and runs each plan inside a task. On a push,
 * pushSettingKey and pushSnapshotKey upload one key each, and pushSetting first makes the remote
 * data encryption key agree with the local one. Shared state lives in EncryptedSettings under the
 * "settings.sync.*" keys, and runLocked serializes locked work through the companion-wide
 * syncLock. Policy and consent checks are repeated after each remote call, so a change that
 * happens mid-call stops any further writes.
 */
package unnamed

import kotlin.jvm.internal.Ref
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * Handlers are matched by their key and supply export and restore for the keys they own. The
 * remote holder is required for the bookmark, favorite and search-history snapshots.
 */
class SettingsSync(
    private val api: ServiceAdapter,
    dispatcher: suspend (Any?) -> Any?,
    private val source: () -> Any? = DefaultSource,
    private val context: () -> Any?,
    private val remote: TypedHolder? = null,
    private val handlers: List<SettingHandler> = emptyList(),
    private val callback: () -> Any? = DefaultCallback(17),
) {
    /**
     * Fallback time source for saveLastTimestamp; its result is cast to Number, so it must return
     * a numeric value.
     */
    private val clock: () -> Any? = CurrentTimeSource
    /**
     * ignoreUnknownKeys lets the snapshot decoding in prepareRestorePlans accept payloads that
     * carry extra fields.
     */
    private val json = Json { ignoreUnknownKeys = true }
    private val sessionRunner = MultiTypeHolder(4, dispatcher)

    /**
     * Records n as both the global last timestamp and the per-key timestamp of s, and never moves
     * either one backwards. If n is not a long, the current clock is used instead. Example: with a
     * stored global value of 100, a key value of 50 and n = 80, the global value stays 100 and the
     * key value becomes 80.
     */
    fun saveLastTimestamp(y: EncryptedSettings, n: JsonElement, s: String) {
        val r = SyncKeyHelper.longValue(n) ?: (clock() as Number).toLong()
        // A missing value defaults to 1, so the first call always stores r whenever r is at least
        // 1.
        y.putLong(maxOf(y.getLong(1L, "settings.sync.lastTimestamp"), r), "settings.sync.lastTimestamp")
        val timestamps = SyncKeyHelper.readKeyTimestamps(y)
        SettingRegistry.find(s)
        val max = maxOf(timestamps[s] ?: 1L, r)
        SettingRegistry.find(s)
        // The whole map is written back, with the entry for s replaced by the new maximum.
        SyncKeyHelper.writeKeyTimestamps(y, timestamps + (s to max))
    }

    /**
     * Pulls remote settings. l overrides the starting timestamp, and set limits the pull to those
     * categories, with null meaning all of them.
     */
    suspend fun syncSettings(
        y: EncryptedSettings,
        rda1: SyncPolicy,
        l: Long?,
        set: Set<Category>?,
    ): ApiResponse {
        if (isRestoreInProgress(y)) {
            return ApiFailure(LocalizedStrings.restoreInProgress())
        }
        if (!rda1.isAllowed(y) || !StorageTypes.hasPrivacyConsent(y)) return unavailable()
        // lastPulledTimestamp is clamped to at least 1, so l1 is never below 1 unless the caller
        // passes a smaller l.
        val l1 = l ?: lastPulledTimestamp(y)
        val ot1 = fetchWithSession(y, rda1, SyncTask(this, rda1, l1, null, 5)) as ApiResponse
        // The check runs again after the fetch, because permission or consent may have been
        // withdrawn while it was suspended.
        if (!rda1.isAllowed(y) || !StorageTypes.hasPrivacyConsent(y)) {
            return unavailable()
        }
        // A failure is passed through unchanged; a success value is expected to hold the list of
        // remote entries.
        val a = when (ot1) {
            is ApiSuccess -> ot1.value as List<SettingEntry>
            is ApiFailure -> return ot1
        }
        return applyRemoteSettings(y, a, rda1, set)
    }

    /**
     * Makes sure the remote side holds data encryption key id s before encrypted data is pushed. A
     * null s succeeds with no network call. If the remote already has a key, the result is success
     * when it equals s and a conflict otherwise. Otherwise ActionTask checks the fetched entries
     * against s, TaskFlow uploads the key, and a 409 status on that upload is reported as a key
     * conflict.
     */
    suspend fun pushSetting(
        y: EncryptedSettings,
        s: String?,
        rda1: SyncPolicy,
    ): ApiResponse {
        if (s == null) return ApiSuccess(JsonNull)
        val fetched = fetchWithSession(y, rda1, ContinuationBody(this, rda1, null, 14)) as ApiResponse
        if (fetched is ApiFailure) return fetched
        if (!rda1.isAllowed(y)) return unavailable()
        // s must still be the current local key id after the fetch; if the local key changed
        // meanwhile, the call returns unavailable.
        if (s != EncryptionKeys.currentKeyId()) return unavailable()
        val entries = (fetched as ApiSuccess).value as List<SettingEntry>
        val r2 = SyncKeyHelper.encryptionKeyOf(entries)
        if (r2 != null) {
            return if (r2 == s) ApiSuccess(JsonNull) else ApiFailure(LocalizedStrings.encryptionKeyConflict())
        }
        val ok = withContext(y23.a, ActionTask(entries, s, null, 12))
        if (!ok) return ApiFailure(LocalizedStrings.encryptionKeyMismatch())
        val confirm = fetchWithSession(y, rda1, TaskFlow(this, rda1, s, null, 26)) as ApiResponse
        if (confirm is ApiFailure && confirm.statusCode == 409) {
            return ApiFailure(LocalizedStrings.encryptionKeyConflict())
        }
        // The final response goes through the policy's run; a null result becomes unavailable.
        return rda1.run(y, ResultCommit(confirm, this, y, 20)) as ApiResponse? ?: unavailable()
    }

    /**
     * Pushes every pending setting key and pending snapshot, and returns the categories that
     * succeeded plus a failure message per category. All plain settings share Category.Settings,
     * so a later setting failure overwrites an earlier message, and that category can appear in
     * both the success set and the failure map. Settings are pushed before snapshots, and the
     * linked collections keep that order.
     */
    suspend fun checkAllKeys(
        y: EncryptedSettings,
        s: String,
        rda1: SyncPolicy,
    ): SettingsSyncResult {
        val ar = readPendingKeys(y)
        val combo = LinkedHashSet<Category>()
        val clickSet = LinkedHashMap<Category, String>()
        for (s2 in ar.keys) {
            val ot = pushSettingKey(y, s2, rda1, false)
            val q = Category.Settings
            if (ot is ApiSuccess) {
                combo.add(q)
            } else if (ot is ApiFailure) {
                clickSet[q] = ot.message
            }
        }
        for (fsb1 in ar.items) {
            val ot = pushSnapshotKey(y, fsb1, rda1, false)
            if (ot is ApiSuccess) {
                combo.add(fsb1.category)
            } else if (ot is ApiFailure) {
                clickSet[fsb1.category] = ot.message
            }
        }
        return SettingsSyncResult(4, clickSet, combo)
    }

    suspend fun applyRemoteSettings(
        y: EncryptedSettings,
        list: List<SettingEntry>,
        rda1: SyncPolicy,
        set: Set<Category>?,
    ): ApiResponse {
        // Copies the per-key timestamps first, so every staleness check in this pull compares
        // against the values from before the pull began.
        val oldTs = LinkedHashMap(SyncKeyHelper.readKeyTimestamps(y))
        val remoteList = ArrayList<SettingEntry>()
        // The encryption key entry is left out here. When set is non-null, a key that has neither
        // a snapshot category nor a registry entry resolves to a null category and is dropped.
        for (remote in list) {
            if (remote.key == "app.secrets.dataEncryptionKey") continue
            if (set != null) {
                val parsedCategory = SnapshotType.fromKey(remote.key)?.category
                    ?: if (SettingRegistry.find(remote.key) != null) Category.Settings else null
                if (!set.contains(parsedCategory)) continue
            }
            remoteList.add(remote)
        }
        // The key entry is placed first, and only when some kept entry needs it, so that it is
        // handled before the entries that depend on it.
        val targetValues = if (remoteList.any { SyncKeyHelper.requiresEncryptionKey(it.key) }) {
            list.filter { it.key == "app.secrets.dataEncryptionKey" } + remoteList
        } else {
            remoteList
        }
        // s1 is the remote key id, trimmed, or null when it is absent or blank.
        val s1 = list.firstOrNull { it.key == "app.secrets.dataEncryptionKey" }
            ?.value?.let { SyncKeyHelper.stringValue(it) }?.trim()?.takeIf { it.isNotEmpty() }
        // 需要数据加密密钥、本地无待推送改动、有处理器且比本地更新的条目
        val checkList = ArrayList<SettingEntry>()
        for (remote in remoteList) {
            val remoteKey = remote.key
            if (SyncKeyHelper.requiresEncryptionKey(remoteKey) &&
                !hasPendingLocalChange(y, "app.secrets.dataEncryptionKey", remoteKey) &&
                handlers.any { it.key == remoteKey }
            ) {
                val ts = remote.timestamp
                // Entries with no timestamp always pass. Otherwise the remote timestamp must be
                // strictly newer: a remote 500 against a local 500 is skipped, and a missing local
                // value counts as 1.
                if (ts != null && ts <= (oldTs[remoteKey] ?: 1L)) continue
                checkList.add(remote)
            }
        }
        // Falls back to the local key id when the remote has none.
        val s3 = s1 ?: EncryptionKeys.currentKeyId()
        // Verifies checkList against key s3 before anything is written; a failure aborts the whole
        // pull with a mismatch error.
        val ok = withContext(y23.a, ActionTask(checkList, s3, null, 11))
        if (!ok) return ApiFailure(LocalizedStrings.encryptionKeyMismatch())

        for (remote in targetValues) {
            // Checked for each entry, so a revoked policy stops the pull partway through the list.
            if (!rda1.isAllowed(y) || !StorageTypes.hasPrivacyConsent(y)) return unavailable()
            val remoteKey = remote.key
            // 本地仍有待推送改动的键不被云端覆盖
            if (hasPendingLocalChange(y, "app.secrets.dataEncryptionKey", remoteKey)) continue
            val category = SnapshotType.fromKey(remoteKey)?.category
                ?: if (SettingRegistry.find(remoteKey) != null) Category.Settings else null
            // Only keys with a known category, or the key entry itself, are gated by timestamp;
            // any other key that has a handler skips the staleness check.
            val timestampKey = if (category == null && remoteKey != "app.secrets.dataEncryptionKey") null else remoteKey
            if (timestampKey != null) {
                SettingRegistry.find(timestampKey)
                val ts = remote.timestamp
                if (ts != null && ts <= (oldTs[timestampKey] ?: 1L)) continue
            }
            val restorable = handlers.any { it.key == remoteKey } ||
                ((remoteKey == "app.bookmarks.snapshot" || remoteKey == "app.favorites.snapshot" ||
                    remoteKey == "app.editorSearchHistory.snapshot") && this.remote != null) ||
                SettingRegistry.find(remoteKey) != null
            if (!restorable) continue
            val localTimestamp = SharedHelpers.localTimestamp(y, remoteKey)
            // A null plan means the key is unknown to the registry. restoreKey throws for disabled
            // types or malformed values, and that exception escapes this method.
            val plan = restoreKey(y, remote) ?: continue
            // The restore task receives the local and old timestamps and the remote key id; a
            // failure aborts the pull, and a success carries whether the entry was actually
            // applied.
            val result = withContext(
                y23.a,
                RestoreEntryTask(
                    rda1, y, this, remote, localTimestamp, s1, "app.secrets.dataEncryptionKey", plan, oldTs, null,
                ),
            )
            val applied = when (result) {
                is ApiFailure -> return result
                is ApiSuccess -> result.value as Boolean
            }
            // A failing onApplied is only logged and does not abort the pull, but cancellation is
            // rethrown so the coroutine can still be cancelled.
            if (applied) {
                try {
                    plan.onApplied()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    val tag = LogContext.tag()
                    AppLog.write(
                        "[${LogClock.now()}] [ERROR] [$tag] ",
                        "\u540c\u6b65\u914d\u7f6e\u540e\u5237\u65b0\u754c\u9762\u5931\u8d25",
                        LogLevel.ERROR,
                        null,
                    )
                }
            }
        }
        // Completion receives the applied entries, the category filter and the full remote list; a
        // null result becomes unavailable.
        return rda1.run(y, PullCompletion(y, this, targetValues, set, list)) as ApiResponse? ?: unavailable()
    }

    /**
     * Runs u in the current session, but only when its id equals the policy's session id; in every
     * other case it returns the holder's unavailable result.
     */
    suspend fun fetchWithSession(
        y: EncryptedSettings,
        rda1: SyncPolicy,
        u: suspend (Any?) -> Any?,
    ): Any? {
        val a = rda1.session
        val bb1 = CoroutineTasks(rda1, y, this, u, null, 14)
        val t = SessionStore.current()
        if (t != null) {
            val t1 = if (t.id != a.id) null else t
            if (t1 != null) {
                return sessionRunner.runInSession(t1, ValueProvider(8), false, bb1)
            }
        }
        return MultiTypeHolder.unavailableResult()
    }

    /**
     * Returns the fallback o unless the current session's normalized server URL equals the
     * normalized s. Otherwise it resolves a policy under syncLock and runs u with it, returning o
     * if no policy is found. kotlinx Mutex is not reentrant, so a u that calls runLocked again
     * would suspend forever.
     */
    suspend fun runLocked(
        y: EncryptedSettings,
        s: String,
        o: Any?,
        u: suspend (SyncPolicy) -> Any?,
    ): Any? {
        val t = SessionStore.current()
        if (t == null || ServerUrls.normalize(t.server.url) != ServerUrls.normalize(s)) {
            return o
        }
        return syncLock.withLock {
            val rda1 = SessionStore.withSession(t, PolicyLookup(20, y, this)) as SyncPolicy?
            if (rda1 == null) o else u(rda1)
        }
    }

    /**
     * The fallback result marks every requested category as not permitted; it is returned when the
     * server does not match or no policy is found.
     */
    suspend fun pushCategories(y: EncryptedSettings, s: String, set: Set<Category>): Any? {
        val map = set.associateWith { LocalizedStrings.syncNotPermitted() }
        return runLocked(y, s, SettingsSyncResult(5, map, null), CategoryPushTask(this, y, set, s, null))
    }

    /**
     * Builds the apply and rollback plan for one remote entry. A matching handler always takes
     * precedence. The three remote-holder snapshots require remote and throw if it is null. The
     * listed disabled types, including the key entry, throw. Registry settings are type-checked
     * first, and unknown keys yield null.
     */
    suspend fun restoreKey(
        y: EncryptedSettings,
        ut: SettingEntry,
    ): ContentSlots? {
        val xh = handlers.firstOrNull { it.key == ut.key }
        if (xh != null) return xh.restore(ut.value)
        val a = ut.key
        val b = ut.value
        if (a == "app.bookmarks.snapshot" || a == "app.favorites.snapshot" || a == "app.editorSearchHistory.snapshot") {
            val d = checkNotNull(remote)
            return d.restoreSnapshot(a, b)
        }
        if (a == "app.devices.snapshot" || a == "app.roles.snapshot" || a == "app.networks.snapshot" ||
            a == "app.webRtcRooms.snapshot" || a == "app.syncTasks.snapshot" || a == "app.secrets.dataEncryptionKey"
        ) {
            error("\u6b64\u914d\u7f6e\u7c7b\u578b\u672a\u542f\u7528")
        }
        val tda1 = SettingRegistry.find(a) ?: return null
        // Parsing is strict: Boolean accepts only "true" or "false", and Int rejects "1.5". A
        // value that fails to parse raises an error instead of returning null.
        val ok = when (tda1.kind) {
            SettingType.String -> SyncKeyHelper.stringValue(b) != null
            SettingType.Boolean -> (b as? JsonPrimitive)?.contentOrNull?.toBooleanStrictOrNull() != null
            SettingType.Int -> (b as? JsonPrimitive)?.contentOrNull?.toIntOrNull() != null
            SettingType.Long -> (b as? JsonPrimitive)?.contentOrNull?.toLongOrNull() != null
            SettingType.StringSet -> SyncKeyHelper.stringListValue(b) != null
        }
        if (!ok) {
            error("\u914d\u7f6e\u5185\u5bb9\u65e0\u6cd5\u6062\u590d")
        }
        // The apply and rollback tasks share this flag and this holder, so they work on the same
        // state.
        val ge = Ref.BooleanRef()
        val ke = Holder()
        return ContentSlots(
            RestoreApplyTask(ge, y, tda1, ke, this, ut, 5),
            RestoreRollbackTask(ke, ge, this, y, tda1, 5),
        )
    }

    /**
     * Before planning, if the remote key id is non-empty and differs from the local one, the
     * networks and WebRTC rooms snapshots missing from the list must exist locally and hold no
     * encrypted fields; otherwise this throws. Then it builds plans in EntryOrder, skipping null
     * plans; errors from restoreKey propagate.
     */
    suspend fun prepareRestorePlans(y: EncryptedSettings, list: List<SettingEntry>): List<ContentSlots> {
        val remoteKeyId = list.firstOrNull { it.key == "app.secrets.dataEncryptionKey" }
            ?.value?.let { SyncKeyHelper.stringValue(it) }?.trim()
        val localKeyId = EncryptionKeys.currentKeyId()
        // 云端密钥与本机不同时，云端缺少的加密快照在本机不得仍含加密内容
        if (!remoteKeyId.isNullOrEmpty() && localKeyId != null && remoteKeyId != localKeyId) {
            for (s in listOf("app.networks.snapshot", "app.webRtcRooms.snapshot")) {
                if (list.any { it.key == s }) continue
                // A missing handler throws, because the local encrypted content cannot be checked.
                val handler = handlers.firstOrNull { it.key == s }
                    ?: error("\u65e0\u6cd5\u786e\u8ba4\u672c\u673a\u52a0\u5bc6\u914d\u7f6e")
                val n = handler.export()
                if (s == "app.networks.snapshot") {
                    val networks = json.decodeFromJsonElement(NetworksSnapshot.serializer(), n).networks
                    if (networks.any { it.encryptedKey.isNotEmpty() || it.encryptedSecret.isNotEmpty() }) {
                        error("\u4e91\u7aef\u672a\u5305\u542b\u4ecd\u5728\u672c\u673a\u4f7f\u7528\u7684\u52a0\u5bc6\u914d\u7f6e")
                    }
                } else {
                    val rooms = json.decodeFromJsonElement(WebRtcRoomsSnapshot.serializer(), n).rooms
                    if (rooms.any { it.encryptedSecret.isNotEmpty() }) {
                        error("\u4e91\u7aef\u672a\u5305\u542b\u4ecd\u5728\u672c\u673a\u4f7f\u7528\u7684\u52a0\u5bc6\u914d\u7f6e")
                    }
                }
            }
        }
        val plans = ArrayList<ContentSlots>()
        // Plans follow the EntryOrder sort order rather than the order of the remote list.
        for (ut in list.sortedWith(EntryOrder(29))) {
            val plan = restoreKey(y, ut)
            if (plan != null) plans.add(plan)
        }
        return plans
    }

    /**
     * Reads a stored setting as JSON, falling back to the descriptor's default. A default that
     * does not parse falls back to false, 0 or 0L; for example, an Int default of "abc" yields 0.
     */
    fun readLocalValue(ox: EncryptedSettings, tda1: SettingDescriptor): JsonElement {
        val c = tda1.defaultValue
        val a = tda1.name
        return when (tda1.kind) {
            SettingType.String -> JsonPrimitive(ox.getString(a) ?: c)
            SettingType.Boolean -> JsonPrimitive(ox.getBoolean(a, c.toBooleanStrictOrNull() ?: false))
            SettingType.Int -> JsonPrimitive(ox.getInt(c.toIntOrNull() ?: 0, a))
            SettingType.Long -> JsonPrimitive(ox.getLong(c.toLongOrNull() ?: 0L, a))
            SettingType.StringSet -> {
                val s1 = ox.getString(a) ?: c
                // StringSet values are stored as a JSON array string; malformed text produces an
                // empty array instead of an exception.
                val values = runCatching {
                    json.decodeFromString(ListSerializer(String.serializer()), s1)
                }.getOrDefault(emptyList())
                JsonArray(values.map { JsonPrimitive(it) })
            }
        }
    }

    /**
     * Exports one snapshot as an entry with a null timestamp. Ordinals 0 to 2 serialize bookmark,
     * favorite and search-history item lists and need remote. Any other type uses its handler, and
     * a JsonNull export or a missing handler returns null.
     */
    suspend fun exportSnapshot(y: SnapshotType): SettingEntry? {
        val n: JsonElement = when (y.ordinal) {
            0 -> {
                if (remote == null) return null
                json.encodeToJsonElement(
                    ListSerializer(BookmarkItem.serializer()),
                    withContext(y23.a, LoadTask(2, 0, null)),
                )
            }
            1 -> {
                val d = remote ?: return null
                json.encodeToJsonElement(
                    ListSerializer(FavoriteItem.serializer()),
                    withContext(y23.a, RemoteLoadTask(d, null, 10)),
                )
            }
            2 -> {
                val d = remote ?: return null
                json.encodeToJsonElement(
                    ListSerializer(SearchHistoryItem.serializer()),
                    (d.historyStore as HistoryStore).loadAll(),
                )
            }
            else -> {
                val xh = handlers.firstOrNull { it.key == y.key } ?: return null
                val exported = xh.export()
                if (exported is JsonNull) return null
                exported
            }
        }
        return SettingEntry(y.key, n, null)
    }

    /**
     * The result is discarded, and nothing runs when the server does not match the current
     * session.
     */
    suspend fun pushPendingLocked(y: EncryptedSettings, s: String) {
        runLocked(y, s, Unit, LockedSyncTask(this, y, s, null))
    }

    /**
     * The guards run in a fixed order: the restore flag, then consent (which returns the
     * not-permitted message, not unavailable), then the policy. The local timestamp is captured
     * before the upload and passed with z to PushOutcome.
     */
    suspend fun pushSettingKey(
        y: EncryptedSettings,
        s: String,
        rda1: SyncPolicy,
        z: Boolean,
    ): ApiResponse {
        if (isRestoreInProgress(y)) {
            return ApiFailure(LocalizedStrings.restoreInProgress())
        }
        if (!StorageTypes.hasPrivacyConsent(y)) {
            return ApiFailure(LocalizedStrings.syncNotPermitted())
        }
        if (!rda1.isAllowed(y)) return unavailable()
        val b = rda1.accountId
        val d2 = SharedHelpers.localTimestamp(y, s)
        val tda1 = SettingRegistry.find(s)
        if (tda1 == null) {
            val table = LocalizedStrings.tables[AppLocale.current()]
            // A null table or variant 0 selects the primary string, and any other variant selects
            // the Alt string; the elvis covers a null choice.
            val message = when (table?.variant) {
                null -> StringTable.unknownSetting
                0 -> StringTable.unknownSetting
                else -> StringTable.unknownSettingAlt
            } ?: StringTable.unknownSetting
            return ApiFailure(message)
        }
        if (!y.contains(tda1.name)) {
            val table = LocalizedStrings.tables[AppLocale.current()]
            val message = when (table?.variant) {
                null -> StringTable.settingNotStored
                0 -> StringTable.settingNotStored
                else -> StringTable.settingNotStoredAlt
            } ?: StringTable.settingNotStored
            return ApiFailure(message)
        }
        val ot1 = fetchWithSession(y, rda1, CoroutineTasks(this, b, tda1, y, null, 15)) as ApiResponse
        if (!rda1.isAllowed(y)) return unavailable()
        return rda1.run(y, PushOutcome(ot1, this, y, tda1, d2, z, 0)) as ApiResponse? ?: unavailable()
    }

    /**
     * The steps chain through ot1, which stays null while the checks pass: export, validation, key
     * usability, then pushSetting for keys that need encryption, then the upload. A failure at any
     * step goes to PushOutcome instead of being returned directly.
     */
    suspend fun pushSnapshotKey(
        y: EncryptedSettings,
        fsb1: SnapshotType,
        rda1: SyncPolicy,
        z: Boolean,
    ): ApiResponse {
        if (isRestoreInProgress(y)) {
            return ApiFailure(LocalizedStrings.restoreInProgress())
        }
        if (!StorageTypes.hasPrivacyConsent(y)) {
            return ApiFailure(LocalizedStrings.syncNotPermitted())
        }
        if (!rda1.isAllowed(y)) return unavailable()
        val s = rda1.accountId
        val f2 = SharedHelpers.localTimestamp(y, fsb1.key)
        val ut2 = exportSnapshot(fsb1)
        // The key id is read once, so the usability check and pushSetting both use the same id.
        val keyId = EncryptionKeys.currentKeyId()
        var ot1: ApiResponse?
        if (ut2 == null) {
            val table = LocalizedStrings.tables[AppLocale.current()]
            val message = when (table?.variant) {
                null -> StringTable.snapshotUnavailable
                0 -> StringTable.snapshotUnavailable
                else -> StringTable.snapshotUnavailableAlt
            } ?: StringTable.snapshotUnavailable
            ot1 = ApiFailure(message)
        } else {
            val key = ut2.key
            ot1 = SnapshotValidation.check(ut2.value, key)
            if (ot1 == null && !EncryptionChecks.isUsableWith(keyId, listOf(ut2))) {
                ot1 = ApiFailure(LocalizedStrings.encryptionKeyMismatch())
            }
            if (ot1 == null) {
                ot1 = if (SyncKeyHelper.requiresEncryptionKey(key)) pushSetting(y, keyId, rda1) else ApiSuccess(JsonNull)
            }
            // A successful key push, or a key that needs none, leads to the upload.
            if (ot1 !is ApiFailure) {
                ot1 = fetchWithSession(y, rda1, TaskFlow(this, s, ut2, null, 27)) as ApiResponse
            }
        }
        if (!rda1.isAllowed(y)) return unavailable()
        return rda1.run(y, PushOutcome(ot1, this, y, fsb1, f2, z, 1)) as ApiResponse? ?: unavailable()
    }

    /**
     * Parses n according to the descriptor's kind and writes it; it returns false without writing
     * anything when the value does not parse. Boolean and Int are stored as strings, Long via
     * putLong, and StringSet as JSON array text.
     */
    fun writeSettingValue(
        ox: EncryptedSettings,
        tda1: SettingDescriptor,
        n: JsonElement,
    ): Boolean {
        when (tda1.kind) {
            SettingType.String -> {
                val s = SyncKeyHelper.stringValue(n) ?: return false
                ox.putString(tda1.name, s)
            }
            SettingType.Boolean -> {
                val b = (n as? JsonPrimitive)?.contentOrNull?.toBooleanStrictOrNull() ?: return false
                ox.putString(tda1.name, b.toString())
            }
            SettingType.Int -> {
                val number = (n as? JsonPrimitive)?.contentOrNull?.toIntOrNull() ?: return false
                ox.putString(tda1.name, number.toString())
            }
            SettingType.Long -> {
                val number = (n as? JsonPrimitive)?.contentOrNull?.toLongOrNull() ?: return false
                ox.putLong(number, tda1.name)
            }
            SettingType.StringSet -> {
                val list = SyncKeyHelper.stringListValue(n) ?: return false
                ox.putString(tda1.name, json.encodeToString(ListSerializer(String.serializer()), list))
            }
        }
        return true
    }

    companion object {
        /**
         * Shared by all instances, so locked work from separate SettingsSync objects is serialized
         * too.
         */
        @JvmField
        val syncLock = Mutex()

        /**
         * True when s1 is pending as a setting or a snapshot. When s1 is the key entry s, any
         * pending snapshot that requires encryption also counts, so the key is not overwritten
         * while encrypted data waits to be pushed.
         */
        @JvmStatic
        fun hasPendingLocalChange(y: EncryptedSettings, s: String, s1: String): Boolean {
            val ar = readPendingKeys(y)
            return s1 in ar.keys || ar.items.any {
                it.key == s1 || (s1 == s && SyncKeyHelper.requiresEncryptionKey(it.key))
            }
        }

        /**
         * A missing value defaults to 1, and stored values below 1 are raised to 1.
         */
        @JvmStatic
        fun lastPulledTimestamp(y: EncryptedSettings): Long =
            y.getLong(1L, "settings.sync.lastPulledTimestamp").coerceAtLeast(1L)

        /**
         * Pending keys that the registry or SnapshotType cannot resolve are dropped, so they are
         * never pushed.
         */
        @JvmStatic
        fun readPendingKeys(y: EncryptedSettings): PendingKeys {
            val p = SharedHelpers.readStringSet(y, "settings.sync.pendingSettingKeys")
                .filter { SettingRegistry.find(it) != null }
                .toSet()
            val i = SharedHelpers.readStringSet(y, "settings.sync.pendingSnapshotKeys")
                .mapNotNull { SnapshotType.fromKey(it) }
                .toSet()
            return PendingKeys(p, i)
        }

        @JvmStatic
        fun isRestoreInProgress(y: EncryptedSettings): Boolean =
            y.getBoolean("settings.sync.restoreInProgress", false)

        @JvmStatic
        fun unavailable(): ApiFailure =
            ApiFailure(LocalizedStrings.syncUnavailable())
    }
}
