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

class WebRtcRuntime {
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

    suspend fun ensureInitialized() {
        val d = this.method as CompletableDeferred<Unit>
        // The fast path skips the lock once setup is done. The check is repeated under the lock so
        // initialize runs only once, and a throwing initialize leaves the deferred incomplete, so
        // the next call retries.
        if (d.isCompleted) {
            return
        }
        (this.layout as Mutex).withLock {
            if (!d.isCompleted) {
                initialize()
                d.complete(Unit)
            }
        }
    }

    fun initWebRtc() {
        val loaded = synchronized(NativeLoader.lock) { NativeLoader.loaded }
        if (loaded) {
            // Requires the native library to be loaded and an application context to be set.
            // Otherwise the call throws.
            val context = ContextRegistry.applicationContext
            if (context != null) {
                var audioDeviceModule = this.layout as JavaAudioDeviceModule?
                if (audioDeviceModule == null) {
                    audioDeviceModule = JavaAudioDeviceModule.builder(context).createAudioDeviceModule()
                    this.layout = audioDeviceModule
                }
                val context1 = ContextRegistry.applicationContext
                val a1 = audioDeviceModule.getNativeAudioDeviceModulePointer()
                val a2 = (this.method as BuiltinAudioEncoderFactoryFactory).createNativeAudioEncoderFactory()
                PeerConnectionFactory.a(
                    context1,
                    a1,
                    a2,
                    (this.cache as BuiltinAudioDecoderFactoryFactory).createNativeAudioDecoderFactory(),
                    this.locks as CodecFactory,
                    this.state as NoOpComponent,
                )
                return
            }
        }
        error("PeerConnectionFactory.initialize was not called before creating a PeerConnectionFactory.")
    }

    suspend fun initialize() {
        val session = this.state as SessionState
        val record: SessionRecord? = null
        val context = this.cache as CoroutineContext
        withContext(context, SessionSetupTask(session, record, this, null))
    }
}
