package unnamed

import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext

/**
 * Launched at application start: the easy file share of the app's container starts when its
 * auto-start setting is on, and serves for as long as the launching scope lives.
 */
class EasyShareAutoStart : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a settings store there is no setting to read, as at the app's other starts.
        if (!uda.d()) {
            return
        }
        val host = GlobalContext.get().get<EasyShareHost>()
        initEasyShareOnce(host) { uda.settings.getBoolean("settings.easyFileShare.autoStart", false) }
    }
}
