package unnamed

import org.koin.core.context.GlobalContext

/*
 * What the easy file share holds on to: its server, the app's stores it reads (request
 * notifications, connected devices, network entries), and its link records.
 */

/** The easy file share's server. */
fun EasyShareSettingsHost(): ServerManager = ServerManager()

/** The app's notification store, where the share's request notifications live. */
fun EasyShareHostSession(): FileSystemPaths = GlobalContext.get().get()

/** The connections to other devices, where device folders are found. */
fun EasyShareHostMemoryStore(): DeviceConnectionManager = GlobalContext.get().get()

/** The saved network entries. */
fun RemoteRootRegistry(): NetworkStore = GlobalContext.get().get()

/** The notifications of the store. */
@Suppress("UNCHECKED_CAST")
val FileSystemPaths.requests: List<NotificationData>
    get() = notifications as List<NotificationData>

/** The notification's data (request_kind, request_id, device_id...). */
@Suppress("UNCHECKED_CAST")
val NotificationData.metadata: Map<String, String?>
    get() = data as Map<String, String?>

val NotificationData.createdAt: Long
    get() = timestamp

object RequestNotifications {
    /** Drops the notification of this request id, with its system notification. */
    fun dismiss(store: FileSystemPaths, requestId: String) {
        SnapshotActions.runKeyedChange(store, requestId)
    }
}

/** The opened folder of the connected device with this id (and name, when given). */
fun ClockProvider.resolve(id: String, name: String?): DeviceInfo? =
    cachedFolders.firstOrNull { it.id == id && (name == null || it.name == name) }

/** The devices whose folders are shared with this app. */
val ClockProvider.accounts: List<DeviceInfo>
    get() = cachedFolders

/** The endpoints of the saved network entries. */
fun NetworkStore.roots(): List<CrossEndpointCopy> = entries.map { it.endpoint }

/** The id the endpoint's entries carry as their protocolId. */
val CrossEndpointCopy.key: String
    get() = accountId()

/** Where the entry lives, and the id of its device, share or network entry there. */
val FileSimpleInfo.sourceKind: SourceType
    get() = protocol

val FileSimpleInfo.key: String
    get() = protocolId

object StorageRoots {
    /** Whether the source of a shared entry is there to read from. */
    fun isAvailable(source: ContentPath?): Boolean = source != null
}

/** The share options: first the hide-file option, then uploads, then the shared entries. */
val LinkShareDefaults.allowDownload: Boolean
    get() = allowHidden

@Suppress("UNCHECKED_CAST")
val LinkShareDefaults.folders: List<FileSimpleInfo>
    get() = files as List<FileSimpleInfo>

fun LinkShareDefaults.copy(
    allowDownload: Boolean = allowHidden,
    allowUpload: Boolean = this.allowUpload,
    folders: List<FileSimpleInfo> = this.folders,
): LinkShareDefaults = LinkShareDefaults(allowDownload, allowUpload, folders)

/** The per-device entries still to be written. */
val DeviceLogManager.entries: MutableList<Any?>
    get() = pending

/** A share link: its id, the device it was made for, the client it is bound to, what it shares, and until when. */
data class LinkShareRecord(
    @JvmField val id: String,
    @JvmField val deviceId: String,
    @JvmField val handler: ShareTokenFingerprint?,
    @JvmField val settings: LinkShareDefaults,
    @JvmField val expiresAt: Long,
)

/** A link to upload into the shared folders, until expiresAt. */
data class UploadLink(
    @JvmField val id: String,
    @JvmField val settings: LinkShareDefaults,
    @JvmField val expiresAt: Long,
)
