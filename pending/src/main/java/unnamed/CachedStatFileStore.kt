package unnamed

import android.app.LocaleManager
import android.content.Context
import android.os.Build
import android.os.LocaleList
import android.text.Layout
import android.text.TextUtils
import java.io.Serializable
import java.security.GeneralSecurityException
import java.text.Bidi
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.min
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.webrtc.BuiltinAudioDecoderFactoryFactory
import org.webrtc.BuiltinAudioEncoderFactoryFactory
import org.webrtc.PeerConnectionFactory
import org.webrtc.audio.JavaAudioDeviceModule

/** A file store that answers stats from one listing per directory. */
class CachedStatFileStore {
    @JvmField
    var layout: Any? = null

    @JvmField
    var method: Any? = null

    @JvmField
    var cache: Any? = null

    @JvmField
    var locks: Any? = null

    @JvmField
    var state: Any? = null

    override suspend fun read(root: StorageRoot, path: String): Any? {
        return (this.layout as FileStore).readEntry(root, path)
    }

    override suspend fun remove(root: StorageRoot, path: String): Any? {
        return (this.layout as FileStore).removeEntry(root, path)
    }

    override suspend fun stat(root: StorageRoot, path: String, meta: FileMetadata?): FileMetadata? {
        val d = this.method as FileStore
        val r = MapLookup.require(root, this.cache as LinkedHashMap<*, *>) as SyncTarget
        val separator = (this.locks as SyncConfig).pathFormat.separatorFor(root.scope, r)
        if (PathStrings.parentOf(path, separator) == PathStrings.parentOf(root.path, separator)) {
            return d.statEntry(root, path, meta)
        }
        val s2 = PathStrings.directoryOf(path, separator)
        val map = this.state as LinkedHashMap<DirectoryKey, List<DirectoryEntry>>
        val key = DirectoryKey(root, s2)
        // Each directory is listed once per (root, directory) key, and later stats in it reuse the
        // stored listing.
        val entries = map[key] ?: d.listDirectory(root, s2).also { map[key] = it }
        // A name that matches no entry, or more than one, gives null.
        var entry = entries.singleOrNull { it.name == PathStrings.nameOf(path, separator) } ?: return null
        if (entry.isSymlink) {
            error("Synchronization result became a symbolic link")
        }
        if (!entry.isResolved) {
            entry = EntryResolution.resolve(r, entry)
        }
        var result = MetadataMapper.toMetadata(entry)
        if (meta != null) {
            val tag = meta.tag
            if (tag != null && tag.length != 0) {
                // For a tagged caller value, the content is compared with the tag ignored. If it
                // matches, the caller's tag is carried over, and a non-positive size falls back to
                // a direct stat.
                if (meta.size <= 0L) {
                    return d.statEntry(root, path, meta)
                }
                if (MetadataComparison.sameContent(FileMetadata.withTag(meta, ""), result)) {
                    result = FileMetadata.withTag(result, tag)
                }
            }
        }
        return result
    }

    override suspend fun update(root: StorageRoot, path: String, meta: FileMetadata?, map: Map<*, *>): Any? {
        return (this.layout as FileStore).updateEntry(root, path, meta, map)
    }

    override suspend fun listChildren(root: StorageRoot, path: String, map: Map<*, *>): Serializable {
        return (this.layout as FileStore).listEntries(root, path, map, false)
    }

    override suspend fun rename(root: StorageRoot, path: String, target: String): Any? {
        return (this.layout as FileStore).renameEntry(root, path, target)
    }
}
