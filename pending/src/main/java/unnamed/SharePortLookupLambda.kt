/*
 * Starts the connection manager listening on the file share port read from settings, for the
 * IPv4-up network state only.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SharePortLookupLambda(
    private val client: DeviceConnectionManager,
    private val settings: SettingsStore,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    private suspend fun lookup() {
        val networkStates = NodeUtils.singletonList(NetworkState.IPV4_UP)
        val fileSharePort = settings.getInt(
            12040,
            "settings.fileShare.port",
        )
        // The state list holds a single element, so no other network state is passed.
        client.listen(networkStates, fileSharePort)
    }

    override suspend operator fun invoke(p1: CoroutineScope) = lookup()

}
