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

class FailureListenerRegistry {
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

    constructor(i1: Int) {
        when (i1) {
            8 -> {
                this.layout = IntArray(10)
                this.method = IntArray(10)
                this.cache = IntArray(10)
                this.locks = IntArray(10)
                this.state = IntArray(10)
            }
            17 -> {
                this.state = LinkedHashMap<Class<*>, Any?>()
                this.method = "GET"
                this.cache = HeaderListBuilder(3)
            }
            else -> {
                this.layout = Any()
                this.cache = VersionedCounter(0)
                this.locks = ObjectVector()
                this.state = ObjectVector()
            }
        }
    }

    fun register(b: FailureListener, f: StartAction): Registration {
        val ie = Ref.IntRef()
        ie.element = -1
        // The counter keeps the subscriber count in the low 27 bits and a generation in the bits above
        val first = synchronized(this.layout!!) {
            // If a start failure is already recorded, the listener is told at once and nothing is
            // registered.
            val d = this.method as Throwable?
            if (d != null) {
                b.onFailure(d)
                return NoOpComponent.INSTANCE
            }
            val x: AtomicInteger = this.cache as VersionedCounter
            var get: Int
            var i3: Int
            do {
                get = x.get()
                i3 = get + 1
            } while (!x.compareAndSet(get, i3))
            ie.element = (i3 ushr 27) and 0xf
            (this.locks as ObjectVector).add(b)
            (0x7ffffff and i3) == 1
        }
        // Only the registration that raised the count from 0 to 1 runs start, and it runs outside
        // the lock.
        if (first) {
            try {
                f.start()
            } catch (e: Throwable) {
                synchronized(this.layout!!) {
                    // Only the first failure is recorded. Every listener is notified and removed,
                    // and the counter drops to a count of zero under the next generation. For
                    // example, 0x08000002 (generation 1, count 2) becomes 0x10000000.
                    if (this.method as Throwable? == null) {
                        this.method = e
                        val y = this.locks as ObjectVector
                        val a1 = y.items
                        val b1 = y.size
                        for (i1 in 0 until b1) {
                            (a1[i1] as FailureListener).onFailure(e)
                        }
                        (this.locks as ObjectVector).clear()
                        val x: AtomicInteger = this.cache as VersionedCounter
                        var get: Int
                        // The loop retries until no concurrent increment slips in between the read
                        // and the reset.
                        do {
                            get = x.get()
                        } while (!x.compareAndSet(get, ((((get ushr 27) and 0xf) + 1) and 0xf) shl 27))
                    }
                }
            }
        }
        return CompositeValue(UnregisterAction(b, this, ie, 5))
    }

    fun drainListeners(q: ListenerVisitor) {
        synchronized(this.layout!!) {
            val y = this.locks as ObjectVector
            // The active and spare vectors are swapped, and the old active vector is visited and
            // then cleared so it can serve as the next spare. The visitor runs while the lock is
            // held.
            this.locks = this.state as ObjectVector
            this.state = y
            val x: AtomicInteger = this.cache as VersionedCounter
            var get: Int
            // The count is reset to zero under the next generation, the same way as after a start
            // failure.
            do {
                get = x.get()
            } while (!x.compareAndSet(get, ((((get ushr 27) and 0xf) + 1) and 0xf) shl 27))
            val b = y.size
            for (i1 in 0 until b) {
                q.visit(y.get(i1))
            }
            y.clear()
        }
    }
}
