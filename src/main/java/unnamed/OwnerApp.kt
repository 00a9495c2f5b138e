package unnamed

import android.content.Context

/** The application the app's code runs in, once it has started (see ContextHolder2). */
object OwnerApp {
    @JvmStatic
    fun get(): Context = ContextHolder2.requireContext()
}
