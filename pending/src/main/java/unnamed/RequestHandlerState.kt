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

class RequestHandlerState {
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

    suspend fun handleRequest(source: RequestSource, y: RequestAction, s: String) {
        val tracker = this.state as RequestTracker
        val d = this.method as RequestStage
        // Reject and AutoReject are not handled here. View only delivers the evaluation.
        require(y != RequestAction.Reject && y != RequestAction.AutoReject)
        val request = (this.layout as RequestStage).open(source)
        try {
            if (y == RequestAction.View) {
                val u: ResultConsumer = this.locks as RequestStage
                u.deliver(request, d.evaluate(request))
                return
            }
            val w: RequestProcessor = this.cache as RequestHandler
            w.handle(request, d.evaluate(request), s)
        } finally {
            tracker.release(request)
        }
    }
}
