/*
 * Moves a spooled content file into its cache path and then refreshes the cache entry's file
 * identity. It reads up to the first 8 bytes of the spool to decide whether it is encrypted.
 * Encrypted spools are decrypted with a key from the key store, and plain spools are copied
 * through a temporary sibling file that is then moved into place. When the spec has a passphrase,
 * a lookup run through withSpecLock can fill pendingRef and stageRef. A non-null pending value
 * sends decryption to a temporary file, runs a commit step under the same lock, and may record
 * completion in settings. releaseSpool runs in the outer finally on every exit path.
 */
package unnamed

import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Paths
import java.nio.file.attribute.BasicFileAttributes
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okio.buffer
import okio.use

class SpoolContentSync(
    private val store: EncryptedContentStore,
    private val generation: Long,
    private val namespace: String,
    private val spec: CopyRequest,
    private val cacheName: String,
    private val policy: ContentPolicy,
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val settings = store.settings
        val fileSystem = store.fileSystem
        val spoolPath = store.contentSpoolPath(generation, namespace)
        val context = coroutineContext
        try {
            // An encrypted spool starts with the store's magic header.
            val header = fileSystem.source(spoolPath).buffer().use { input ->
                input.readByteArray(minOf(8L, fileSystem.metadata(spoolPath).size ?: 0L))
            }
            // contentEquals also compares lengths, so a header shorter or longer than SPOOL_MAGIC
            // sends the spool down the plain-copy branch.
            val encrypted = header.contentEquals(EncryptedContentStore.SPOOL_MAGIC)
            // A blank passphrase leaves keyAlias null, so no lookup runs and pendingRef stays
            // null.
            val keyAlias = if (spec.config.encryption.passphrase.isBlank()) null else keyAliasFor(spec)
            // These holders let the lookup object write back results that this method reads after
            // withSpecLock returns.
            val pendingRef = Ref.ObjectRef<PendingContent?>()
            val stageRef = Ref.ObjectRef<Any?>()
            if (keyAlias != null) {
                store.withSpecLock(
                    spec,
                    PendingContentLookup(store, keyAlias, spec, policy, spoolPath, encrypted, pendingRef, stageRef, context),
                )
            }
            val cachePath = cachePathOf(cacheName)
            if (encrypted) {
                val alias = keyAliasFor(spec)
                // The key starts empty so the finally block can call wipe on it even if loadKey
                // throws.
                var key = ByteArray(0)
                val pending = pendingRef.element
                // Pending content is decrypted next to the cache file first and moved in once committed.
                val target = if (pending == null) {
                    cachePath
                } else {
                    // checkNotNull throws IllegalStateException if cachePath has no parent
                    // directory.
                    tempSiblingIn(checkNotNull(cachePath.parent), ".teldalor-verified-")
                }
                try {
                    if (pending != null) {
                        prepareFile(target)
                    }
                    key = store.keyStore.loadKey(alias)
                    fileSystem.source(spoolPath).buffer().use { input ->
                        decryptContent(input, target, key, alias) { context.ensureActive() }
                    }
                    if (pending != null) {
                        store.withSpecLock(spec, PendingContentCommit(policy, stageRef, pending, store, spec))
                        // Cancellation is checked after the commit but before the move, so a
                        // cancelled job leaves the cache file unchanged.
                        context.ensureActive()
                        atomicMove(target, cachePath)
                        // completed is true only if some setting under the spool prefix decodes to
                        // a SpoolRecord with the pending contentId. Null values are skipped, and
                        // malformed JSON throws.
                        val completed = settings.keys()
                            .filter { it.startsWith("auth.storage.content-spool.") }
                            .any { spoolKey ->
                                val raw = settings.getString(spoolKey)
                                raw != null &&
                                    store.json.decodeFromString(SpoolRecord.serializer(), raw).contentId == pending.contentId
                            }
                        if (completed) {
                            settings.putString("auth.storage.content-completed." + pending.contentId, true.toString())
                        }
                    }
                } finally {
                    // The key bytes are wiped whether decryption succeeded or failed.
                    wipe(key)
                    if (pending != null) {
                        fileSystem.delete(target)
                    }
                }
            } else {
                val plainPath = tempSiblingIn(checkNotNull(cachePath.parent), ".teldalor-plain-")
                prepareFile(plainPath)
                try {
                    fileSystem.source(spoolPath).buffer().use { input ->
                        fileSystem.sink(plainPath).buffer().use { output ->
                            val chunk = ByteArray(1048576)
                            try {
                                while (true) {
                                    context.ensureActive()
                                    val read = input.read(chunk, 0, chunk.size)
                                    if (read < 0) break
                                    output.write(chunk, 0, read)
                                }
                            } finally {
                                chunk.fill(0)
                            }
                        }
                    }
                    context.ensureActive()
                    // The copy is completed in the temporary file before the move, so cachePath
                    // never holds a partial copy from this branch.
                    atomicMove(plainPath, cachePath)
                } finally {
                    fileSystem.delete(plainPath)
                }
            }

            // Refresh the cached file identity after the content was replaced.
            store.cacheLock.lock()
            try {
                // Only existing entries are refreshed, and the payload is carried over while the
                // identity is replaced.
                val entry = store.cacheEntries[cachePath]
                if (entry != null) {
                    val path = Paths.get(cachePath.toString())
                    // With NOFOLLOW_LINKS, a symlink counts as not regular, so identity becomes
                    // null and checkNotNull below throws.
                    val identity = if (!Files.isRegularFile(path, LinkOption.NOFOLLOW_LINKS)) {
                        null
                    } else {
                        Files.readAttributes(path, BasicFileAttributes::class.java, LinkOption.NOFOLLOW_LINKS)
                            .fileKey()?.toString()
                            ?: throw IllegalStateException("Content cache file identity is unavailable")
                    }
                    store.cacheEntries[cachePath] = CacheEntry(entry.payload, checkNotNull(identity))
                }
            } finally {
                store.cacheLock.unlock()
            }
            // Every normal completion returns true, and any failure leaves as an exception.
            return true
        } finally {
            store.releaseSpool(spoolPath)
        }
    }
}
