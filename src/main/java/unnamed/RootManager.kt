/*
 * Tracks root availability and the binding of a root file service in two state flows held by one
 * singleton. requestRootAccess asks a root shell and on success calls bindRootService, which marks
 * the binding state and runs the bind on the main thread; releaseBindLatch counts down the latch
 * it hands out. checkRootAvailability reclassifies the root state from several probes, and
 * checkRootAccess adds a bind, suspending until binding ends.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.teldalor.root.RootFileService
import com.topjohnwu.superuser.ipc.RootService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

object RootManager {

    @JvmField
    var rootService: ShizukuFileServiceProxy? = null

    @JvmField
    val initialized = AtomicBoolean(false)
    /**
     * requestRootAccess reports Unavailable and checkRootAccess returns false while this is null.
     */
    @JvmField
    val contextRef = AtomicReference<Context?>(null)
    val bindLatchRef = AtomicReference<CountDownLatch?>(null)

    val _rootStateFlow = MutableStateFlow<RootServiceState>(RootServiceIdle)
    val _rootState = MutableStateFlow<RootState>(RootStateUnknown)

    val serviceConnection = RootServiceConnection()

    /** The service binding state as a state cell, for the service connection's callbacks. */
    @JvmField
    val rootStateFlow: MutableStateCell = StateCells.of(_rootStateFlow)

    val rootState: StateFlow<RootState> = _rootState.asStateFlow()

    fun bindRootService(ctx: Context): CountDownLatch? {
        // Check and latch creation share the object's lock so concurrent callers share one
        // binding: Bound returns null, Binding returns the pending latch, which may be null, and
        // any other state starts a new binding.
        val latch = synchronized(this) {
            val current = _rootStateFlow.value
            if (current is RootServiceBound) return null
            if (current is RootServiceBinding) return bindLatchRef.get()

            val newLatch = CountDownLatch(1)
            bindLatchRef.set(newLatch)

            _rootStateFlow.value = RootServiceBinding
            newLatch
        }

        val intent = Intent(ctx, RootFileService::class.java)
        val bindAction = { RootService.bind(intent, serviceConnection) }

        // Bind selalu dijalankan di main thread.
        val scheduled = if (isOnMainThread()) {
            bindAction()
            true
        } else {
            // A false result from post or any exception counts as not scheduled.
            runCatching {
                Handler(Looper.getMainLooper()).post { bindAction() }
            }.getOrDefault(false)
        }

        // The latch is released here so waiters do not block until their timeout.
        if (!scheduled) {
            val error = IllegalStateException(
                "Unable to schedule root service bind on main thread"
            )
            AppLog.e("Failed to bind root service: ${error.message}", error)
            rootService = null
            _rootStateFlow.value = RootServiceFailed(error)
            releaseBindLatch()
            return null
        }

        return latch
    }

    @JvmStatic
    fun releaseBindLatch() {
        // getAndSet(null) counts each latch down at most once and lets the next binding install a
        // fresh one.
        bindLatchRef.getAndSet(null)?.countDown()
    }

    fun isRootStateGranted(): Boolean = _rootState.value == GrantedState

    fun isOnMainThread(): Boolean {
        return runCatching { Looper.myLooper() == Looper.getMainLooper() }.getOrDefault(false)
    }

    @JvmStatic
    fun requestRootAccess(): RootAccessState {
        val ctx = contextRef.get()

        if (ctx == null) {
            _rootState.value = RootStateUnavailable
            return RootAccessState.Unavailable
        }

        _rootState.value = RootStateRequesting

        return try {
            val shell = d57.F()
            // A shell.c of 1 or more is taken as granted.
            if (shell.c >= 1) {
                _rootState.value = GrantedState
                val latch = bindRootService(ctx)
                // Waits up to 1500 ms only off the main thread, since the bind itself runs there;
                // Granted is returned whether or not the bind finished.
                if (latch != null && !isOnMainThread()) {
                    try {
                        latch.await(1500, TimeUnit.MILLISECONDS)
                    } catch (e: Throwable) {
                        // Menunggu bind hanya sebatas upaya; kegagalan diabaikan.
                    }
                }
                RootAccessState.Granted
            } else {
                _rootState.value = RootStateDenied
                RootAccessState.Denied
            }
        } catch (e: NoShellException) {
            // Both failure paths clear rootService and mark binding failed; a missing shell logs a
            // warning and sets Unavailable, any other throwable logs an error with it attached and
            // sets RootStateError.
            val message = "Root shell unavailable: ${e.message}"
            val tag = LogContext.tag()
            LogSink.write("[${AppLog.timestamp()}] [WARNING] [$tag] ", message, LogLevel.WARNING, null)
            rootService = null
            _rootStateFlow.value = RootServiceFailed(e)
            _rootState.value = RootStateUnavailable
            RootAccessState.Unavailable
        } catch (e: Throwable) {
            val message = "Root permission request failed: ${e.message}"
            val tag = LogContext.tag()
            LogSink.write("[${AppLog.timestamp()}] [ERROR] [$tag] ", message, LogLevel.ERROR, e)
            rootService = null
            _rootStateFlow.value = RootServiceFailed(e)
            _rootState.value = RootStateError(e)
            RootAccessState.Unavailable
        }
    }

    /** Reads the root state again without asking for root. */
    @JvmStatic
    fun refresh() = checkRootAvailability()

    @JvmStatic
    fun isGranted(): Boolean = isRootStateGranted()

    /** Binds the root file service; with root granted the service then runs as root. */
    @JvmStatic
    fun requestAccess(ctx: Context) {
        bindRootService(ctx)
    }

    // Cek status root tanpa memicu dialog izin baru.
    fun checkRootAvailability() {
        // A throw from d57.J() here or p91.L() below counts as no answer.
        val shell = runCatching { d57.J() }.getOrNull()
        if (shell != null && shell.c >= 1) {
            _rootState.value = GrantedState
            return
        }

        val granted = runCatching { p91.L() }.getOrNull()
        if (granted == true) {
            _rootState.value = GrantedState
            return
        }

        // Tanpa binary su di lokasi umum, cari su lewat PATH.
        if (!SuBinaryLocator.suPaths.any { suPath -> File(suPath).exists() }) {
            val foundPath = SuBinaryLocator.lookupSuOnPath()
            // A null or blank path means no su at all.
            if ((foundPath ?: "").trim().isEmpty()) {
                _rootState.value = RootStateUnavailable
                return
            }
        }

        // granted cannot be true here, as that returned earlier; for example, with a su file
        // present and p91.L() throwing, granted is null and the state becomes RootStateUnknown.
        _rootState.value = when (granted) {
            false -> RootStateDenied
            null -> RootStateUnknown
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun checkRootAccess(): Boolean {
        checkRootAvailability()
        if (!isRootStateGranted()) return false

        if (rootService != null) return true

        val ctx = contextRef.get() ?: return false
        bindRootService(ctx)
        // A failed or already bound state returns at once; success needs both Bound and a non-null
        // rootService.
        val state = _rootStateFlow.first { it !is RootServiceBinding }
        return state is RootServiceBound && rootService != null
    }
}
