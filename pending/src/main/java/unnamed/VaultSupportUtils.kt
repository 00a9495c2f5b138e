/*
 * Gathers standalone helpers in one companion object: file hashing that checks a file is unchanged
 * before and after reading, NFS path parsing, entry building and chunked uploads, TLS connection
 * setup, key type and prefix mappings, reflective serializer lookup, Compose screens for a sharing
 * server, sample-buffer upkeep and a polynomial fit. compareFilesAtPath drives compareFileState,
 * which hashes through compareFileBytes or incrementDamageWithShields and passes the caller's
 * checkpoint down to each reader. NfsConnectionForm holds the mutable state and hands a snapshot
 * plus callbacks to ManualSyncContent. invokeSerializerMethod falls back through several lookups
 * that include invokeCompanionSerializer, clampRange repacks through packRange, and fitPolynomial
 * relies on dotProduct. The only shared mutable state is cachedRefreshIcon.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier as ReflectModifier
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.concurrent.CancellationException
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.sqrt
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Acts only as a holder: every helper lives in the companion object, so callers reach them as
 * VaultSupportUtils.name without an instance.
 */
abstract class VaultSupportUtils {
    companion object {
        /**
         * Filled by the first refreshIcon call and returned unchanged by later calls; setting it
         * back to null makes the next call rebuild the vector.
         */
        var cachedRefreshIcon: ImageVector? = null

        /**
         * Produces a hash string for one regular file and chooses the reader by the ordinal of
         * storageType. Ordinal 0 goes through incrementDamageWithShields with
         * requireOpenReadHandle, 1 through incrementDamageWithShields with openDownloadStream on
         * an AppPin endpoint, and 2 through compareFileBytes fed by a ContentSource. Failures come
         * back as Result.failure, while CancellationException is rethrown so coroutine
         * cancellation still unwinds.
         */
        suspend fun compareFileState(
            storageType: StorageType,
            endpoint: ConfigValue,
            entry: FileEntry,
            systemInfo: SystemInfo,
            onProgress: (Long) -> Unit,
            checkpoint: suspend () -> Unit,
        ): Result<String> =
            try {
                checkpoint()
                val size = entry.size
                // Directories, deleted entries and entries with a negative size are rejected
                // before any bytes are read; the resulting IllegalArgumentException becomes a
                // Result.failure.
                require(!entry.isDirectory && !entry.isDeleted && size >= 0L) { "File state cannot be compared" }
                val hash: String = when (storageType.ordinal) {
                    0 -> incrementDamageWithShields(size, checkpoint) { position: Long, offset: Long, length: Int ->
                        requireOpenReadHandle(entry, position, offset, length, onProgress)
                    }

                    1 -> {
                        // The endpoint must be an AppPin for this storage type; any other
                        // ConfigValue fails with IllegalStateException.
                        val device = endpoint as? AppPin
                            ?: throw IllegalStateException("Device endpoint unavailable")
                        incrementDamageWithShields(size, checkpoint) { position: Long, offset: Long, length: Int ->
                            openDownloadStream(device, entry, position, offset, length, onProgress)
                        }
                    }

                    2 -> {
                        // Endpoints that cannot supply content fail with a LockException carrying
                        // 0 instead of falling back to another reader.
                        val contentSource = endpoint as? ContentSource
                            ?: throw LockException("Content comparison is unsupported", 0)
                        compareFileBytes(
                            entry.size,
                            { sink -> contentSource.readContent(systemInfo, entry, sink) },
                            onProgress,
                            checkpoint,
                        )
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                // Lets the caller's checkpoint run once more after the last chunk, before the hash
                // is reported.
                checkpoint()
                Result.success(hash)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }

        /**
         * Hashes a file only if it looks the same before and after reading. The entry is looked up
         * through the repository, refreshed, compared by toRecord() with the caller's entry,
         * hashed, then looked up and compared again. Any mismatch, deletion or disappearance fails
         * the Result, so the returned FileState pairs a record with a hash of exactly that state.
         */
        suspend fun compareFilesAtPath(
            repository: VaultRepository,
            storageType: StorageType,
            root: String,
            endpoint: ConfigValue,
            entry: FileEntry,
            systemInfo: SystemInfo,
            onProgress: (Long) -> Unit = {},
            checkpoint: suspend () -> Unit = {},
        ): Result<FileState> =
            try {
                checkpoint()
                val current = repository
                    .exists(storageType, root, endpoint, entry.path, entry)
                    .getOrThrow()
                    ?: throw IllegalStateException("File disappeared before comparison")
                // The refreshed entry, not the raw lookup result, is compared, so the check sees
                // the endpoint's current metadata.
                val refreshed = refreshFileEntry(endpoint, current)
                if (refreshed.isDeleted || refreshed.toRecord() != entry.toRecord()) {
                    throw IllegalStateException("File changed before comparison")
                }

                // The refreshed entry is hashed rather than the caller's, so its size is the one
                // the byte count is later checked against.
                val hash = compareFileState(storageType, endpoint, refreshed, systemInfo, onProgress, checkpoint)
                    .getOrThrow()
                checkpoint()
                // The second lookup passes refreshed as the reference entry and compares its
                // result with refreshed, which catches changes made while the bytes were being
                // read.
                val after = repository
                    .exists(storageType, root, endpoint, entry.path, refreshed)
                    .getOrThrow()
                    ?: throw IllegalStateException("File disappeared during comparison")
                val afterRefreshed = refreshFileEntry(endpoint, after)
                if (afterRefreshed.isDeleted || afterRefreshed.toRecord() != refreshed.toRecord()) {
                    throw IllegalStateException("File changed during comparison")
                }

                // The stored record is the post-read one, which the check above has shown to equal
                // the pre-read record.
                Result.success(FileState(afterRefreshed.toRecord(), hash))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }

        /**
         * Rejects only values with leading or trailing whitespace, e.g. " a" or "a\n"; every other
         * character is accepted here.
         */
        fun requireValidContentId(s: String) {
            require(s.trim() == s) { "Invalid content identity" }
        }

        /**
         * The byte count is passed to update together with the array and the builder is finished
         * at once, so the hash covers the whole array.
         */
        fun hashBytes(bytes: ByteArray): HashValue {
            val builder = HashBuilder()
            builder.update(bytes.size, bytes)
            return builder.build()
        }

        /**
         * Both parts are validated first, so a padded value fails with IllegalArgumentException
         * before any identifier is built.
         */
        fun computeTeldaLorId(first: String, second: String): String {
            for (item in listOf(first, second)) {
                requireValidContentId(item)
            }
            val list = listOf(first, second)
            // The identifier is a fixed prefix ending in a NUL character, followed by both strings
            // as a JSON array; for "a" and "b" the suffix is ["a","b"]. JSON quoting keeps the
            // boundary between the parts unambiguous even when a part contains commas or quotes.
            return "TeldaLor vault object v1\u0000" +
                Json.encodeToString(ListSerializer(String.serializer()), list)
        }

        /**
         * Hashes whatever the reader pushes into its callback, chunk by chunk, and reports the
         * running byte total after each chunk. The reader decides the chunk sizes; this function
         * only requires their sum to equal size.
         */
        suspend fun compareFileBytes(
            size: Long,
            reader: suspend (suspend (ByteArray) -> Unit) -> Unit,
            onProgress: (Long) -> Unit,
            checkpoint: suspend () -> Unit,
        ): String {
            require(size >= 0L) { "File size is unknown" }
            val hasher = HashBuilder()
            var readBytes = 0L
            // checkpoint runs before reading, before every chunk and after the last one, so a
            // caller can stop a long read between chunks.
            checkpoint()
            reader { chunk ->
                checkpoint()
                hasher.update(chunk.size, chunk)
                readBytes += chunk.size
                onProgress(readBytes)
            }
            checkpoint()
            // A stream that delivers more or fewer bytes than expected fails here; e.g. size 10
            // with chunks of 4 and 4 leaves readBytes at 8, raises IllegalStateException and
            // returns no hash.
            check(readBytes == size) { "File length changed while comparing" }
            return hasher.build().value()
        }

        /** Runs the TLS handshake and, on any failure, cancels both channels and closes the socket. */
        @Throws(IOException::class)
        suspend fun openConnectionOrClose(
            connection: ii1,
            context: CoroutineContext,
            config: fn,
        ): ksa =
            try {
                // Any Throwable, cancellation included, triggers the cleanup below and is then
                // rethrown unchanged.
                yq6.B(connection.a, connection.b, connection.c, config, context)
            } catch (e: Throwable) {
                connection.b.a(e)
                connection.c.a(e)
                connection.a.close()
                throw e
            }

        @Throws(IOException::class, KeyStoreException::class, NoSuchAlgorithmException::class)
        suspend fun openTrustedConnection(
            connection: ii1,
            context: CoroutineContext,
            configure: lxb.() -> Unit,
        ): ksa {
            // Applies the caller's configure block to a fresh lxb, copies its values into a new fn
            // together with a new SecureRandom and a trust manager, then hands off to
            // openConnectionOrClose so that a failed handshake still releases the connection.
            val builder = lxb()
            builder.configure()

            val random = SecureRandom()
            // Falls back to the platform's default X509 trust manager
            val trustManager = builder.b as? X509TrustManager ?: run {
                // Initializing the factory with a null KeyStore makes it use the platform's
                // default trust store; first() throws NoSuchElementException if the factory offers
                // no X509TrustManager.
                val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                factory.init(null as KeyStore?)
                factory.trustManagers.filterIsInstance<X509TrustManager>().first()
            }
            val cipherSuites = builder.c
            val serverName = builder.d

            // Every config field is assigned before the handshake starts; builder.b is used only
            // when it is already an X509TrustManager.
            val config = fn()
            config.c = random
            config.d = builder.a
            config.x = trustManager
            config.y = cipherSuites
            config.X = serverName
            return openConnectionOrClose(connection, context, config)
        }

        @Throws(GeneralSecurityException::class)
        fun toMaterialType(kind: ee): r86 = when (kind) {
            ee.t2 -> r86.UNKNOWN_KEYMATERIAL
            ee.u2 -> r86.SYMMETRIC
            ee.v2 -> r86.ASYMMETRIC_PRIVATE
            ee.w2 -> r86.ASYMMETRIC_PUBLIC
            ee.x2 -> r86.REMOTE
            else -> throw GeneralSecurityException("Unknown KeyMaterialType: $kind")
        }

        /**
         * Works by identity like toMaterialType; an unlisted re constant raises
         * GeneralSecurityException instead of falling back to UNKNOWN_PREFIX.
         */
        fun toOutputPrefixType(kind: re): jh8 = when (kind) {
            re.w -> jh8.UNKNOWN_PREFIX
            re.x -> jh8.TINK
            re.y -> jh8.LEGACY
            re.z -> jh8.RAW
            re.A -> jh8.CRUNCHY
            re.B -> jh8.WITH_ID_REQUIREMENT
            else -> throw GeneralSecurityException("Unknown OutputPrefixType: $kind")
        }

        /**
         * Streams chunks from readChunk to writeChunk at increasing offsets until readChunk
         * returns null, and requires the total written to equal size exactly. Cancellation is
         * checked once per chunk, not once per slice.
         */
        suspend fun uploadNfsFile(
            size: Long,
            readChunk: suspend () -> ByteArray?,
            onProgress: (Long, Long) -> Unit,
            writeChunk: suspend (Long, ByteArray) -> Int,
        ) {
            require(size >= 0L) { "NFS upload requires a known size" }
            var offset = 0L
            while (true) {
                coroutineContext.ensureActive()
                val chunk = readChunk() ?: break
                // Rejects a chunk that would run past the declared size before any of it is
                // written; e.g. size 100 with 90 already written and a 20-byte chunk fails.
                check(chunk.size <= size - offset) { "NFS upload length exceeded" }
                var written = 0
                // Writes go out in slices of at most 64 KiB; short writes are retried from where they stopped
                while (written < chunk.size) {
                    // Example: a 100000-byte chunk is first sent as bytes 0 to 65536; if that
                    // write returns 40000, the next slice runs from 40000 to the cap 100000, and
                    // so on until written reaches the chunk size.
                    val end = minOf(chunk.size, 65536 + written)
                    val count = writeChunk(offset, chunk.copyOfRange(written, end))
                    // A write must advance by at least one byte and by no more than it was given;
                    // a count of 0 would repeat the same slice forever and a larger count would
                    // skip bytes.
                    check(1 <= count && count <= end - written) { "Invalid NFS short write" }
                    offset += count
                    written += count
                    onProgress(offset, size)
                }
            }
            // If readChunk stops before size bytes, the upload fails here; the final onProgress
            // repeats the last report, so an empty upload of size 0 still produces one report.
            check(offset == size) { "NFS upload ended early" }
            onProgress(offset, size)
        }

        /**
         * Keeps only three local flags: the card body gets every callback plus the menu, details
         * and confirm flags, and the confirm flag also controls the dialog shown below the card.
         */
        @Composable
        fun ManualSyncContent(
            state: ItemCollection,
            onHostChange: (String) -> Unit,
            onOpenUrl: () -> Unit,
            onSharingToggle: (Boolean) -> Unit,
            onClearFolder: () -> Unit,
            onFolderPromptResult: (Boolean) -> Unit,
            onAllowUploadChange: (Boolean) -> Unit,
            onServerToggle: () -> Unit,
            onShareLink: () -> Unit,
            modifier: Modifier,
        ) {
            val menuExpanded = remember { mutableStateOf(false) }
            val detailsExpanded = remember { mutableStateOf(true) }
            val confirmVisible = remember { mutableStateOf(false) }
            // Only an empty string counts as no shared folder; a path made of whitespace still
            // counts as shared.
            val hasSharedPath = state.sharedPath.length > 0
            Card(modifier = modifier) {
                ManualSyncCardBody(
                    onOpenUrl,
                    state,
                    hasSharedPath,
                    menuExpanded,
                    onHostChange,
                    detailsExpanded,
                    onSharingToggle,
                    onClearFolder,
                    onFolderPromptResult,
                    onAllowUploadChange,
                    confirmVisible,
                    onServerToggle,
                    onShareLink,
                )
            }
            // Both dialog buttons receive the confirm flag and their fixed answer; dismissing the
            // dialog any other way only hides it and does not call onFolderPromptResult.
            if (confirmVisible.value) {
                AlertDialog(
                    onDismissRequest = { confirmVisible.value = false },
                    confirmButton = { ManualSyncDialogButton(onFolderPromptResult, confirmVisible, true) },
                    dismissButton = { ManualSyncDialogButton(onFolderPromptResult, confirmVisible, false) },
                    title = { ManualSyncDialogTitle() },
                    text = { ManualSyncDialogText() },
                )
            }
        }

        /**
         * Holds the state for the sharing-server form and derives a snapshot from it. Host
         * selection, the published URL, the server flag, the QR code and the pending-transfer flag
         * are kept in remembered state, and LaunchedEffects refresh them when their inputs change.
         * The snapshot and callbacks go to ManualSyncContent, and server actions run in a scope
         * tied to this composition.
         */
        @Composable
        fun NfsConnectionForm(
            host: EasyShareHost,
            server: ServerManager,
            addresses: List<String>,
            onOpenUrl: (String) -> Unit,
            onError: (String) -> Unit = {},
            modifier: Modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            autoStart: Boolean = true,
            showActions: Boolean = true,
            enabledOverride: Boolean? = null,
        ) {
            // Falls back to "localhost" when there are no addresses; the effect below makes the
            // same choice again whenever the address list changes and the current pick is no
            // longer in it.
            val selectedHost = remember { mutableStateOf(addresses.firstOrNull() ?: "localhost") }
            LaunchedEffect(addresses) {
                if (selectedHost.value !in addresses) {
                    selectedHost.value = addresses.firstOrNull() ?: "localhost"
                }
            }
            val folderPromptVisible = remember { mutableStateOf(false) }
            val sharedPath = host.sharedPath.collectAsState()
            val hasSharedPath = sharedPath.value.length > 0
            val running = host.running.collectAsState()
            val url = remember(selectedHost.value) {
                "http://" + selectedHost.value + ":" + PortResolver.defaultPort() + "/"
            }
            // Seeded with the first url only; later values come from updatePublishedUrl. This is
            // the value that is opened and encoded into the QR code, and it can differ from url.
            val urlState = remember { mutableStateOf(url) }
            // Keyed on enabledOverride so that a new override resets the flag; without an override
            // it starts from server.isEnabled().
            val serverEnabled = remember(enabledOverride) { mutableStateOf(enabledOverride ?: server.isEnabled()) }
            val busy = remember { mutableStateOf(false) }
            LaunchedEffect(autoStart, enabledOverride) {
                syncServerState(
                    autoStart,
                    enabledOverride,
                    host,
                    server,
                    onError,
                    folderPromptVisible,
                    sharedPath.value,
                    serverEnabled,
                )
            }
            val serverRequested = host.serverRequested.collectAsState()
            // Copies the host's requested state into serverEnabled only in automatic mode with no
            // override, so an explicit override is never overwritten.
            LaunchedEffect(serverRequested.value, autoStart, enabledOverride) {
                if (autoStart && enabledOverride == null) {
                    serverEnabled.value = serverRequested.value
                }
            }
            // Both colors are converted to ARGB ints and are keys of the QR effect below, so a
            // change in either re-renders the code.
            val colors = j77.b.current
            val foregroundColor = colors.a.a.toArgb()
            val backgroundColor = colors.a.n.toArgb()
            val qrCode = remember { mutableStateOf<qv5?>(null) }
            val scope = rememberCoroutineScope()
            // Re-publishes the URL whenever the address, the shared folder, whether one exists, or
            // the value read through p26.F(host.session).c changes.
            LaunchedEffect(url, sharedPath.value, hasSharedPath, p26.F(host.session).c) {
                updatePublishedUrl(hasSharedPath, autoStart, host, url, urlState)
            }
            LaunchedEffect(urlState.value, foregroundColor, backgroundColor) {
                qrCode.value = renderQrCode(urlState.value, foregroundColor, backgroundColor)
            }
            // True when any of the seven pending collections on the host has an entry.
            val hasPendingTransfers = !(
                host.pendingAdds.isEmpty() && host.pendingRemovals.isEmpty() &&
                    host.pendingRenames.isEmpty() && host.pendingUploads.isEmpty() &&
                    host.pendingDownloads.isEmpty() && host.pendingConflicts.isEmpty() &&
                    host.pendingErrors.isEmpty()
                )
            // Rebuilt on every recomposition from the current state values, so ManualSyncContent
            // always receives one consistent snapshot.
            val state = ItemCollection(
                addresses,
                selectedHost.value,
                url,
                sharedPath.value,
                folderPromptVisible.value,
                running.value,
                serverEnabled.value,
                busy.value,
                qrCode.value,
                showActions,
                hasPendingTransfers,
            )
            // Turning sharing on or off while no folder is shared shows the folder prompt instead
            // of calling setSharingEnabled.
            ManualSyncContent(
                state,
                { selected -> selectedHost.value = selected },
                { onOpenUrl(urlState.value) },
                { enabled ->
                    if (hasSharedPath) host.setSharingEnabled(enabled) else folderPromptVisible.value = true
                },
                { host.clearSharedFolder() },
                { confirmed ->
                    folderPromptVisible.value = false
                    // The prompt is hidden first; only a confirmed answer calls
                    // host.chooseSharedFolder, and a cancel leaves the shared folder unchanged.
                    if (confirmed) host.chooseSharedFolder()
                },
                host::updateAllowUpload,
                {
                    // Server toggling and link sharing run in the composition's scope and are
                    // ignored when showActions is false, even though ManualSyncContent still
                    // receives both callbacks.
                    if (showActions) {
                        scope.launch { toggleServer(host, server, onError, serverEnabled, busy) }
                    }
                },
                {
                    if (showActions) {
                        scope.launch { shareServerLink(hasSharedPath, url, sharedPath.value, onError) }
                    }
                },
                modifier,
            )
        }

        /**
         * Starts the server on the default port and handles a failure on the spot. The error is
         * logged with a localized message, reported under SimpleSharing and passed to onError as
         * the plain description; a successful start does nothing more.
         */
        suspend fun runWithErrorLogging(
            server: ServerManager,
            onError: (String) -> Unit,
        ) {
            val port = PortResolver.defaultPort()
            val error = runCatching { server.start(port) }.exceptionOrNull()
            if (error != null) {
                val description = describeServerError(port, error).text()
                // The language table picks one of two templates by its variant; a missing table or
                // template falls back to serverStartFailed.
                val table = StringTables.byLanguage[currentLanguageTag()] as StringTable?
                val template = if (table != null) {
                    when (table.variant) {
                        0 -> StringTable.serverStartFailed
                        else -> StringTable.serverStartFailedAlt
                    } ?: StringTable.serverStartFailed
                } else {
                    StringTable.serverStartFailed
                }
                // The description fills the template's argument; onError later receives the
                // description alone, not this formatted message.
                val message = formatTemplate(arrayOf(description), template.pattern)
                // The log prefix has the form [time] [ERROR] [thread] followed by a space, and the
                // error itself is passed along for the log entry.
                writeLog(
                    "[" + currentLogTimestamp() + "] [ERROR] [" + currentThreadName() + "] ",
                    message,
                    LogLevel.ERROR,
                    error,
                )
                reportServerError(SharingMode.SimpleSharing, port, describeServerError(port, error))
                onError(description)
            }
        }

        /**
         * Shows SelectedChipIcon as the leading icon only while the chip is selected; an
         * unselected chip has no icon.
         */
        @Composable
        fun ToggleSection(
            selected: Boolean,
            label: String,
            onClick: () -> Unit,
        ) {
            FilterChip(
                selected = selected,
                onClick = onClick,
                label = { Text(label) },
                modifier = Modifier.padding(horizontal = 4.dp),
                leadingIcon = if (selected) {
                    { SelectedChipIcon() }
                } else {
                    null
                },
            )
        }

        /** Packs [start] (high 32 bits) and [end] (low 32 bits) into a single [Long]. */
        fun packRange(start: Int, end: Int): Long {
            if (start < 0 || end < 0) {
                bz5.a("start and end cannot be negative. [start: $start, end: $end]")
            }
            // Example: start 3 and end 7 give (3 shl 32) or 7 = 12884901895; masking end keeps its
            // sign bits out of the high half.
            return (end.toLong() and 0xFFFFFFFFL) or (start.toLong() shl 32)
        }

        /**
         * Keeps the two sample buffers in tracker.d current for one change. Both are cleared when
         * gv6.j holds for the change, entries are added unless gv6.l holds, and the stored time is
         * set to the change's time at the end of every call.
         */
        fun updateWriteBuffer(
            tracker: odb,
            change: pv8,
        ) {
            val data = tracker.d as hi1
            val second = data.c as cvc
            val first = data.b as cvc
            val isDown = gv6.j(change)
            val uptime = change.b
            if (isDown) {
                first.d.fill(null)
                first.e = 0
                second.d.fill(null)
                second.e = 0
                data.a = 0L
            }
            // Historical entries are added in list order before the current one, so data.a
            // receives times in the order the change carries them.
            if (!gv6.l(change)) {
                val history = change.b()
                val size = history.size
                for (index in 0 until size) {
                    val historical = history[index] as jg5
                    data.a(historical.a, ia8.h(historical.e, 0L))
                }
                data.a(uptime, ia8.h(change.n, 0L))
            }
            // A gap of more than 40 ms before the pointer goes up starts a fresh sample set
            if (gv6.l(change) && uptime - data.a > 40L) {
                // uptime is compared with data.a before the assignment at the end, so the gap is
                // measured from the previous call; e.g. a stored 100 and an uptime of 150 give 50,
                // which exceeds 40 and clears both buffers.
                first.d.fill(null)
                first.e = 0
                second.d.fill(null)
                second.e = 0
                data.a = 0L
            }
            // Stored for the next call's gap check.
            data.a = uptime
        }

        /** Minimum window width in dp for the given width class (1 or 2); 0 otherwise. */
        fun windowWidthDp(widthClass: Int): Float {
            val width = when (widthClass) {
                1 -> 600f
                2 -> 840f
                else -> 0f
            }
            return width
        }

        /**
         * Stops as soon as available() reports zero instead of reading to the end of the stream;
         * an IOException ends the drain without propagating.
         */
        fun drainStream(stream: InputStream) {
            try {
                while (stream.available() != 0) {
                    stream.skip(stream.available().toLong())
                }
            } catch (e: IOException) {
            }
        }

        /** Clamps [range] so that start and end both fall within `[0, maxLength]`. */
        fun clampRange(maxLength: Int, range: Long): Long {
            // Start is read from the high 32 bits and end from the low 32 bits, the layout
            // packRange produces.
            val start = (range shr 32).toInt()
            var clampedStart = if (start < 0) 0 else start
            if (clampedStart > maxLength) {
                clampedStart = maxLength
            }
            val end = (0xFFFFFFFFL and range).toInt()
            var clampedEnd = if (end < 0) 0 else end
            if (clampedEnd > maxLength) {
                clampedEnd = maxLength
            }
            // The original value is returned when nothing changed; e.g. maxLength 5 with start 3
            // and end 7 yields packRange(3, 5), while start 1 and end 4 come back unchanged.
            if (clampedStart == start && clampedEnd == end) return range
            return packRange(clampedStart, clampedEnd)
        }

        /**
         * Finds a serializer for type.c by trying lookups in a fixed order and stopping at the
         * first that yields one. Plain enums get tn3, then come a Companion field's serializer
         * method, a static INSTANCE with a unique serializer() method, a static field whose type
         * carries ho7, and a nested $serializer class. Only if all of these fail is aw8 used, for
         * classes marked xv8 or whose lba annotation names aw8; anything else gives null.
         */
        fun invokeSerializerMethod(
            type: v21,
            vararg typeArgs: e86,
        ): e86? {
            val targetClass = type.c
            val args = typeArgs.copyOf()
            // Plain enums with neither lba nor xv8 get a tn3 built from the canonical name and all
            // constants, and the reflective lookups below are skipped.
            if (targetClass.isEnum &&
                targetClass.getAnnotation(lba::class.java) == null &&
                targetClass.getAnnotation(xv8::class.java) == null
            ) {
                @Suppress("UNCHECKED_CAST")
                return tn3(targetClass.canonicalName, targetClass.enumConstants as Array<Enum<*>>)
            }

            // Each strategy receives its own copy of the type arguments, so one attempt cannot
            // change what the next one sees.
            val companionArgs = args.copyOf()
            var companion: Any? = null
            try {
                // A missing or inaccessible Companion field leaves companion null and moves on to
                // the next strategy.
                val companionField = targetClass.getDeclaredField("Companion")
                companionField.isAccessible = true
                companion = companionField.get(null)
            } catch (e: Throwable) {
            }
            var serializer: e86? =
                if (companion == null) null else invokeCompanionSerializer(companion, *companionArgs.copyOf())

            if (serializer == null) {
                // Objects expose their serializer through a single static INSTANCE
                serializer = run {
                    val canonicalName = targetClass.canonicalName
                    // Classes without a canonical name and classes under java. or kotlin. are
                    // excluded from the INSTANCE lookup.
                    if (canonicalName == null ||
                        canonicalName.startsWith("java.") ||
                        canonicalName.startsWith("kotlin.")
                    ) {
                        return@run null
                    }
                    // Both the field and the method must be unique matches; two candidates count
                    // the same as none.
                    val instanceField = targetClass.declaredFields.singleOrNull {
                        it.name == "INSTANCE" && it.type == targetClass && ReflectModifier.isStatic(it.modifiers)
                    } ?: return@run null
                    val instance = instanceField.get(null)
                    val serializerMethod = targetClass.methods.singleOrNull {
                        it.name == "serializer" && it.parameterTypes.isEmpty() && it.returnType == e86::class.java
                    } ?: return@run null
                    serializerMethod.invoke(instance) as? e86
                }

                if (serializer == null) {
                    val namedArgs = args.copyOf()
                    // Next, the first static field whose type carries ho7 is tried as a companion,
                    // with access errors treated as no field.
                    val namedCompanionField = targetClass.declaredFields.firstOrNull {
                        ReflectModifier.isStatic(it.modifiers) && it.type.getAnnotation(ho7::class.java) != null
                    }
                    val namedCompanion: Any? = if (namedCompanionField != null) {
                        try {
                            namedCompanionField.isAccessible = true
                            namedCompanionField.get(null)
                        } catch (e: Throwable) {
                            null
                        }
                    } else {
                        null
                    }
                    serializer = if (namedCompanion != null) {
                        invokeCompanionSerializer(namedCompanion, *namedArgs.copyOf())
                    } else {
                        null
                    }
                    if (serializer == null) {
                        serializer = try {
                            // Then a nested class named $serializer with a public INSTANCE is
                            // tried; a missing field yields null.
                            val generatedClass = targetClass.declaredClasses.singleOrNull {
                                it.simpleName == "\$serializer"
                            }
                            generatedClass?.getField("INSTANCE")?.get(null) as? e86
                        } catch (e: NoSuchFieldException) {
                            null
                        }
                    }
                    if (serializer != null) {
                        return serializer
                    }
                    // As the last resort aw8 wraps the class, but only when it is marked xv8 or
                    // its lba annotation names aw8; every other class gets null.
                    if (targetClass.getAnnotation(xv8::class.java) == null) {
                        val annotation = targetClass.getAnnotation(lba::class.java)
                        if (annotation == null || re9.a(annotation.with.java) != re9.a(aw8::class.java)) {
                            return null
                        }
                    }
                    return aw8(re9.a(targetClass))
                }
            }
            return serializer
        }

        /**
         * Iterates over the length of first, so second must be at least as long; extra elements in
         * second are ignored.
         */
        fun dotProduct(first: FloatArray, second: FloatArray): Float {
            var sum = 0.0f
            for (index in first.indices) {
                sum += first[index] * second[index]
            }
            return sum
        }

        /**
         * Goes by ordinal, so it is the inverse of toMaterialType only while r86 declares its
         * constants in the order listed there; any ordinal past 4 fails.
         */
        fun toKeyMaterialKind(type: r86): ee = when (type.ordinal) {
            0 -> ee.t2
            1 -> ee.u2
            2 -> ee.v2
            3 -> ee.w2
            4 -> ee.x2
            else -> throw GeneralSecurityException("Unknown KeyMaterialType: $type")
        }

        /**
         * Also goes by ordinal and mirrors toOutputPrefixType under the same ordering condition;
         * any ordinal past 5 fails.
         */
        fun toPrefixKind(type: jh8): re = when (type.ordinal) {
            0 -> re.w
            1 -> re.x
            2 -> re.y
            3 -> re.z
            4 -> re.A
            5 -> re.B
            else -> throw GeneralSecurityException("Unknown OutputPrefixType: $type")
        }

        /**
         * Returns the Context stored under KEY_ANDROID_CONTEXT; a missing entry or a value of
         * another type fails with IllegalArgumentException.
         */
        fun requireAndroidContext(options: ig8): Context {
            val context = options.e["KEY_ANDROID_CONTEXT"] as? Context
            return requireNotNull(context) { "not androidContext in options extra" }
        }

        /**
         * re.z, which toOutputPrefixType maps to RAW, requires a null id and gets kh8.a; every
         * other type requires an id. re.x gets kh8.b(id), re.y and re.A both get kh8.a(id), and
         * any other type fails; e.g. (re.x, 5) returns kh8.b(5), while (re.z, 5) throws.
         */
        fun outputPrefixFor(type: re, idRequirement: Int?): it0 {
            if (type == re.z) {
                if (idRequirement == null) {
                    return kh8.a
                }
                throw GeneralSecurityException("RAW output prefix type cannot have an id requirement")
            }
            if (idRequirement == null) {
                throw GeneralSecurityException("idRequirement must be non-null for $type type")
            }
            if (type == re.x) {
                return kh8.b(idRequirement)
            }
            if (type != re.y && type != re.A) {
                throw GeneralSecurityException("Unknown OutputPrefixType: $type")
            }
            return kh8.a(idRequirement)
        }

        /**
         * Builds a 24 by 24 filled vector once, stores it in cachedRefreshIcon and returns the
         * stored instance on later calls.
         */
        fun refreshIcon(): ImageVector {
            cachedRefreshIcon?.let { return it }
            val builder = ImageVector.Builder(
                name = "Filled.Refresh",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
            )
            val fill = SolidColor(Color.Black)
            val path = PathBuilder()
            path.moveTo(17.65f, 6.35f)
            path.curveTo(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f)
            path.curveToRelative(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f)
            path.reflectiveCurveToRelative(3.57f, 8.0f, 7.99f, 8.0f)
            path.curveToRelative(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f)
            path.horizontalLineToRelative(-2.08f)
            path.curveToRelative(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f)
            path.curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f)
            path.reflectiveCurveToRelative(2.69f, -6.0f, 6.0f, -6.0f)
            path.curveToRelative(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f)
            path.lineTo(13.0f, 11.0f)
            path.horizontalLineToRelative(7.0f)
            path.verticalLineTo(4.0f)
            path.lineToRelative(-2.35f, 2.35f)
            path.close()
            builder.addPath(pathData = path.nodes, fill = fill)
            val icon = builder.build()
            cachedRefreshIcon = icon
            return icon
        }

        /**
         * For non-empty text, an offset on the same line as its previous or next offset is
         * resolved through layout.a; layout.h handles empty text and offsets that share a line
         * with neither neighbour.
         */
        fun resolveDirectionAt(layout: t9c, offset: Int): kj9 {
            val input = layout.a
            val paragraphs = layout.b
            if (input.a.d.length != 0) {
                val line = paragraphs.d(offset)
                if ((offset != 0 && line == paragraphs.d(offset - 1)) ||
                    (offset != input.a.d.length && line == paragraphs.d(offset + 1))
                ) {
                    return layout.a(offset)
                }
            }
            return layout.h(offset)
        }

        /**
         * Calls a serializer method on the companion whose parameter list is one e86 per type
         * argument, or empty when there are none. A missing method or a result that is not an e86
         * gives null.
         */
        fun invokeCompanionSerializer(companion: Any, vararg typeArgs: e86): e86? {
            try {
                val parameterTypes: Array<Class<*>> = if (typeArgs.isEmpty()) {
                    arrayOf()
                } else {
                    Array(typeArgs.size) { e86::class.java }
                }
                val result = companion.javaClass
                    .getDeclaredMethod("serializer", *parameterTypes)
                    .invoke(companion, *typeArgs)
                if (result is e86) {
                    return result
                }
            } catch (e: NoSuchMethodException) {
            } catch (e: InvocationTargetException) {
                // The target's own exception is rewrapped with its message, or the wrapper's
                // message when it has none; a wrapper without a cause is rethrown as it is.
                val cause = e.cause ?: throw e
                throw InvocationTargetException(cause, cause.message ?: e.message)
            }
            return null
        }

        /**
         * Checks type.c only; the type arguments play no part.
         */
        fun isInterfaceType(type: v21): Boolean = type.c.isInterface

        /**
         * NaN counts as near zero, as do values strictly between -0.5 and 0.5; 0.5 itself does
         * not.
         */
        fun isNearZero(value: Float): Boolean = value.isNaN() || abs(value) < 0.5f

        /**
         * Compares the name exactly, so case matters; wss counts both as secure and as a WebSocket
         * protocol.
         */
        fun isSecureProtocol(protocol: bmc): Boolean {
            val name = protocol.c
            return name == "https" || name == "wss"
        }

        fun isWebSocketProtocol(protocol: bmc): Boolean {
            val name = protocol.c
            return name == "ws" || name == "wss"
        }

        /**
         * Splits an export-relative path into components after checking its length, control
         * characters and leading slash, then checks each component with isInvalidNfsName.
         */
        fun parseNfsPath(path: String): List<String> {
            require(path.length <= 16384) { "Invalid NFS path" }
            for (ch in path) {
                require(!Character.isISOControl(ch)) { "Invalid NFS path" }
            }
            require(path.isEmpty() || path.startsWith('/')) { "NFS path must be absolute within its export" }
            // Outer slashes are dropped before splitting; e.g. "/export/dir/" gives ["export",
            // "dir"], while "", "/" and "///" all give an empty list.
            val trimmed = path.trim('/').takeIf { it.isNotEmpty() }
            val components = if (trimmed != null) trimmed.split('/') else emptyList()
            for (component in components) {
                require(!isInvalidNfsName(component)) { "Invalid NFS path component" }
            }
            return components
        }

        /**
         * Builds a RemoteFile under parentPath; trailing slashes on the parent are trimmed, so
         * parent "/" and name "a" give "/a". Directories get size -1, names starting with a dot
         * are hidden, and every entry is marked readable.
         */
        fun toNfsEntry(parentPath: String, name: String, attributes: NfsAttributes): RemoteFile {
            val type = attributes.type
            // The name is checked before the entry is built, so an invalid name never reaches the
            // path.
            require(!isInvalidNfsName(name)) { "Invalid NFS entry name" }
            for (ch in name) {
                require(!Character.isISOControl(ch)) { "Invalid NFS entry name" }
            }
            // NFS file type 2 is a directory, 5 a symbolic link
            return RemoteFile(
                name = name,
                path = parentPath.trimEnd('/') + "/" + name,
                isDirectory = type == 2,
                size = if (type == 2) -1L else attributes.size,
                modifiedAt = attributes.modifiedAt,
                isHidden = name.startsWith('.'),
                isSymlink = type == 5,
                isReadable = true,
            )
        }

        /**
         * Least-squares polynomial fit of degree 2 (or lower when there are fewer samples)
         * using Gram-Schmidt orthogonalization.
         * [coefficients] receives the coefficient of x^i at index i.
         *
         * @param x x sample coordinates
         * @param y y sample coordinates
         * @param sampleCount number of samples
         * @param coefficients output coefficients
         */
        fun fitPolynomial(
            x: FloatArray,
            y: FloatArray,
            sampleCount: Int,
            coefficients: FloatArray,
        ) {
            if (sampleCount == 0) {
                az5.a("At least one point must be provided")
            }
            // The degree is 2 but at most sampleCount - 1: one sample fits a constant, two samples
            // a line.
            var degree = 2
            if (2 >= sampleCount) {
                degree = sampleCount - 1
            }
            val termCount = degree + 1
            // powers[t][s] holds x[s] to the power t, built by repeated multiplication.
            val powers = Array(termCount) { FloatArray(sampleCount) }
            for (sample in 0 until sampleCount) {
                powers[0][sample] = 1.0f
                for (term in 1 until termCount) {
                    powers[term][sample] = powers[term - 1][sample] * x[sample]
                }
            }
            val orthonormal = Array(termCount) { FloatArray(sampleCount) }
            val upper = Array(termCount) { FloatArray(termCount) }
            for (term in 0 until termCount) {
                val row = orthonormal[term]
                System.arraycopy(powers[term], 0, row, 0, sampleCount)
                // Each projection uses the row as already reduced by earlier terms, the modified
                // Gram-Schmidt form, which keeps the rows closer to orthogonal in float
                // arithmetic.
                for (previous in 0 until term) {
                    val previousRow = orthonormal[previous]
                    val projection = dotProduct(row, previousRow)
                    for (sample in 0 until sampleCount) {
                        row[sample] -= previousRow[sample] * projection
                    }
                }
                var norm = sqrt(dotProduct(row, row).toDouble()).toFloat()
                // A floor on the norm avoids division by zero when the rows are dependent, e.g.
                // two samples at the same x make the linear row vanish after projection.
                if (norm < 1e-06f) {
                    norm = 1e-06f
                }
                val inverse = 1.0f / norm
                for (sample in 0 until sampleCount) {
                    row[sample] *= inverse
                }
                val upperRow = upper[term]
                for (column in 0 until termCount) {
                    // upper is the R factor of the QR split: entries below the diagonal are zero
                    // and the rest are projections of the power columns onto the orthonormal rows.
                    upperRow[column] = if (column < term) 0.0f else dotProduct(row, powers[column])
                }
            }
            // Back substitution from the highest term down. Example: x = [0, 1] and y = [1, 3]
            // give coefficients[1] = 1.414 / 0.707 = 2, then coefficients[0] = (2.828 - 0.707 * 2)
            // / 1.414 = 1, so y = 1 + 2x.
            for (term in degree downTo 0) {
                var value = dotProduct(orthonormal[term], y)
                val upperRow = upper[term]
                for (column in degree downTo term + 1) {
                    value -= upperRow[column] * coefficients[column]
                }
                coefficients[term] = value / upperRow[term]
            }
        }

        /**
         * Reads the stored sync categories; all default categories when nothing is stored,
         * an empty set when the stored value cannot be parsed.
         */
        fun loadSyncCategories(settings: EncryptedSettings): Set<Category> {
            // Unknown names in the stored list are skipped and duplicates collapse in the set; a
            // stored "[]" gives an empty set, not the defaults.
            val stored = settings.getString("settings.sync.manualData.selectedCategories")
                ?: return VaultCategories.defaults().map { it.category }.toSet()
            return runCatching {
                val names = Json.decodeFromString(ListSerializer(String.serializer()), stored)
                val categories = ArrayList<Category>()
                for (name in names) {
                    val category = Category.entries.firstOrNull { it.name == name }
                    if (category != null) {
                        categories.add(category)
                    }
                }
                categories.toSet()
            }.getOrDefault(emptySet())
        }
    }
}
