package unnamed

import android.os.Build

/** The installed build of the app: its version name and version code, from the package manager. */
object BuildInfo {
    @JvmField
    val versionName: String = CurrentVersionProvider()

    @JvmField
    val versionCode: Lazy<Long> = lazy {
        val context = AppContextHolder.appContext
        if (context == null) {
            0L
        } else {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
        }
    }
}
