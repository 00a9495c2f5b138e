/*
 * Three suspend helpers drive connection work from a screen through shared Compose states.
 * refreshConnections syncs each node into the server repo, reloads results and rescans devices,
 * then resets the connection and batch flags. connectAll wraps the stores and states in a
 * BatchConnectAction and hands it to the batch runner, along with a failure message formatted with
 * the id count. saveConnection either registers a new connection or updates an existing file, then
 * runs the pending action or shows an error on the given scope.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.teldalor.ui.screen.device.DeviceScreen
import com.teldalor.ui.screen.mcp.McpManageScreen
import kotlinx.coroutines.CoroutineScope

internal suspend fun ClientRepo.refreshConnections(
    list: List<ConnNode2>,
    client: ServerRepo,
    sessionManager: AccountStatus,
    discoveredDevices: MutableState<List<Device>>,
    scanning: MutableState<Boolean>,
    connectOnDiscovery: MutableState<Boolean>,
    connectTargetDevice: MutableState<Device?>,
    isBatchOperation: MutableState<Boolean>,
    connectionState: MutableState<Any?>
) {
    // Each node is synced as a client record before loadResults runs, so the reload sees every
    // synced entry.
    list.forEach { conn ->
        client.syncRecord(conn.key, conn.value, ClientType.CLIENT, sessionManager, null)
    }
    client.loadResults()
    DeviceScreen.searchDevices(this, discoveredDevices, scanning, connectOnDiscovery)
    DeviceScreen.loadDevices(this, scanning, connectTargetDevice)
    // The flags are reset only after both device calls return; if a sync or load throws, these
    // lines are not reached and the flags keep their values.
    connectionState.value = Disconnected
    isBatchOperation.value = false
}

internal suspend fun connectAll(
    source: AppRepo,
    cachedIds: List<String>,
    client: ServerRepo,
    clientRepo: ClientRepo,
    deviceStore: DeviceStore,
    sessionStore: SessionStore,
    configStore: ConfigStore,
    toolStore: ToolStore,
    discoveredDevices: MutableState<List<Device>>,
    scanning: MutableState<Boolean>,
    connectOnDiscovery: MutableState<Boolean>,
    connectTargetDevice: MutableState<Device?>,
    connectionState: MutableState<Any?>,
    isBatchOperation: MutableState<Boolean>
) {
    val action = BatchConnectAction(
        client,
        clientRepo,
        deviceStore,
        sessionStore,
        configStore,
        toolStore,
        discoveredDevices,
        scanning,
        connectOnDiscovery,
        connectTargetDevice,
        connectionState,
        isBatchOperation,
        null
    )
    // Falls back to the default variant when no entry exists for the current language
    val batchConnectionsFailedTemplate = LocalizedStrings.entries[AppUtil.getLanguageCode()]?.let {
        // Variant 0 picks the standard template, and any other variant picks the alternate one.
        when (it.variant) {
            0 -> ErrorMessages2.batchConnectionsFailed
            else -> ErrorMessages2.batchConnectionsFailedAlt
        }
    } ?: ErrorMessages2.batchConnectionsFailed
    val template = batchConnectionsFailedTemplate.expected
    // The number of cached ids fills the template's argument; for example, three ids give "3".
    val count = cachedIds.size.toString()
    val resolvedMsg = MessageFormatter.format(arrayOf(count), template)
    AppEnvironment.performBatchAction(source, cachedIds, resolvedMsg, action)
}

internal suspend fun saveConnection(
    scheduler: FileCopyScheduler?,
    source: ConnectionSource,
    address: String,
    connectionId: Set<String>,
    clientId: MutableState<Any?>,
    errorMessage: MutableState<Boolean>,
    registeredIds: MutableState<Any?>,
    connScope: CoroutineScope,
    poolDepth: AppRepo,
    elapsedMs: MutableState<Any?>
) {
    val result = runCatching {
        // Without a scheduler, the registration result is stored in clientId. With one, the file
        // at scheduler.path gets its address and connection set updated, and the block yields
        // null.
        if (scheduler == null) {
            source.register(address, connectionId).also { clientId.value = it }
        } else {
            val filePath = scheduler.path
            source.updateAddress(filePath, address)
            source.updateConnections(filePath, connectionId)
            null
        }
    }
    // An exception from either branch is caught by runCatching and leads to the error message
    // instead of the pending action.
    if (result.isSuccess) {
        errorMessage.value = false
        registeredIds.value = null
        McpManageScreen.launchPendingAction(connScope, source, poolDepth, elapsedMs)
    } else {
        McpManageScreen.showMessage(connScope, poolDepth, LocalizedStrings.getErrorText())
    }
}
