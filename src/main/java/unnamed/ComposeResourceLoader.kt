package unnamed

import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.flow.StateFlow

/**
 * What the route handlers of the share server read: the share host ([config]), the app state its
 * pages show ([appState]), the check of the page a request comes from, and the browser as a
 * device.
 */
class ComposeResourceLoader(
    @JvmField val config: EasyShareHost,
    @JvmField val appState: StateFlow<AppState>,
) {
    /**
     * A request sent from a page of another origin is refused (403); one from this server's own
     * pages, or one without an Origin, goes on (null).
     */
    fun checkCors(request: RawHttpRequest): LinkShareHttpResponse? {
        val origin = request.getHeader("Origin") ?: return null
        val host = request.getHeader("Host")
        if (host != null && (origin.equals("http://$host", true) || origin.equals("https://$host", true))) return null
        return ProfileInstallerHelper.buildTextResponse(LinkShareHttpResponse.Companion, 403, "Forbidden", null, null, 12)
    }

    companion object {
        /** The color as CSS text, #RRGGBB (the alpha of ARGB left out). */
        @JvmStatic
        fun toCssColor(argb: Long): String = String.format(Locale.ROOT, "#%06X", argb and 0xFFFFFFL)

        /**
         * The browser a request comes from, as a device: the same address and User-Agent give the
         * same id; the name is the browser's and the address. Null without a User-Agent.
         */
        @JvmStatic
        fun parseUserAgent(request: RawHttpRequest): DeviceInfo? {
            val agent = request.getHeader("User-Agent")?.trim()
            if (agent.isNullOrEmpty()) return null
            val address = request.remoteHost.orEmpty()
            val id = UUID.nameUUIDFromBytes("$address\n$agent".encodeToByteArray()).toString()
            val browser = BROWSERS.firstOrNull { agent.contains(it.first + "/") }?.second ?: agent.substringBefore('/').substringBefore(' ')
            val name = if (address.isEmpty()) browser else "$browser ($address)"
            return DeviceInfo(id, name, "/", LinkedHashMap<Any?, Any?>(), Platform.JS, "", null, null, null, SessionKind.Session)
        }

        /** Product tokens of the User-Agent, in the order they are looked for, and the browser they name. */
        private val BROWSERS = listOf("Edg" to "Edge", "OPR" to "Opera", "Firefox" to "Firefox", "Chrome" to "Chrome", "Safari" to "Safari")
    }
}
