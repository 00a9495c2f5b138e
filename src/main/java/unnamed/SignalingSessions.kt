package unnamed

import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.websocket.WebSockets

object SignalingSessions {
    /** The signalling client's HTTP client: Ktor with WebSockets. */
    @JvmStatic
    fun create(): HttpClient = HttpClient(OkHttp) {
        install(WebSockets)
    }
}
