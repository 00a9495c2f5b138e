package unnamed

import android.app.ForegroundServiceStartNotAllowedException
import android.os.Build

/** Why a foreground start failed: the system does not let the app start one now (Android 12 and later). */
object ForegroundErrors {
    @JvmStatic
    fun isStartNotAllowed(error: Throwable): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && error is ForegroundServiceStartNotAllowedException
}

/** The sync messages' cleaner, under the name the system sync worker uses. */
object TextSanitizer {
    @JvmStatic
    fun sanitize(message: String?): String = SyncUtils.sanitizeMessage(message)
}
