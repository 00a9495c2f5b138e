/*
 * Holds the in-memory state for sharing folders with other devices: settings per device,
 * short-lived link and upload-link records, lists of pending, rejected, selected and recent
 * devices, and the flows and Compose snapshot state that expose these. refreshSettings loads the
 * folder list and flags from EasyShareSdk. putShare and createLinkFor store each device's
 * settings, with folders passed through filterVisible, which uses findSource to keep only entries
 * whose storage root is available. Most collections are capped at 64 entries. Removals dismiss the
 * matching notifications through the lazily built session. Setting a new non-empty password wipes
 * every device's state through clearAll.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent as jb6
import unnamed.CacheList as SnapshotStateList
import unnamed.ContentPath
import unnamed.LinkShareDefaults as ShareSettings
import unnamed.LinkShareDefaults as ShareSettingsState
import unnamed.LinkShareRecord as LinkShareDefaults
import unnamed.LocalPathRoot as FileNames2
import unnamed.sourceKind as kind

private typealias z5 = List<FileEntry3>

/**
 * Four collaborators are built lazily on first use, and the state holders below are shared by
 * every method. Several lists and maps identify a device by its id string, even where the key is
 * the whole DeviceInfo.
 */
class EasyShareHost : jb6 {
    private val settings = lazy { EasyShareSettingsHost() }
    // Every notification dismissal and cleanupRequests reach this session through getHttpClient,
    // so the first such call constructs it.
    private val httpClient = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { EasyShareHostSession() }
    private val shareService = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { EasyShareHostMemoryStore() }
    private val fileSystem = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RemoteRootRegistry() }

    @JvmField
    val lock = ShareLock(true, true)

    // Each state holder is created inside its own mutable snapshot.
    @JvmField
    val shareItems = Snapshot.withMutableSnapshot { SnapshotStateList<FileEntry3>() }
    // refreshSettings fills this list and shareItems from the same fetched folders, and clears
    // both together.
    @JvmField
    val shareItemsCopy = Snapshot.withMutableSnapshot { SnapshotStateList<FileEntry3>() }
    @JvmField
    val defaultState = Snapshot.withMutableSnapshot { mutableStateOf(emptyList<FileEntry3>()) }
    @JvmField
    val unusedShareMap = Snapshot.withMutableSnapshot { SnapshotStateMap<DeviceInfo, ShareSettings>() }
    val unusedLinkMap = Snapshot.withMutableSnapshot { SnapshotStateMap<DeviceInfo, ShareSettings>() }
    // refreshSettings writes an empty value here when password access is off, and a random
    // 6-character value from FileNames.randomString when it is on.
    @JvmField
    val passwordFlow = cwa.a("")
    val passwordFlowAlias = passwordFlow
    @JvmField
    val shareEntries = Snapshot.withMutableSnapshot { SnapshotStateMap<DeviceInfo, ShareSettings>() }
    // This is a plain map keyed by device id, so writes to it are not observed as snapshot state.
    // putShare restores a device's handler from here when none is passed in.
    val shareHandlers = linkedMapOf<String, ShareTokenFingerprint>()
    // Link records are keyed by a random 32-character id and carry the owning deviceId. That id
    // lets setSharePaths, removeShare and setUploadEnabled find all of a device's links.
    val linkCache = Snapshot.withMutableSnapshot { SnapshotStateMap<String, LinkShareDefaults>() }
    val uploadLinkCache = Snapshot.withMutableSnapshot { SnapshotStateMap<String, UploadLink>() }
    @JvmField
    val pendingShares = Snapshot.withMutableSnapshot { SnapshotStateList<DeviceInfo>() }
    @JvmField
    val pendingRemovals = Snapshot.withMutableSnapshot { SnapshotStateList<DeviceInfo>() }
    @JvmField
    val selectedShares = Snapshot.withMutableSnapshot { SnapshotStateList<DeviceInfo>() }
    @JvmField
    val recentShares = Snapshot.withMutableSnapshot { SnapshotStateList<DeviceInfo>() }
    @JvmField
    val shareFlags = Snapshot.withMutableSnapshot { SnapshotStateMap<String, km8>() }
    @JvmField
    val sharingState = Snapshot.withMutableSnapshot { mutableStateOf<ShareSettingsState?>(null) }
    @JvmField
    val itemCache = Snapshot.withMutableSnapshot { SnapshotStateMap<String, DeviceLogManager>() }
    val shareTitles = linkedMapOf<String, String>()
    val pendingHandlers = linkedMapOf<String, ShareTokenFingerprint>()
    // Each alias points at the same flow instance, so setAutoApprove and setAllowUpload update the
    // flow that callers of either name read.
    val autoApproveFlow = kotlinx.coroutines.flow.MutableStateFlow(false)
    val autoApproveFlowAlias = autoApproveFlow
    @JvmField
    val allowUploadFlow = kotlinx.coroutines.flow.MutableStateFlow(false)
    @JvmField
    val allowUploadFlowAlias = allowUploadFlow
    @JvmField
    val enabledFlow = kotlinx.coroutines.flow.MutableStateFlow(false)
    val enabledFlowAlias = enabledFlow

    // This returns the same instance as server(). The first call constructs the
    // EasyShareSettingsHost.
    fun getSettings() = settings.value

    /** The share's server (the same as [getSettings]). */
    fun server(): ServerManager = settings.value
    fun getHttpClient() = httpClient.value

    // A wipe happens only when the new value is non-empty and differs from the stored one. For
    // example, "abc" to "xyz" runs clearAll before storing, while "abc" to "" just stores the
    // empty value and keeps all share state.
    fun setPassword(value: String) {
        val changed = value.isNotEmpty()
        val current = passwordFlow.value
        if (current != value && changed) {
            clearAll()
        }
        passwordFlow.value = value
    }

    fun createLinkFor(
        device: DeviceInfo,
        allowDownload: Boolean,
        allowUpload: Boolean,
        folders: List<FileEntry3>,
        removeLinks: Boolean = true,
        resetUploads: Boolean = true,
        handler: ShareTokenFingerprint? = null,
    ) {
        // Folders go in unfiltered. putShare runs filterVisible before storing, and the defaults
        // drop the device's links and pending uploads.
        putShare(device, ShareSettings(allowDownload, allowUpload, folders), removeLinks, resetUploads, handler)
    }

    // Expired records are first swept from both caches. If linkCache still holds 64 or more, the
    // records that expire soonest are removed until 63 remain, so the cache holds at most 64 after
    // the insert. For example, 70 live records give an excess of 7, leaving 63 plus the new one.
    fun createLinkShare(
        deviceId: String,
        handler: ShareTokenFingerprint?,
        allowDownload: Boolean,
        allowUpload: Boolean,
        folders: List<FileEntry3>,
    ): LinkShareDefaults {
        val now = m06.a.j().a()
        linkCache.entries.removeIf { now > it.value.expiresAt }
        uploadLinkCache.entries.removeIf { now > it.value.expiresAt }
        if (linkCache.size >= 64) {
            val excess = linkCache.size - 63
            linkCache.entries.sortedBy { it.value.expiresAt }.take(excess).forEach { linkCache.remove(it.key) }
        }
        val id = FileNames.randomString(32, 7)
        // Link shares expire after 12 hours.
        val link = LinkShareDefaults(
            id,
            deviceId,
            handler,
            ShareSettings(allowDownload, allowUpload, filterVisible(folders)),
            now + 43200000L,
        )
        linkCache[id] = link
        return link
    }

    // Returns true only when sharing is switched on and a non-empty folder list was fetched. When
    // auto-start is off or there are no shared folders, it lowers enabledFlow, clears both lists
    // and sets an empty password, which never triggers clearAll.
    suspend fun refreshSettings(): Boolean {
        val enabled = EasyShareSdk.settings.getBoolean("settings.easyFileShare.autoStart", false)
        if (!enabled || EasyShareSdk.sharedFolders().isEmpty()) {
            enabledFlow.value = false
            shareItems.clear()
            shareItemsCopy.clear()
            setPassword("")
            return false
        }
        // The folder list is fetched again inside withContext, so it can be empty even though the
        // check above passed. The check at the end covers that case.
        val paths = withContext(y23.a) { EasyShareSdk.sharedFolders().toList() }
        shareItems.clear()
        shareItems.addAll(paths)
        shareItemsCopy.clear()
        shareItemsCopy.addAll(paths)
        // The flags default differently: auto-approve is on when unset, while upload and password
        // access are off.
        setAutoApprove(EasyShareSdk.settings.getBoolean("settings.easyFileShare.autoApprove", true))
        setAllowUpload(EasyShareSdk.settings.getBoolean("settings.easyFileShare.allowUpload", false))
        if (EasyShareSdk.settings.getBoolean("settings.easyFileShare.passwordAccess", false)) {
            // A fresh random password almost always differs from the stored one, so turning on
            // password access usually wipes every existing share through setPassword.
            setPassword(FileNames.randomString(6, 7))
        } else {
            setPassword("")
        }
        val empty = paths.isEmpty()
        if (empty) {
            enabledFlow.value = false
        }
        return !empty
    }

    // Works like createLinkShare, but the caller supplies the timestamp and the cap applies to
    // uploadLinkCache. Both caches are still swept of expired records.
    fun createUploadLink(now: Long, folders: List<FileEntry3>, allowDownload: Boolean, allowUpload: Boolean): UploadLink {
        linkCache.entries.removeIf { now > it.value.expiresAt }
        uploadLinkCache.entries.removeIf { now > it.value.expiresAt }
        if (uploadLinkCache.size >= 64) {
            val excess = uploadLinkCache.size - 63
            uploadLinkCache.entries.sortedBy { it.value.expiresAt }.take(excess).forEach { uploadLinkCache.remove(it.key) }
        }
        val id = FileNames.randomString(32, 7)
        // Upload links expire after 10 minutes.
        val link = UploadLink(id, ShareSettings(allowDownload, allowUpload, filterVisible(folders)), now + 600000L)
        uploadLinkCache[id] = link
        return link
    }

    // Only session requests whose request_kind is LinkShare or LinkShareUpload count. If there are
    // more than 64, the oldest by createdAt are dismissed through their request_id. For example,
    // 70 matches dismiss the 6 oldest.
    fun cleanupRequests() {
        val owners = setOf("LinkShare", "LinkShareUpload")
        val matching = getHttpClient().requests.filter { it.metadata["request_kind"] in owners }
        val excess = matching.size - 64
        if (excess > 0) {
            matching.sortedBy { it.createdAt }
                .take(excess)
                .forEach { item -> item.metadata["request_id"]?.let { RequestNotifications.dismiss(getHttpClient(), it) } }
        }
    }

    // A cache hit returns at once. On a miss with 64 or more entries, the first keys in the map's
    // iteration order are evicted until 63 remain, and a new manager is then added for the device.
    fun getOrCreateItem(device: DeviceInfo): DeviceLogManager {
        val key = device.id
        itemCache[key]?.let { return it }
        if (itemCache.size >= 64) {
            val excess = itemCache.size - 63
            itemCache.keys.take(excess).forEach { oldKey ->
                val removed = itemCache.remove(oldKey)
                if (removed != null) {
                    removed.entries.clear()
                    ResultUtils.cancel(removed.scope())
                }
            }
        }
        return itemCache.getOrPut(key) { DeviceLogManager(device) }
    }

    // Keeps only the entries whose resolved source passes StorageRoots.isAvailable, and returns a
    // new list without changing the input.
    fun filterVisible(items: Iterable<FileEntry3>): ArrayList<FileEntry3> =
        items.filterTo(ArrayList()) { StorageRoots.isAvailable(findSource(it)) }

    // Returns the settings of the first share entry whose device id matches, or null when there is
    // none.
    fun findShare(id: String): ShareSettings? = shareEntries.entries.firstOrNull { it.key.id == id }?.value

    // Duplicates by id are ignored. At 64 entries, index 0, the oldest added, is dropped first.
    fun addRecent(device: DeviceInfo) {
        if (recentShares.any { it.id == device.id }) {
            return
        }
        if (recentShares.size >= 64) {
            recentShares.removeAt(0)
        }
        recentShares.add(device)
    }

    fun putShare(
        device: DeviceInfo,
        shareSettings: ShareSettings,
        removeLinks: Boolean,
        resetUploads: Boolean,
        handler: ShareTokenFingerprint?,
    ) {
        val id = device.id
        // The stored handler must be read before setSharePaths below removes it. Otherwise a call
        // without a handler would lose the device's existing one.
        var resolved = handler
        if (resolved == null) {
            resolved = shareHandlers[id]
        }
        // Any earlier entry for this id is removed first, so the device ends up with one entry
        // holding the new settings.
        setSharePaths(removeLinks, resetUploads, id)
        if (shareEntries.size >= 64) {
            val excess = shareEntries.size - 63
            if (excess > 0) {
                // For each evicted device, its handler and all of its link records go too, so no
                // link outlives its share entry.
                for (old in shareEntries.keys.take(excess)) {
                    shareEntries.remove(old)
                    shareHandlers.remove(old.id)
                    val oldId = old.id
                    linkCache.entries.removeIf { it.value.deviceId == oldId }
                }
            }
        }
        shareEntries[device] = shareSettings.copy(folders = filterVisible(shareSettings.folders))
        if (resolved != null) {
            shareHandlers[id] = resolved
        }
        if (resetUploads) {
            resetUpload(id)
        }
    }

    fun clearAll() {
        // Ids are captured before the lists are cleared so that their notifications can still be
        // dismissed afterwards.
        val uploadIds = pendingShares.map { it.id }
        shareEntries.clear()
        shareHandlers.clear()
        val linkIds = selectedShares.map { it.id }
        selectedShares.clear()
        shareTitles.clear()
        pendingHandlers.clear()
        for (id in linkIds) {
            notifyLinkChanged(id)
        }
        recentShares.clear()
        pendingShares.clear()
        pendingRemovals.clear()
        linkCache.clear()
        uploadLinkCache.clear()
        for (id in uploadIds) {
            notifyUploadChanged(id)
        }
    }

    // Dismisses the link notification whose id is "LinkShare:" plus the device id.
    fun notifyLinkChanged(id: String) {
        RequestNotifications.dismiss(getHttpClient(), "LinkShare:" + id)
    }

    // Two notification ids are dismissed per device, one under each of the two prefixes.
    fun notifyUploadChanged(id: String) {
        RequestNotifications.dismiss(getHttpClient(), "LinkShareUpload:" + id)
        RequestNotifications.dismiss(getHttpClient(), "link_share_upload_request:" + id)
    }

    fun resetUpload(id: String) {
        pendingShares.removeAll { it.id == id }
        pendingRemovals.removeAll { it.id == id }
        notifyUploadChanged(id)
    }

    fun removeShare(id: String) {
        // The device is looked up before it is removed from selectedShares, so it can still be
        // added to recentShares at the end.
        val device = selectedShares.firstOrNull { it.id == id }
        setSharePaths(true, true, id)
        selectedShares.removeAll { it.id == id }
        shareTitles.remove(id)
        pendingHandlers.remove(id)
        linkCache.entries.removeIf { it.value.deviceId == id }
        resetUpload(id)
        if (device != null) {
            addRecent(device)
        }
        notifyLinkChanged(id)
    }

    // The device is searched for first in pendingShares, then among the share keys, and the method
    // returns silently if neither has it. Upload is then switched off for its entry and links, and
    // the device is moved into pendingRemovals.
    fun rejectUpload(id: String) {
        val device = pendingShares.firstOrNull { it.id == id }
            ?: shareEntries.keys.firstOrNull { it.id == id }
            ?: return
        setUploadEnabled(id, false)
        pendingShares.removeAll { it.id == id }
        // When the device is already listed, only the notification is dismissed, so the list never
        // holds duplicates.
        if (pendingRemovals.any { it.id == id }) {
            notifyUploadChanged(id)
            return
        }
        if (pendingRemovals.size >= 64) {
            pendingRemovals.removeAt(0)
        }
        pendingRemovals.add(device)
        notifyUploadChanged(id)
    }

    // Every DeviceInfo key with this id is removed, because more than one key can share an id. The
    // handler is always dropped, and the flags control whether links and pending uploads go too.
    // Returns whether any entry existed.
    fun setSharePaths(removeLinks: Boolean, resetUploads: Boolean, id: String): Boolean {
        val removed = shareEntries.keys.filter { it.id == id }
        for (device in removed) {
            shareEntries.remove(device)
        }
        shareHandlers.remove(id)
        if (resetUploads) {
            resetUpload(id)
        }
        if (removeLinks) {
            linkCache.entries.removeIf { it.value.deviceId == id }
        }
        return removed.isNotEmpty()
    }

    // The reverse of rejectUpload. It re-enables upload and clears the device from both pending
    // lists, and it still clears them when no share entry exists.
    fun resetShare(id: String) {
        setUploadEnabled(id, true)
        pendingShares.removeAll { it.id == id }
        pendingRemovals.removeAll { it.id == id }
        notifyUploadChanged(id)
    }

    // Returns false when the device has no entry or the flag already has that value. Otherwise it
    // rewrites the entry and every link record of the device with the new flag.
    fun setUploadEnabled(id: String, enabled: Boolean): Boolean {
        val entry = shareEntries.entries.firstOrNull { it.key.id == id } ?: return false
        if (entry.value.allowUpload == enabled) {
            return false
        }
        shareEntries[entry.key] = entry.value.copy(allowUpload = enabled)
        linkCache.entries.filter { it.value.deviceId == id }.forEach { current ->
            linkCache[current.key] = current.value.copy(settings = current.value.settings.copy(allowUpload = enabled))
        }
        return true
    }

    // Does nothing unless the device is selected. The current defaults and any pending handler are
    // read before the selection is removed, and then a share is stored from them.
    fun removeSelected(id: String) {
        val device = selectedShares.firstOrNull { it.id == id } ?: return
        val state = currentState()
        val handler = pendingHandlers[id]
        selectedShares.removeAll { it.id == id }
        shareTitles.remove(id)
        pendingHandlers.remove(id)
        createLinkFor(device, state.allowDownload, state.allowUpload, state.folders, handler = handler)
        notifyLinkChanged(id)
    }

    // Drops only the selection data and its notification, without creating a share.
    fun forgetShare(id: String) {
        selectedShares.removeAll { it.id == id }
        shareTitles.remove(id)
        pendingHandlers.remove(id)
        notifyLinkChanged(id)
    }

    fun setAutoApprove(enabled: Boolean) {
        autoApproveFlowAlias.value = enabled
    }

    fun setAllowUpload(enabled: Boolean) {
        allowUploadFlowAlias.value = enabled
    }

    // A stored sharingState wins, with its folders filtered again. Otherwise the SDK's download
    // flag, allowUploadFlow and the filtered shareItems are combined.
    fun currentState(): ShareSettingsState {
        val value = sharingState.value
        if (value != null) {
            return ShareSettingsState(value.allowDownload, value.allowUpload, filterVisible(value.folders))
        }
        val current = EasyShareSdk.isDownloadAllowed()
        val allowUpload = allowUploadFlow.value
        val fingerprint = filterVisible(shareItems)
        return ShareSettingsState(current, allowUpload, fingerprint)
    }

    // The argument is copied once so later changes to it do not reach the stored values. The
    // entries are copied before writing so the map is not changed while being iterated. Each value
    // keeps its existing c.
    fun updateRecipients(settings: z5) {
        val snapshot = settings.toList()
        for (entry in shareFlags.entries.toList()) {
            shareFlags[entry.key] = km8(entry.value.c, snapshot)
        }
    }

    // The folders are filtered once, and the same list is given to every share entry, every link
    // record and sharingState. sharingState is seeded from currentState when it is still null.
    fun updateVisibility(folders: z5) {
        val filtered = filterVisible(folders)
        for (entry in shareEntries.entries.toList()) {
            shareEntries[entry.key] = entry.value.copy(folders = filtered)
        }
        for (entry in linkCache.entries.toList()) {
            linkCache[entry.key] = entry.value.copy(settings = entry.value.settings.copy(folders = filtered))
        }
        val current = sharingState.value ?: currentState()
        sharingState.value = ShareSettingsState(current.allowDownload, current.allowUpload, filtered)
    }

    // The source is chosen by the ordinal of the entry's kind. 0 gives a new FileNames2. 1 asks
    // the memory store to resolve the key. 2 maps "system-share" to FileNames2 and otherwise finds
    // the account with that id. 3 finds the remote root with that key. Lookups return null when
    // nothing matches.
    fun findSource(file: FileEntry3): ContentPath? {
        val key = file.key
        return when (file.kind.ordinal) {
            0 -> FileNames2()
            1 -> shareService.value.resolve(key, null)
            2 -> if (key == "system-share") {
                FileNames2()
            } else {
                shareService.value.accounts.firstOrNull { it.id == key }
            }
            3 -> fileSystem.value.roots().firstOrNull { it.key == key }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /** Drops the device's share entries (see setSharePaths); true when one was removed. */
    fun removeShareEntries(removeLinks: Boolean, resetUploads: Boolean, id: String): Boolean =
        setSharePaths(removeLinks, resetUploads, id)

    /** Stops the pending upload share of the device (see rejectUpload). */
    fun stopSharing(id: String) = rejectUpload(id)

    // For example, mask 64 or 65 drops the passed handler, so putShare uses the stored one, while
    // mask 1 keeps it.
    companion object {
        /** createLinkFor with links and uploads reset; bit 64 of mask leaves the handler to the stored one. */
        @JvmStatic
        fun addShareWithDefaults(
            host: EasyShareHost,
            device: DeviceInfo,
            allowDownload: Boolean,
            allowUpload: Boolean,
            folders: List<FileEntry3>,
            handler: ShareTokenFingerprint?,
            mask: Int,
        ) = host.createLinkFor(device, allowDownload, allowUpload, folders, handler = if (mask and 64 != 0) null else handler)
    }
}
