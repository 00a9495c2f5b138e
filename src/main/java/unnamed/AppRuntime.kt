/*
 * Holds five untyped slots whose meaning depends on the constructor used: a plain five-value
 * holder, a model-loading setup with two lazily built values, or an app-language controller backed
 * by encrypted settings. In the language form, method and locks hold mutable flows for the chosen
 * language and its resolution, while cache and state expose read-only views of them. applyLocale
 * is the one path that updates both flows and can push the choice to the platform, so the
 * constructor must fill the flows before calling it.
 */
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

class AppRuntime {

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

    constructor()

    constructor(serializable: Serializable?, serializable1: Serializable?, o: Any?, o1: Any?, serializable2: Serializable?) {
        this.layout = serializable
        this.method = serializable1
        this.cache = o
        this.locks = o1
        this.state = serializable2
    }

    constructor(c: Context, hl: ModelConfig, xm: ModelOptions, d: ModelCallback) {
        this.layout = c
        this.method = d
        val g = ValueFactory(16)
        // The ValueFactory and the BoundFactory below are not run here; the lazy wrappers defer
        // them until cache or locks is first read.
        this.cache = lazy(g)
        this.state = ModelLoader(c, hl, xm, 4)
        val w = BoundFactory(3, this)
        this.locks = lazy(w)
    }

    constructor(store: EncryptedSettings, i1: Int) {
        // With i1 equal to 6 every slot stays null, so applyLocale would fail on its casts of
        // method and locks for such an instance.
        if (i1 == 6) {
            // kind 6: see AppRuntimeOtherKinds
        } else {
            this.layout = store
            val s = store.getString("settings.appearance.language")
            val qy1 = LanguageResolver.fromName(s ?: "System")
            // A platform app-locale override takes precedence over the stored name, and a missing
            // stored name falls back to "System".
            val qy2 = SystemLocales.appOverride() ?: qy1

            val bwa1 = MutableStateFlow(qy2)
            this.method = bwa1
            this.cache = StateViews.readOnly(bwa1)

            val bwa2 = MutableStateFlow(LanguageResolver.resolve(qy2, SystemLocales.current()))
            this.locks = bwa2
            this.state = StateViews.readOnly(bwa2)

            // Persisting the override keeps the stored setting in step with what the platform
            // reports.
            if (qy2 != qy1) {
                store.putString("settings.appearance.language", qy2.name)
            }
            applyLocale(qy2, true)
        }
    }

    fun applyLocale(qy1: AppLanguage, z: Boolean) {
        val fj = LanguageResolver.resolve(qy1, SystemLocales.current())
        LocaleState.current = fj.locale
        val d = this.method as MutableStateFlow<AppLanguage>
        d.value = qy1
        val y = this.locks as MutableStateFlow<ResolvedLanguage>
        y.value = fj

        // LocaleManager exists only from API 33, so older devices update just the flows and
        // LocaleState.
        if (z && Build.VERSION.SDK_INT >= 33) {
            val systemService = AppContextHolder.get().getSystemService(LocaleManager::class.java)
            if (systemService != null) {
                val localeList = when (qy1) {
                    // An empty locale list tells the platform to follow the system language.
                    AppLanguage.System -> LocaleList.getEmptyLocaleList()
                    else -> LocaleList.forLanguageTags(fj.languageTags)
                }
                // Writes only when the tag strings differ, so an unchanged choice causes no
                // platform update.
                if (systemService.applicationLocales.toLanguageTags() != localeList.toLanguageTags()) {
                    systemService.applicationLocales = localeList
                    return
                }
            } else {
                // A null LocaleManager throws IllegalStateException instead of silently skipping
                // the update.
                error("Required value was null.")
            }
        }
    }
}
