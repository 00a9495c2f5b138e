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

class RequestBuilderState {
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

    fun setMethod(d: String, y: RequestPayload?) {
        require(d.length > 0) { "method.isEmpty() == true" }
        if (y == null) {
            // These methods must carry a body, and methods that don't permit a body reject one.
            if (d == "POST" || d == "PUT" || d == "PATCH" || d == "PROPPATCH" || d == "REPORT") {
                throw IllegalArgumentException("method $d must have a request body.")
            }
        } else {
            if (!Limit0Dispatcher.permitsRequestBody(d)) {
                throw IllegalArgumentException("method $d must not have a request body.")
            }
        }

        this.method = d
        this.locks = y
    }

    fun buildRequest(): HttpRequestBuilder {
        val c = this.layout as RequestUrl?
        if (c != null) {
            val d = this.method as String?
            val pf = (this.cache as HeaderListBuilder).build()
            val y = this.locks as RequestPayload?
            val map = this.state as LinkedHashMap<Class<*>, Any?>
            // Tags are copied into an unmodifiable map, so later changes to the builder don't
            // affect the request.
            val tags: Map<Class<*>, Any?> = if (map.isEmpty()) {
                emptyMap()
            } else {
                Collections.unmodifiableMap(LinkedHashMap(map))
            }
            return HttpRequestBuilder(c, d, pf, y, tags)
        }
        error("url == null")
    }

    fun putHeader(s: String, s1: String) {
        val x = this.cache as HeaderListBuilder
        HeaderChecks.checkName(s)
        HeaderChecks.checkValue(s1, s)

        // Every earlier value for the name is replaced.
        x.removeAll(s)
        x.add(s, s1)
    }
}
