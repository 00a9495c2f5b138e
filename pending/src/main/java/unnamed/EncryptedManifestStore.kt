/*
 * Keeps an encrypted manifest under one storage key, bound to an owner and that key. Reads fetch
 * and decode the current object. Rewrites apply a caller's transform to the decoded manifest, add
 * one to its generation, re-encrypt it with the 32-byte secret and write it back, conditioned on
 * the version that was read, trying up to eight times on conflict.
 */
package unnamed

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

class EncryptedManifestStore(
    val store: RemoteStorage,
    val owner: String,
    val key: String,
    val secretKey: ByteArray,
) {
    suspend fun readManifestTag(): StorageContentManifest {
        val current = store.getObject(key).getOrThrow()
            ?: error("Content classification manifest is missing; recover its native version before reading")
        return ManifestCodec.decode(current.bytes, secretKey, owner, key)
    }

    // Writes are conditional on the version that was read; a conflict restarts the read-modify-write.
    @OptIn(ExperimentalEncodingApi::class)
    suspend fun rewriteManifest(q: (StorageContentManifest) -> StorageContentManifest): StorageContentManifest {
        var attempt = 0
        while (attempt < 8) {
            val current = store.getObject(key).getOrThrow()
                ?: error("Content classification manifest is missing")
            val retained = ManifestCodec.decode(current.bytes, secretKey, owner, key)
            // The generation is checked before one is added, so Long.MAX_VALUE never wraps to a
            // negative number.
            if (retained.generation >= Long.MAX_VALUE) {
                error("Content manifest generation overflow")
            }
            val next = q(retained).copy(generation = retained.generation + 1)
            // The transform may return any manifest, so its binding to this store's owner and key
            // is checked again.
            next.requireBinding(owner, key)
            val version = current.version
            next.requireBinding(next.owner, next.key)
            require(secretKey.size == 32)
            val plain = ManifestCodec.json.encodeToString(StorageContentManifest.serializer(), next).encodeToByteArray()
            val sealed = ManifestCrypto.seal(secretKey, ManifestCodec.prefix + plain)
            val encrypted = try {
                val envelope = ManifestEnvelope(Base64.Default.encode(plain), Base64.Default.encode(sealed))
                ManifestCodec.json.encodeToString(ManifestEnvelope.serializer(), envelope).encodeToByteArray()
                    .also { PayloadChecks.verify(it) }
            } finally {
                // Both buffers are zeroed whether encoding and verification succeed or throw.
                plain.fill(0)
                sealed.fill(0)
            }
            val result = store.putObject(key, version, encrypted)
            if (result.isSuccess) {
                return next
            }
            // Only a version conflict leads to another attempt; any other failure is rethrown by
            // getOrThrow.
            if (result.exceptionOrNull() !is ManifestConflictException) {
                result.getOrThrow()
            }
            attempt++
        }
        throw ManifestConflictException()
    }
}
