package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import rikka.shizuku.Shizuku

/**
 * Case 1: asks Shizuku for the app's permission, then hands the Shizuku status on to [handler].
 */
class SafeCallCoroutine(
    private val caseIndex: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val handler: Function<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Any? = when (caseIndex) {
        // The cast happens inside runCatching, so a mismatch becomes a failure.
        0 -> runCatching { (handler as suspend () -> Any?)() as Boolean }
        else -> {
            runCatching { requestShizukuPermission() }.onFailure { if (it is CancellationException) throw it }
            (handler as (Any?) -> Unit)(AppUtils2.getEnumStatus())
            Unit
        }
    }

    /**
     * Nothing is asked when Shizuku does not run (or is older than v11), when the permission is
     * already held, or when the user told Shizuku not to ask again.
     */
    private suspend fun requestShizukuPermission() {
        ServiceManager.refreshState()
        if (ServiceManager.c() && Shizuku.checkSelfPermission() != 0 && !Shizuku.shouldShowRequestPermissionRationale()) {
            suspendCancellableCoroutine<Unit> { continuation ->
                val listener = object : Shizuku.OnRequestPermissionResultListener {
                    override fun onRequestPermissionResult(requestCode: Int, grantResult: Int) {
                        if (requestCode != REQUEST_CODE) return
                        Shizuku.removeRequestPermissionResultListener(this)
                        if (continuation.isActive) continuation.resume(Unit)
                    }
                }
                Shizuku.addRequestPermissionResultListener(listener)
                continuation.invokeOnCancellation { Shizuku.removeRequestPermissionResultListener(listener) }
                Shizuku.requestPermission(REQUEST_CODE)
            }
            ServiceManager.refreshState()
        }
    }

    private companion object {
        const val REQUEST_CODE = 1
    }
}
