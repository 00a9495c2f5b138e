package unnamed

import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.cio.CIO
import io.ktor.client.engine.cio.CIOEngineConfig
import java.net.Proxy

/**
 * The engine of the storage clients: Ktor's coroutine engine, as for the app's other clients.
 */
val StorageHttpEngine: HttpClientEngineFactory<CIOEngineConfig> = CIO

object EngineSetup {
    /**
     * Connections go straight to the storage servers: any system proxy is bypassed, as for the
     * app's other direct connections (the coroutine engine takes no proxy as a direct connection).
     */
    @JvmStatic
    fun applyTo(config: CIOEngineConfig) {
        config.proxy = null
    }
}
