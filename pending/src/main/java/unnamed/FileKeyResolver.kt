/*
 * Turns a file entry into an absolute target path, prepares the content at that path, and then
 * refreshes the store's cache record for it. transform builds a fresh resolver that carries the
 * snapshot lookup, the content cache and the key bytes, then runs it. invokeSuspend is a resumable
 * state machine: fields keep what each later step needs across suspensions, and stateLabel picks
 * where it continues. For managed entries, the listed revision is checked against size and
 * checksum before the content is decrypted to the target; ordinary entries need a non-empty
 * directory category and are staged by copy. Both paths end by re-reading the target's file
 * identity under the store lock.
 */
package unnamed

import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Paths
import java.nio.file.attribute.BasicFileAttributes
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import okio.Path as Entry

class FileKeyResolver(
    val fileEntry: FileEntry3,
    val connection: NetworkConnectionConfig,
    val filePathText: String,
    val store: EncryptedContentStore,
    val fileRef: Entry,
    continuation: Continuation2?,
) : SuspendBlock(4, continuation), QuadTransformer {
    var scope: ContextBase? = null
    var directoryClass: DirectoryClassification? = null
    var contentRevision: ContentEncryptionSettings? = null
    var cacheKey: Entry? = null
    var keyIndex = 0
    /**
     * 0 starts a run; 1 resumes after listRevisions, 2 after lookup and 3 after stageCopy; any
     * other value is rejected.
     */
    var stateLabel = 0
    /**
     * snapshotRef and contentCache are inputs from transform and are cleared before any
     * suspension; contentBytes is kept only on the managed path, where decryption needs it after
     * resuming.
     */
    var snapshotRef: EntryLookup? = null
    var contentCache: ContentCache? = null
    var contentBytes: ByteArray? = null

    /**
     * The receiver serves only as a template: a new resolver gets the three inputs and runs from
     * step 0, so no per-call state stays on this instance.
     */
    override fun transform(lookupArg: Any?, cacheArg: Any?, bytesArg: Any?, completionArg: Any?): Any? {
        val snapshot = lookupArg as EntryLookup
        val cache = cacheArg as ContentCache
        val bytes = bytesArg as ByteArray
        val completion = CompletionBridge.of(completionArg) as Continuation2
        val resolver = FileKeyResolver(fileEntry, connection, filePathText, store, fileRef, completion)
        resolver.snapshotRef = snapshot
        resolver.contentCache = cache
        resolver.contentBytes = bytes
        return resolver.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val map = store.stages
        val fileSystem = store.fileSystem
        val snapshot = snapshotRef
        val cache = contentCache
        val bytes = contentBytes
        val keyIdx = stateLabel
        val file = fileEntry
        val entry = fileRef
        val coroutineSuspended = COROUTINE_SUSPENDED
        val target: Entry
        var managed = 0
        var context: ContextBase? = null
        var classification: DirectoryClassification? = null
        var resolved: ContentEncryptionSettings? = null
        var listing: Any? = null
        var lookedUp: Any? = null
        var verify = false
        var checkLookup = false

        // Resumes at the step recorded in stateLabel.
        when (keyIdx) {
            0 -> {
                CoreKit.throwOnFailure(result)
                context = callContext
                val metadata = file.metadata
                classification = metadata?.directoryClass
                resolved = connection.state.resolvedFile
                if (resolved == null) {
                    Preconditions.fail("Required value was null.")
                    return null
                }
                val ownerId = resolved.ownerId
                // Managed means the classification has the same owner as the resolved settings and
                // an empty category. For example, equal owners with category "" give 1, while a
                // non-empty category or another owner gives 0 and takes the lookup path.
                managed = if (classification != null && classification.ownerId == ownerId && classification.category.length == 0) 1 else 0
                // The target is the absolute, normalized form of filePathText, so "a/../b" becomes
                // b under the working directory; it also keys the cache map below.
                target = Entries.fromString(Paths.get(filePathText).toAbsolutePath().normalize().toString())
                if (managed == 0) {
                    // Only the target and the flag survive this suspension, because step 2 reads
                    // nothing else.
                    snapshotRef = null
                    contentCache = null
                    contentBytes = null
                    scope = null
                    directoryClass = null
                    contentRevision = null
                    cacheKey = target
                    keyIndex = managed
                    stateLabel = 2
                    // A value returned without suspending is used directly below; otherwise step 2
                    // receives it as result.
                    lookedUp = snapshot!!.lookup(file, this)
                    if (lookedUp === coroutineSuspended) return coroutineSuspended
                    checkLookup = true
                } else {
                    snapshotRef = null
                    contentCache = null
                    contentBytes = bytes
                    scope = context
                    directoryClass = classification
                    contentRevision = resolved
                    cacheKey = target
                    keyIndex = managed
                    stateLabel = 1
                    listing = cache!!.listRevisions(ownerId, bytes, this)
                    if (listing === coroutineSuspended) return coroutineSuspended
                    verify = true
                }
            }
            1 -> {
                target = cacheKey!!
                resolved = contentRevision
                classification = directoryClass
                context = scope
                CoreKit.throwOnFailure(result)
                listing = result
                verify = true
            }
            2 -> {
                managed = keyIndex
                target = cacheKey!!
                CoreKit.throwOnFailure(result)
                lookedUp = result
                checkLookup = true
            }
            3 -> {
                target = cacheKey!!
                CoreKit.throwOnFailure(result)
            }
            else -> {
                Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        if (verify) {
            // The listing must contain the classification's entry key; a missing entry is reported
            // as a damaged location.
            val revision = (listing as RevisionListing).entries[classification!!.entryKey] as RevisionEntry?
                ?: throw ContentException(StorageStatus.DamagedLocation, "The authenticated content revision is missing")
            var verified = false
            // Revision, kind and generation are compared first, so the size read and the checksum
            // run only when the listing still describes this file.
            if (revision.revision == classification.revision && revision.type == EntryKind.File && revision.generation == file.generation) {
                val size = fileSystem.metadata(entry).size as Long?
                if (size != null && revision.size == size && store.computeChecksum(entry, ContextAction(13, context)) == revision.checksum) {
                    // The target is written only after size and checksum both match, using a key
                    // combined from the owner and the revision's key material.
                    BufferedInput(fileSystem.source(entry)).use {
                        ContentDecryptor.decryptTo(it, target, bytes, KeyMaterial.combine(resolved!!.ownerId, revision.keyMaterial), ContextAction(14, context))
                    }
                    verified = true
                }
            }
            if (!verified) {
                Preconditions.fail("Managed content is damaged or changed")
                return null
            }
        }

        if (checkLookup) {
            // Null metadata, a missing classification or an empty category all fail, since an
            // ordinary file needs a non-empty category.
            val metadata = (lookedUp as LookupResult).entry.metadata
            val category = metadata?.directoryClass?.category
            if (category == null || category.length <= 0) {
                Preconditions.fail("An ordinary file requires an authenticated directory classification")
                return null
            }
            snapshotRef = null
            contentCache = null
            contentBytes = null
            scope = null
            directoryClass = null
            contentRevision = null
            cacheKey = target
            keyIndex = managed
            stateLabel = 3
            if (store.stageCopy(entry, target, this) === coroutineSuspended) return coroutineSuspended
        }

        // Only an existing record for the target is rewritten, and the lock keeps the read and the
        // rewrite of that map slot together.
        val lock = store.lock
        lock.acquire()
        try {
            val cached = map[target] as CacheEntry?
            if (cached != null) {
                val data = cached.value

                val path = Paths.get(target.pathBytes.asText())
                val links = arrayOf(LinkOption.NOFOLLOW_LINKS)
                val noFollow = links[0]
                // Links are not followed, so a symlink, directory or missing path gives null,
                // which the checkNotNull below rejects; a regular file must expose a file key.
                val fileId: String? = if (!Files.isRegularFile(path, *links)) {
                    null
                } else {
                    val attrs = Files.readAttributes(path, BasicFileAttributes::class.java, noFollow)
                    checkNotNull(attrs.fileKey()?.toString()) { "Content cache file identity is unavailable" }
                }

                map[target] = CacheEntry(data, checkNotNull(fileId))
            }
        } finally {
            lock.release()
        }
        // The result is true whether or not a cache record existed.
        return true
    }
}
