package unnamed

import java.nio.file.Paths
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import okio.Path.Companion.toPath

internal class EncryptedSpoolWriter(
    private val storage: EncryptedContentStore,
    private val entryId: Long,
    private val contentKey: String,
    private val source: AuthUri,
    private val ownerId: String,
    private val options: SpoolOptions,
) {
    suspend fun write(): StagedPayload? {
        val path = storage.stagedPath(entryId, contentKey)
        // The staged source is released on every exit path, including the early null return and
        // failures.
        try {
            val keyId = storage.recoveryKeyId(source, entryId, ownerId)
            val key = source.content.key ?: error("Required value was null.")
            // With an optional key and no recovery key id there is nothing to upload, so no
            // payload is produced.
            if (!key.required && keyId == null) return null
            return storage.withLocation(source, now = true) {
                storage.uploadStaged(path, options, source, entryId, ownerId, keyId, key)
            }
        } finally {
            storage.unstage(path)
        }
    }

    suspend fun read(): StagedPayload? {
        val preferences = storage.preferences
        val json = storage.json
        val fileSystem = storage.fileSystem
        val path = storage.stagedPath(entryId, contentKey)
        try {
            val state = storage.keyState(source)
            // Disabled encryption yields no payload, while enabled but locked encryption throws.
            if (!state.enabled) return null
            check(state.unlocked) { "Content encryption is locked; unlock or recover it" }
            val keyId = state.keyId
            val context = coroutineContext
            val sourceChecksum = storage.cipherSha256(path) { context.ensureActive() }
            val fingerprint = SpoolFingerprint(options.kind, options.name, options.mimeType, options.policy)
            val defaultFingerprint = json.encodeToString(SpoolFingerprint.serializer(), fingerprint)
            // The record key covers entry, owner and content key id, so a key change never reuses
            // an older spool.
            val metadataKey = "auth.storage.content-spool." + EncryptedContentStore.key("$entryId|$ownerId|$keyId")
            val metadata =
                preferences
                    .getString(metadataKey)
                    ?.let { json.decodeFromString(SpoolRecord.serializer(), it) }
            if (metadata != null) {
                // A stored record naming another format, entry, owner or key is rejected rather
                // than overwritten.
                if (metadata.format != 1 ||
                    metadata.entryId != entryId ||
                    metadata.owner != ownerId ||
                    metadata.contentKeyId != keyId
                ) {
                    error("Encrypted spool identity is invalid")
                }
                // An existing spool is reused only while both fingerprints still match.
                if (metadata.options == defaultFingerprint && metadata.defaults == sourceChecksum) {
                    val cipher = storage.cipherPath(entryId, metadata.file)
                    val cipherBytes = fileSystem.metadata(cipher).size
                    // A reused cipher file must still match the recorded size and SHA-256, and any
                    // difference throws instead of re-encrypting.
                    if (cipherBytes == null ||
                        cipherBytes != metadata.stagedBytes ||
                        storage.cipherSha256(cipher) { context.ensureActive() } != metadata.contentSha256
                    ) {
                        error("Encrypted spool changed")
                    }
                    storage.registerStaged(entryId, cipher)
                    return StagedPayload(metadata.file, metadata.stagedBytes, sourceChecksum)
                }
            }
            // A record from a completed transfer whose completion flag is unset blocks replacement
            // until that write is recovered.
            if (metadata != null &&
                metadata.completedTransfer &&
                !preferences.getBoolean("auth.storage.content-completed.${metadata.id}", false)
            ) {
                error("Source changed during an interrupted encrypted write; recover that write before replacing its spool")
            }
            val cipher = createTempPath(storage.entryPath(entryId), ".cipher-")
            prepareFile(cipher)
            val keyBytes = storage.keyring.cipherKey(keyId)
            // The new cipher file is kept only once its spool record has been stored.
            var committed = false
            try {
                BufferedInput(fileSystem.source(path)).use { input ->
                    BufferedOutput(fileSystem.sink(cipher)).use { output ->
                        encryptStream(input, output, keyBytes, keyId) { context.ensureActive() }
                    }
                }
                val file = cipher.toString()
                // Both streams are closed by this point, so stagedBytes is the size of the flushed
                // cipher file.
                val stagedBytes = checkNotNull(fileSystem.metadata(cipher).size)
                val sourceBytes = checkNotNull(fileSystem.metadata(path).size)
                val record =
                    SpoolRecord(
                        1,
                        entryId,
                        ownerId,
                        keyId,
                        defaultFingerprint,
                        sourceChecksum,
                        file,
                        stagedBytes,
                        sourceBytes,
                        options.version,
                        storage.cipherSha256(cipher) { context.ensureActive() },
                        randomUuid().toString(),
                        "",
                        false,
                    )
                // The record is stored before committed is set, so a failed store still deletes
                // the new cipher file.
                preferences.putString(metadataKey, json.encodeToString(SpoolRecord.serializer(), record))
                committed = true
                storage.registerStaged(entryId, cipher)
                return StagedPayload(file, stagedBytes, sourceChecksum)
            } finally {
                // Key bytes are zeroed whether encryption succeeds or fails.
                keyBytes.fill(0)
                if (!committed) fileSystem.delete(cipher, false)
            }
        } finally {
            storage.unstage(path)
        }
    }

    suspend fun clear(): Boolean {
        val path = storage.stagedPath(entryId, contentKey)
        try {
            // Destinations outside the store's scope get a plain copy to ownerId, resolved as an
            // absolute, normalized path.
            if (!EncryptedContentStore.isInScope(source, options.destination)) {
                val target = Paths.get(ownerId).toAbsolutePath().normalize().toString().toPath()
                storage.copyStaged(path, target)
                return true
            }
            return storage.withLocation(source, now = false) {
                storage.saveToLocation(options, source, ownerId, path)
            }
        } finally {
            storage.unstage(path)
        }
    }
}
