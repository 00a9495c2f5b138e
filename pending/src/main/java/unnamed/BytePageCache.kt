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

/** Pages of 32768 bytes read ahead and kept until taken. */
class BytePageCache {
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

    suspend fun prefetchNeighbors(y: Long, l: Long): List<ScheduledTask> {
        // Pages are 32 KiB long
        val pageCount = if (l <= 0L) 1L else (l - 1L) / 32768L + 1L
        return listOf(y - 1L, y + 1L)
            .filter { 0L <= it && it < pageCount }
            .map { index ->
                val scheduler = this.method as TaskScheduler
                scheduler.schedule(TaskPriority.Prefetch, PagePrefetchTask(this, index, l, null))
            }
    }

    suspend fun fetchPage(l: Long, l1: Long): Result<CachedPage> = loadPage(l, l1)

    suspend fun loadPage(y: Long, l: Long): Result<CachedPage> {
        val map = this.state as LinkedHashMap<Long, CachedPage>
        require(l >= 0L)
        // The page index is clamped into the valid range, so an index past the end loads the last
        // page.
        val l1 = y.coerceIn(0L, (if (l <= 0L) 1L else (l - 1L) / 32768L + 1L) - 1L)
        val cached = removeCachedPage(l1)
        if (cached != null) {
            return Result.success(cached)
        }
        // The cache is checked again under the read lock, so concurrent callers asking for the
        // same page read it only once. The locks mutex serialises reads, and the cache mutex
        // guards only the map.
        return (this.locks as Mutex).withLock {
            val again = removeCachedPage(l1)
            if (again != null) {
                return@withLock Result.success(again)
            }
            val l2 = l1 * 32768L
            // The last page may be short. Page 3 of 100000 bytes covers 98304..100000, which is
            // 1696 bytes.
            val d2 = min(l2 + 32768L, l)
            // With l = 0 the only page is empty and nothing is read.
            val read: Result<ByteArray> = if (l2 == d2) {
                Result.success(ByteArray(0))
            } else {
                withContext(Dispatchers.IO, PageRangeReader(this, l2, d2, null, 2))
            }
            read.mapCatching { bs ->
                if (bs.size.toLong() != d2 - l2) {
                    val s = ErrorMessages.sizeMismatch()
                    throw IllegalStateException(s.toString())
                }
                val f2 = CachedPage(l1, l2, d2, bs.copyOf())
                (this.cache as Mutex).withLock {
                    // Removing the key before putting it moves it to the end of the insertion
                    // order, so the first key is always the least recently used.
                    map.remove(l1)
                    map.put(l1, f2)
                    // Keep at most three pages, evicting the least recently used
                    while (map.size > 3) {
                        map.remove(map.keys.first())
                    }
                }
                CachedPage.withBytes(f2, f2.bytes.copyOf())
            }
        }
    }

    suspend fun removeCachedPage(y: Long): CachedPage? {
        val map = this.state as LinkedHashMap<Long, CachedPage>
        (this.cache as Mutex).withLock {
            val z1 = map.remove(y)
            return if (z1 == null) {
                null
            } else {
                // Re-insert to mark the page as most recently used
                map.put(y, z1)
                CachedPage.withBytes(z1, z1.bytes.copyOf())
            }
        }
    }

    suspend fun clearCache() {
        (this.cache as Mutex).withLock {
            (this.state as LinkedHashMap<*, *>).clear()
        }
    }
}
