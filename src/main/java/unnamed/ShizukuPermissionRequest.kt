package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import rikka.shizuku.Shizuku

/**
 * Asks Shizuku for the app's permission, then hands the Shizuku status on to [callback]. Nothing
 * is asked when Shizuku does not run (or is older than v11), when the permission is already held,
 * or when the user told Shizuku not to ask again.
 */
class ShizukuPermissionRequest(private val callback: Transformer) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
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
        callback.transform(AppUtils2.getEnumStatus())
    }

    private companion object {
        const val REQUEST_CODE = 1
    }
}
