package unnamed

/**
 * The fields of a file entry under the names the endpoint and copy code reads them by: where the
 * entry lives (its source type and source id) and the reference the storage keeps for it.
 */
val FileSimpleInfo.storageKind: SourceType get() = protocol

/** The account of a network entry: the id of the endpoint it was listed from. */
val FileSimpleInfo.accountId: String get() = protocolId

val FileSimpleInfo.origin: SourceType get() = protocol

val FileSimpleInfo.storageId: SourceType get() = protocol

val FileSimpleInfo.storageRoot: String get() = protocolId

/** The storage's own reference of the entry, when it has one. */
val FileSimpleInfo.remoteItem: StorageReference? get() = storageReference

/** The storage's id of the item a reference points to. */
val StorageReference.id: String get() = referenceId

/** The entry's dates: last change and creation. */
val FileSimpleInfo.modifiedAt: Long get() = updatedDate

val FileSimpleInfo.accessedAt: Long get() = createdDate

val FileSimpleInfo.modified: Long get() = updatedDate

val FileSimpleInfo.created: Long get() = createdDate

val FileSimpleInfo.mimeType: String get() = mineType

val FileSimpleInfo.kind: EntryType get() = type

/** Entries that need a granted permission level before their content is handed out. */
val FileSimpleInfo.isLocked: Boolean get() = sensitivity != PermissionLevel.None

/** The folder that holds the entry: the path up to its last separator, "/" for top-level entries. */
val FileSimpleInfo.parentPath: String
    get() {
        val trimmed = path.trimEnd('/', '\\')
        val cut = maxOf(trimmed.lastIndexOf('/'), trimmed.lastIndexOf('\\'))
        return if (cut <= 0) "/" else trimmed.substring(0, cut)
    }

fun FileSimpleInfo.itemPath(): ItemPath = toReference()

fun FileSimpleInfo.location(): ItemPath = toReference()

fun FileSimpleInfo.toLocation(): ItemPath = toReference()

fun FileSimpleInfo.toPathRef(): ItemPath = toReference()

/** A copy with a new path or directory flag; the storage reference follows the path. */
fun FileSimpleInfo.updated(path: String? = null, isDirectory: Boolean? = null): FileSimpleInfo =
    copyWith(path = path, isDirectory = isDirectory, name = path?.let { fileNameOf(it) })

/** Builds the entries the copy reports: a path of a given source, and a failed source/target pair. */
object EntryFactory {
    fun entry(path: String, storageId: SourceType, storageRoot: String, isDirectory: Boolean): FileSimpleInfo =
        fileInfoFromPath(path, storageId, storageRoot, isDirectory)

    fun entry(path: String, storageId: SourceType, storageRoot: String, isDirectory: Boolean, kind: EntryType): FileSimpleInfo =
        fileInfoFromPath(path, storageId, storageRoot, isDirectory || kind == EntryType.Folder)
}

/** The storage reference an entry carries along when it is copied or listed again. */
val FileSimpleInfo.extra: StorageReference? get() = storageReference

/** An entry with no path yet, to be given one with [updated]. */
fun FileSimpleInfo.Companion.empty(): FileSimpleInfo = create("")

/** The held value under the name shared counters and holders use. */
var Holder.element: Any?
    get() = value
    set(v) {
        value = v
    }

/** The check value of the entry's content; the listings of the network stores carry none. */
val FileSimpleInfo.checksum: String? get() = null
