// Members of another version of SessionConnector that nothing calls (the version whose connect
// opens its own TLS session, handshake and remote file system; the only connect call in the tree,
// in MultiBodySuspendLambda, passes another argument list), and the fields only they use, moved
// here unchanged from SessionConnector.kt; kept out of the build.
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.SharedHelpers2.openTlsSocket

class SessionConnectorOtherVersions {
    var endpoint: RemoteFileSystem? = null
    var inboundEndpoint : RemoteFileSystem? = null
    var outboundEndpoint: RemoteFileSystem? = null

    var relay: RequestRouter? = null

    private val settings by lazy { SettingsStore() }
    private val cache by lazy { FolderSyncCache() }

    suspend fun connect(device: DeviceEntry, automatic: Boolean, auth: Boolean): Boolean {
        val target = DeviceIdentityProofHelper.instance.resolve(device, ResolveMode.Default)
        // When resolve returns a different session, its UI entry is refreshed with its current
        // status before connecting.
        if (target !== device && updatesUi) {
            withContext(Dispatchers.Main) {
                updateDevice(target, target.status, null, null)
            }
        }
        return connectInternal(target, automatic, auth)
    }

    suspend fun connectInternal(device: DeviceEntry, automatic: Boolean, auth: Boolean): Boolean {
        val fingerprint = normalizeFingerprint(device.certFingerprint)
        val connectingTemplate = Localization.bundles[currentLanguage()]?.logConnecting
            ?: Localization.fallback.logConnecting
        logDebug(
            formatTemplate(arrayOf(device.id, device.host), connectingTemplate.pattern) +
                getEffectivePort(device) + " accountAuth=" + auth
        )

        // A blank fingerprint aborts the connect before any socket is opened.
        if (fingerprint.isBlank()) {
            val missingTemplate = Localization.bundles[currentLanguage()]?.logMissingFingerprint
                ?: Localization.fallback.logMissingFingerprint
            logWarn(formatTemplate(arrayOf(device.id), missingTemplate.pattern))
            val missingError = Localization.bundles[currentLanguage()]?.errorMissingFingerprint
                ?: Localization.fallback.errorMissingFingerprint
            throw IllegalStateException(missingError)
        }

        // A pinned fingerprint must match the one the device presents.
        if (!automatic && !TlsPinStore.loadTrustedFingerprint(device.id).isBlank()) {
            val stored = TlsPinStore.loadTrustedFingerprint(device.id)
            if (stored.isBlank() || stored != normalizeFingerprint(fingerprint)) {
                val mismatchTemplate = Localization.bundles[currentLanguage()]?.logPinMismatch
                    ?: Localization.fallback.logPinMismatch
                logWarn(formatTemplate(arrayOf(device.id), mismatchTemplate.pattern))
                throw IllegalStateException(Localization.pinMismatchMessage())
            }
        }

        val tlsTemplate = Localization.bundles[currentLanguage()]?.logOpeningTls
            ?: Localization.fallback.logOpeningTls
        logDebug(
            formatTemplate(
                arrayOf(device.host, getEffectivePort(device).toString()),
                tlsTemplate.secondaryPattern
            )
        )
        val socket = openTlsSocket(device.host, getEffectivePort(device), PinnedTrustManager(fingerprint))
        val connection = SocketConnection(socket)

        val handshakeTemplate = Localization.bundles[currentLanguage()]?.logHandshake
            ?: Localization.fallback.logHandshake
        val handshakeMessage = formatTemplate(arrayOf(device.id, "teldalor/1"), handshakeTemplate.pattern)
        val handshakeTag = logTag()
        LogSink.log("[" + logTimestamp() + "] [INFO] [" + handshakeTag + "] ", handshakeMessage, LogLevel.INFO, null)

        val window = FlowWindow.defaults()
        val session = try {
            SessionHandshake.open(
                connection,
                scope,
                ConnectHandler(device.id) { rpc -> requestConnection(rpc, device, auth) },
                if (servesFiles) LocalShare(client.shareRoot, client.shareIndex) else null,
                window,
            )
        } catch (e: Throwable) {
            val failedTemplate = Localization.bundles[currentLanguage()]?.logConnectFailed
                ?: Localization.fallback.logConnectFailed
            val failedMessage = formatTemplate(arrayOf(device.id, e.message.toString()), failedTemplate.pattern)
            val failedTag = logTag()
            LogSink.log("[" + logTimestamp() + "] [ERROR] [" + failedTag + "] ", failedMessage, LogLevel.ERROR, e)
            throw e
        }

        this.session = session
        val rpc = session.rpc
        try {
            val reply = session.handshake.reply
            val replyTemplate = Localization.bundles[currentLanguage()]?.logConnectReply
                ?: Localization.fallback.logConnectReply
            val replyMessage = formatTemplate(arrayOf(device.id, reply.decision.toString()), replyTemplate.pattern)
            logDebug(replyMessage + "mode=" + reply.mode + " tokenLen=" + reply.token.length)
            // The status follows the declaration position of the decision: APPROVED (4) yields
            // Connect, PERMANENTLY_BANNED (1) and REJECTED (3) yield Rejected, AUTO_CONNECT (0)
            // and WAITING (2) yield Fail.
            val status = when (reply.decision.ordinal) {
                0 -> ConnectStatus.Fail
                1 -> ConnectStatus.Rejected
                2 -> ConnectStatus.Fail
                3 -> ConnectStatus.Rejected
                4 -> ConnectStatus.Connect
                else -> throw NoWhenBranchMatchedException()
            }

            // A non-approved reply shows Rejected or Fail from the mapping above. The session is
            // closed and the field cleared, so a later disconnect has nothing to close.
            if (reply.decision != ConnectDecision.APPROVED) {
                val deniedTemplate = Localization.bundles[currentLanguage()]?.logConnectDenied
                    ?: Localization.fallback.logConnectDenied
                logWarn(formatTemplate(arrayOf(device.id, reply.decision.toString()), deniedTemplate.pattern))
                if (updatesUi) {
                    withContext(Dispatchers.Main) {
                        updateDevice(device, status, null, null)
                    }
                }
                session.close()
                this.session = null
                return false
            }

            // The fingerprint is stored only after approval, so a rejected device never becomes
            // pinned. Later manual connects must present the same fingerprint.
            TlsPinStore.saveTrustedFingerprint(device.id, fingerprint, null)
            if (updatesUi && reply.mode == ConnectMode.ACCOUNT_DEVICE) {
                client.registerAccountDevice(device.id)
            }

            val transfer = session.transferConfig
            val readyTemplate = Localization.bundles[currentLanguage()]?.logSessionReady
                ?: Localization.fallback.logSessionReady
            val readyMessage = formatTemplate(arrayOf(device.id), readyTemplate.pattern) +
                "parallel=" + transfer.parallelism + " chunk=" + transfer.chunkSize + " window=" + window.size
            val readyTag = logTag()
            LogSink.write(LogLevel.INFO, null, "[" + logTimestamp() + "] [INFO] [" + readyTag + "] " + readyMessage)

            val fileSystem = session.fileSystem
            // One remote file system serves as the general, inbound and outbound endpoint.
            endpoint = fileSystem
            inboundEndpoint = fileSystem
            outboundEndpoint = fileSystem

            val router = RequestRouter()
            router.rpc = rpc
            router.onRequest = { request -> client.serveRequest(device, request) }
            // When the router closes, the connection is handled as lost.
            router.onClosed = { handleLost() }
            relay = router

            if (updatesUi) {
                withContext(Dispatchers.Main) {
                    updateDevice(device, status, reply.token, this@SessionConnector)
                }
                sendEvent(client.connectedDevices, device.id)
            }

            // While this flag is true, updateDevice calls that pass no connector leave this
            // device's entry alone. When the session closes, setReconnecting(true) clears the flag
            // and launches handleLost.
            reconnecting = true
            session.closeSignal.onClosed { setReconnecting(true) }
            val connectedTemplate = Localization.bundles[currentLanguage()]?.logConnected
                ?: Localization.fallback.logConnected
            val connectedMessage = formatTemplate(arrayOf(device.id), connectedTemplate.pattern)
            val connectedTag = logTag()
            LogSink.write(LogLevel.INFO, null, "[" + logTimestamp() + "] [INFO] [" + connectedTag + "] " + connectedMessage)
            return true
        } catch (e: Throwable) {
            val failedTemplate = Localization.bundles[currentLanguage()]?.logConnectFailed
                ?: Localization.fallback.logConnectFailed
            val failedMessage = formatTemplate(arrayOf(device.id, e.message.toString()), failedTemplate.pattern)
            val failedTag = logTag()
            LogSink.log("[" + logTimestamp() + "] [ERROR] [" + failedTag + "] ", failedMessage, LogLevel.ERROR, e)
            reconnecting = false
            session.close()
            throw e
        }
    }

    suspend fun requestConnection(
        entry: RpcChannel,
        device: DeviceEntry,
        auto: Boolean,
    ): ConnectReply {
        val localDevice = localDevice()
        val autoConnectEnabled = AppConfig.settings.getBoolean(
            "settings.fileShare.accountDeviceAutoConnectEnabled",
            false
        )
        // The account refresh runs only for auto requests with the setting on. The state is read
        // again below, so any refresh is seen.
        if (auto && autoConnectEnabled) {
            val current = settings.accountStore.state.value
            val checkedAt = Clocks.system.now().toEpochMillis()
            val expiresAt = current.expiresAt
            // Refresh the account unless it stays valid for more than another minute.
            if (!(current.isValid(checkedAt) && expiresAt != null && expiresAt.toLong() - checkedAt > 60000L)) {
                // For example, an account valid for 90_000 ms more is kept, while one valid for
                // only 30_000 ms more is refreshed.
                cache.refresh(false)
            }
        }

        val account = settings.accountStore.state.value
        val now = Clocks.system.now().toEpochMillis()
        val mode = if (auto) ConnectMode.ACCOUNT_DEVICE else ConnectMode.STANDARD
        val request = ConnectRequest(localDevice, device.connectKey, mode, null, null, null)
        // One body hash goes into both the signature and the grant ticket. It is taken before
        // withProof adds the grant and proof, so the other request fields must not change before
        // sending.
        val bodyHash = digestOf(Wire.codec.encode(ConnectRequest.serializer(), request)).hex()
        val proof = signAccountRequest(
            device.id,
            "/api/devices/connect",
            bodyHash,
            now / 1000L,
            randomBytes(24).joinToString("") { "%02x".format(it) },
            SignatureSpec(2, 2, null),
            DeviceKeys.instance.signingKey(),
            localFingerprint(),
            localDevice.id,
        )

        val grant: LanGrant?
        if (!auto) {
            grant = null
        } else {
            // Auto-connect needs the setting enabled, a valid account at `now`, and the device
            // listed in that account. Each failed check calls failConnect.
            if (!autoConnectEnabled) {
                failConnect(
                    Localization.bundles[currentLanguage()]?.errorAutoConnectDisabled
                        ?: Localization.fallback.errorAutoConnectDisabled
                )
            }
            if (!account.isValid(now)) {
                failConnect(
                    Localization.bundles[currentLanguage()]?.errorAccountSignedOut
                        ?: Localization.fallback.errorAccountSignedOut
                )
            }
            if (!account.devices.containsKey(device.id)) {
                failConnect(
                    Localization.bundles[currentLanguage()]?.errorDeviceNotInAccount
                        ?: Localization.fallback.errorDeviceNotInAccount
                )
            }
            // The grant ticket gets its own fresh nonce rather than reusing the signature's nonce.
            val nonce = randomBytes(24).joinToString("") { "%02x".format(it) }
            val ticket = LanGrantRequest(
                "lan-connect",
                localDevice.id,
                device.id,
                "/api/devices/connect",
                nonce,
                now / 1000L,
                bodyHash,
            )
            grant = requestLanGrant(ticket, GrantEndpoints.lanConnect)
                ?: failConnect(
                    Localization.bundles[currentLanguage()]?.errorLanGrantMissing
                        ?: Localization.fallback.errorLanGrantMissing
                )
        }

        val sendTemplate = Localization.bundles[currentLanguage()]?.logSendingConnect
            ?: Localization.fallback.logSendingConnect
        val sendMessage = formatTemplate(arrayOf(device.id, mode.toString()), sendTemplate.pattern)
        val sendTag = logTag()
        LogSink.log("[" + logTimestamp() + "] [INFO] [" + sendTag + "] ", sendMessage, LogLevel.INFO, null)

        val payload = Wire.codec.encode(ConnectRequest.serializer(), request.withProof(grant, proof))
        val response = entry.call("Connect", payload)
        // A failed call is turned into an exception by the channel instead of being decoded.
        if (!response.isSuccess()) {
            throw entry.errorFor(response)
        }
        return Wire.codec.decode(ConnectReply.serializer(), response.payload)
    }
}
