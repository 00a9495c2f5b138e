package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.PairSerializer

/** The header that opens a stream on a device session, as the accepting side names it. */
typealias StreamHeader = DeviceSessionStreamOpen

/** Where a read or write stream starts in its file. */
val DeviceSessionStreamOpen.offset: Long
    get() = startOffset

/** The length the opening side gave for the stream's file. */
val DeviceSessionStreamOpen.length: Long
    get() = fileSize

/** The same header with another path or request body. */
fun DeviceSessionStreamOpen.copy(path: String = this.path, payload: ByteArray = this.payload): DeviceSessionStreamOpen =
    DeviceSessionStreamOpen(kind, path, fileSize, startOffset, endOffset, payload)

/** A stream whose header carries an encoded request body. */
fun StreamHeader(kind: String, payload: ByteArray): DeviceSessionStreamOpen = DeviceSessionRequest(kind, payload)

/** The serializer of a pair of key and value, as the listing answer names it (the library's PairSerializer). */
@Suppress("UNUSED_PARAMETER")
fun <K, V> b67(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>, kind: Int): KSerializer<kotlin.Pair<K, V>> =
    PairSerializer(keySerializer, valueSerializer)

/** The serializer of a map, as the listing answer names it (the library's MapSerializer). */
@Suppress("UNUSED_PARAMETER")
fun <K, V> we5(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>, kind: Int): KSerializer<Map<K, V>> =
    MapSerializer(keySerializer, valueSerializer)

/** A storage volume of this device as the RootPaths answer lists it. */
typealias RootPath = PathInfo

/** The request to delete paths, as the accepting side names it. */
typealias DeleteRequest = DeleteFilesRequest

/** The window plan of a device session, as the accepting side names it. */
typealias SessionLimits = DeviceSessionWindowPlan

/** How many file streams may run at once. */
val DeviceSessionWindowPlan.maxConcurrentTransfers: Int
    get() = maxFileStreams

/** The window of one stream; buffers of incoming streams are sized from it. */
val DeviceSessionWindowPlan.bufferBytes: Int
    get() = windowBytes

/** This device as the Identify answer describes it: its device entry. */
typealias DeviceIdentity = DeviceEntry

/** This device's own entry: id, name, address and port. */
fun localDeviceIdentity(): DeviceEntry = DeviceNetworkUtils.createDeviceInfo()

/** The connection a device session's frames run over, as the accepting side names it. */
typealias SessionConnection = SocketConnection

/** Ends a stream normally, under the name the accepting side uses. */
suspend fun FrameMultiplexer.finish(streamId: Int) = finishStream(streamId)

/** Opens a stream whose open frame carries header and returns its id, under the name the accepting side uses. */
suspend fun FrameMultiplexer.open(header: ByteArray): Int = openRequestStream(header)

/** A file service refusing a path on a shared folder, as the session handler names it. */
typealias ShareAccessDeniedException = PermissionDeniedException

/** The 35 colors of a color scheme as the Theme answer carries them (ARGB ints). */
typealias ThemeColors = SerializableColorScheme

/** The schemes the app's theme uses when no palette of its own is set. */
object DefaultColorSchemes {
    val dark: ColorScheme = darkColorScheme()
    val light: ColorScheme = lightColorScheme()
}

// The colors of the library's ColorScheme, packed, under the compiled names the Theme answer reads them by.
val ColorScheme.a: Long get() = primary.value.toLong()
val ColorScheme.b: Long get() = onPrimary.value.toLong()
val ColorScheme.c: Long get() = primaryContainer.value.toLong()
val ColorScheme.d: Long get() = onPrimaryContainer.value.toLong()
val ColorScheme.e: Long get() = inversePrimary.value.toLong()
val ColorScheme.f: Long get() = secondary.value.toLong()
val ColorScheme.g: Long get() = onSecondary.value.toLong()
val ColorScheme.h: Long get() = secondaryContainer.value.toLong()
val ColorScheme.i: Long get() = onSecondaryContainer.value.toLong()
val ColorScheme.j: Long get() = tertiary.value.toLong()
val ColorScheme.k: Long get() = onTertiary.value.toLong()
val ColorScheme.l: Long get() = tertiaryContainer.value.toLong()
val ColorScheme.m: Long get() = onTertiaryContainer.value.toLong()
val ColorScheme.n: Long get() = background.value.toLong()
val ColorScheme.o: Long get() = onBackground.value.toLong()
val ColorScheme.p: Long get() = surface.value.toLong()
val ColorScheme.q: Long get() = onSurface.value.toLong()
val ColorScheme.r: Long get() = surfaceVariant.value.toLong()
val ColorScheme.s: Long get() = onSurfaceVariant.value.toLong()
val ColorScheme.u: Long get() = inverseSurface.value.toLong()
val ColorScheme.v: Long get() = inverseOnSurface.value.toLong()
val ColorScheme.w: Long get() = error.value.toLong()
val ColorScheme.x: Long get() = onError.value.toLong()
val ColorScheme.y: Long get() = errorContainer.value.toLong()
val ColorScheme.z: Long get() = onErrorContainer.value.toLong()
@get:JvmName("getAUpper")
val ColorScheme.A: Long get() = outline.value.toLong()
@get:JvmName("getBUpper")
val ColorScheme.B: Long get() = outlineVariant.value.toLong()
@get:JvmName("getCUpper")
val ColorScheme.C: Long get() = scrim.value.toLong()
@get:JvmName("getDUpper")
val ColorScheme.D: Long get() = surfaceBright.value.toLong()
@get:JvmName("getEUpper")
val ColorScheme.E: Long get() = surfaceDim.value.toLong()
@get:JvmName("getFUpper")
val ColorScheme.F: Long get() = surfaceContainer.value.toLong()
@get:JvmName("getGUpper")
val ColorScheme.G: Long get() = surfaceContainerHigh.value.toLong()
@get:JvmName("getHUpper")
val ColorScheme.H: Long get() = surfaceContainerHighest.value.toLong()
@get:JvmName("getIUpper")
val ColorScheme.I: Long get() = surfaceContainerLow.value.toLong()
@get:JvmName("getJUpper")
val ColorScheme.J: Long get() = surfaceContainerLowest.value.toLong()

/** The WebRTC ICE candidates query of a device session (WebRtcIce), as the session handler names it. */
typealias IceRequest = DeviceSessionIceQuery

/** The connect attempt the asked ICE candidates belong to. */
val DeviceSessionIceQuery.sessionKey: String
    get() = connectionAttemptId

/** The negotiation round of that attempt. */
val DeviceSessionIceQuery.generation: Int
    get() = negotiation

/** Sends a request to the other side and waits for its answer, under the name the accepting side hands on. */
suspend fun SessionClient.rpc(method: String, data: ByteArray): DeviceSessionControlResponse = call(method, data)

/** The share nonce of a connect request, under the name the accepting side reads it by. */
val ConnectRequest.token: String
    get() = shareNonce

/** The connect decision sent back for a connect request, as the accepting side names it. */
typealias ConnectResponse = AuthorizeResult

/** The session token an approved connect runs under. */
val AuthorizeResult.sessionId: String
    get() = payload

/** The answer to a connect, as the accepting side names it. */
typealias ConnectedResponse = DeviceSessionConnectResponse

/** The answer to a connect as the accepting side builds it: the flag for transfer feedback keeps its default (false). */
fun ConnectedResponse(
    connection: AuthorizeResult,
    maxFileStreams: Int,
    recommendedChunkBytes: Int,
    archiveCapabilities: EventSink,
): DeviceSessionConnectResponse =
    DeviceSessionConnectResponse(connection, maxFileStreams, recommendedChunkBytes, archiveCapabilities, false)

/** The bytes a stream of the session carries at once: its stream window. */
fun streamWindow(limits: DeviceSessionWindowPlan): Int = limits.streamWindowBytes

/** A copy's progress as the session's copy service reports it (serial name CopyPathProgress): the same record as CopyProgress. */
typealias CopyPathProgress = CopyProgress

/** A progress report that is not done yet; what is not given keeps the record's defaults (0 and ""). */
fun CopyPathProgress(
    progressCur: Long = 0L,
    progressMax: Long = 0L,
    path: String = "",
    message: String = "",
): CopyProgress = CopyProgress(progressCur, progressMax, path, message, false, false)
