/*
 * A multi-purpose class whose role depends on the constructor that built it: an RFC 3211 key
 * wrapper over a chained block cipher, a signer and verifier over a signature buffer, an
 * authenticated HTTP caller with retries and transfers, or an editor for a disk-cache entry. The
 * constructor fixes mode and gives the untyped fields engine, keyParams, random and encrypting a
 * meaning for that variant, and each method casts them. A method therefore only works on an
 * instance built by the matching constructor. Wrapping and signing need init first to set
 * direction and keys; HTTP calls flow from send, sendWithRetry and the transfer methods through
 * sendRequest or a TransferTask.
 */
package unnamed

import java.security.GeneralSecurityException
import java.security.SecureRandom
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.reflect.typeOf

// Several variants share this class; each constructor stores its own mode and uses the fields its own way.
class Rfc3211WrapCipher : KeyWrapper, MessageSigner {
    /**
     * Variant tag set once per constructor (0, 2, 5, 6, 7, 8, or caller-chosen); init only
     * distinguishes mode 1 from every other value.
     */
    val mode: Int
    /**
     * Main collaborator of the variant, such as a SignatureBuffer, ChainedBlockCipher, token
     * supplier, lock, handle or cache entry; a method meant for another variant fails its cast
     * with ClassCastException.
     */
    val engine: Any
    /**
     * Holds IvParams for wrapping, the private key for signing, request options for the HTTP
     * variant, or a BooleanArray in modes 0 and 5.
     */
    var keyParams: Any? = null
    /**
     * Holds the SecureRandom for wrapping, the public key for verification, the ApiClient for
     * HTTP, the DiskCache for the editor, or a LongArray in mode 5.
     */
    var random: Any? = null
    /**
     * Direction flag for wrap/unwrap and sign/verify; the HTTP variant reuses it as client
     * ownership and the editor variant as its closed flag.
     */
    var encrypting: Boolean = false

    /**
     * Mode 3 fills lists and maps, mode 4 sets empty lists and encrypting true, and any other mode
     * creates only a SignatureBuffer, leaving keys null until init supplies them.
     */
    constructor(
        mac: Byte,
        mode: Int,
    ) {
        this.mode = mode
        when (mode) {
            3 -> {
                this.engine = ArrayList<Any?>()
                // When the config flag is set, no registry entry is read; a
                // GeneralSecurityException from the lookup surfaces as IllegalStateException.
                this.keyParams = if ((ConfigState.instance.flag as AtomicBoolean).get()) null else try {
                    RegistryDefaults.entry
                } catch (e: GeneralSecurityException) {
                    throw IllegalStateException(e)
                }
                this.random = HashMap<Any?, Any?>()
                this.encrypting = false
            }
            4 -> {
                this.engine = Any()
                this.keyParams = ArrayList<Any?>()
                this.random = ArrayList<Any?>()
                this.encrypting = true
            }
            else -> {
                this.engine = SignatureBuffer(0.toByte(), 1)
            }
        }
    }

    /**
     * Key-wrap variant; init must supply IvParams and the direction before wrap or unwrap is
     * called.
     */
    constructor(xof: BlockCipherEngine) {
        mode = 7
        this.engine = ChainedBlockCipher(xof)
    }

    constructor(cipher: Source) {
        mode = 2
        this.engine = cipher
        this.keyParams = SourceState(27)
        this.random = ArrayList<Any?>()
    }

    /**
     * HTTP variant: mac yields the bearer token, and mode is an existing client or null, in which
     * case digest builds one.
     */
    constructor(
        mac: suspend () -> Any?,
        mode: ApiClient? = null,
        options: RequestOptions = DefaultOptions(26),
        digest: (Any) -> ApiClient = ClientDefaults.factory,
    ) {
        this.mode = 8
        this.engine = mac
        this.keyParams = options
        this.random = mode ?: digest(SharedLambdas(20))
        // The client is owned here only when it was created by the factory.
        this.encrypting = mode == null
        Initializers.run(SharedLambdas(21))
    }

    constructor(handle: Handle, callback: Callback, settings: Settings) {
        mode = 6
        this.engine = handle
        this.keyParams = callback
        this.random = settings
        this.encrypting = true
    }

    /**
     * Allocates one long slot and one boolean slot per index, sized by cipher, guarded by a fresh
     * lock.
     */
    constructor(cipher: Int) {
        mode = 5
        this.engine = ReentrantLock()
        this.random = LongArray(cipher)
        this.keyParams = BooleanArray(cipher)
    }

    /**
     * Cache-editor variant; encrypting starts false, meaning the editor is still open for
     * complete.
     */
    constructor(hmac: DiskCache, productList: CacheEntry) {
        mode = 0
        this.random = hmac
        this.engine = productList
        this.keyParams = BooleanArray(2)
    }

    /**
     * Single attempt with no extra headers and the default response handler.
     */
    suspend fun send(
        method: HttpVerb,
        url: String,
        body: RequestPayload? = null,
    ): Any? {
        return sendRequest(method, url, body, NoHeaders.map, HandlerLambdas(2, 25, null))
    }

    /**
     * Wraps the call in a lambda so withRetry can invoke it again after a retryable failure.
     */
    suspend fun sendWithRetry(
        method: HttpVerb,
        url: String,
        body: RequestPayload?,
    ): Any? {
        val call = CallLambdas(this, method, url, body, null, 14)
        return withRetry(PredicateLambdas(8), call)
    }

    /**
     * Packs every argument into a TransferTask run inside a coroutine scope; prefix and suffix
     * default to empty, streaming to true.
     */
    suspend fun transfer(
        method: HttpVerb,
        url: String,
        length: Long,
        action: suspend (Any?) -> Any?,
        onProgress: (Any?) -> Any?,
        headers: Map<String, String> = NoHeaders.map,
        streaming: Boolean = true,
        prefix: ByteArray = ByteArray(0),
        suffix: ByteArray = ByteArray(0),
        contentKind: ContentKind = ContentKinds.transferBody,
    ): Any? {
        val handler = HandlerLambdas(2, 26, null)
        return CoroutineHelpers.runScoped(
            TransferTask(length, prefix, suffix, streaming, this, url, method, headers, contentKind, onProgress, action, handler, null),
        )
    }

    /**
     * Same as transfer, but with empty prefix and suffix, streaming on, and a handler chosen by
     * the caller.
     */
    suspend fun transferWith(
        method: HttpVerb,
        url: String,
        length: Long,
        action: suspend (Any?) -> Any?,
        onProgress: (Any?) -> Any?,
        headers: Map<String, String>,
        handler: suspend (Any?) -> Any?,
    ): Any? {
        val prefix = ByteArray(0)
        val suffix = ByteArray(0)
        val contentKind = ContentKinds.transferBody
        return CoroutineHelpers.runScoped(
            TransferTask(length, prefix, suffix, true, this, url, method, headers, contentKind, onProgress, action, handler, null),
        )
    }

    /**
     * Succeeds only after init(false, ...) stored a public key in random; otherwise the state
     * error is raised and false is returned only if that call returns normally.
     */
    override fun verify(sig: ByteArray): Boolean {
        if (!encrypting) {
            val key0 = random as PublicKeyParams?
            if (key0 != null) {
                return (engine as SignatureBuffer).verify(key0, sig)
            }
        }
        Failures.stateError("Ed25519Signer not initialised for verification")
        return false
    }

    /**
     * Needs init(true, ...) to have stored a private key in keyParams; the bytes signed are those
     * fed through update since the buffer was last reset.
     */
    override fun sign(): ByteArray? {
        if (encrypting) {
            val key0 = keyParams as PrivateKeyParams?
            if (key0 != null) {
                return (engine as SignatureBuffer).generate(key0)
            }
        }
        Failures.stateError("Ed25519Signer not initialised for signature generation.")
        return null
    }

    suspend fun authorizationHeaders(): Map<String, String> {
        // The token supplier runs on every call, so each request carries the value current at that
        // moment.
        val token = (engine as suspend () -> Any?)()
        return Collections.singletonMap("Authorization", "Bearer $token")
    }

    /**
     * Runs under the cache lock; a second call fails the check with IllegalStateException. The
     * cache is told only if this editor is still the entry's current editor, but the editor is
     * marked closed either way.
     */
    fun complete(success: Boolean) {
        val cache = random as DiskCache
        synchronized(cache.lock) {
            check(!encrypting) { "editor is closed" }
            if ((engine as CacheEntry).currentEditor == this) {
                cache.completeEdit(this, success)
            }
            encrypting = true
        }
    }

    suspend fun sendRequest(
        method: HttpVerb,
        url: String,
        body: RequestContent?,
        headers: Map<String, String>,
        handler: suspend (Any?) -> Any?,
    ): Any? {
        // Auth headers are added before the caller's headers, so both reach the builder in that
        // order.
        val authHeaders = authorizationHeaders()
        val client = random as ApiClient
        val builder = RequestBuilder()
        RequestUrls.url(builder, url)
        builder.setMethod(method)
        for ((name, value) in authHeaders) {
            RequestHeaders.header(builder, name, value)
        }
        for ((name, value) in headers) {
            RequestHeaders.header(builder, name, value)
        }
        // A body is sent as its string form with the request content kind; an absent body sets no
        // content type.
        if (body != null) {
            RequestContentTypes.set(builder, ContentKinds.requestBody)
            val text: String? = body.toString()
            if (text == null) {
                builder.body = EmptyBody.instance
            } else {
                builder.body = text
            }
            val type = String::class
            // Any failure building the reflected type yields null, and BodyTypes.assign then gets
            // only the class.
            val kType = try {
                typeOf<String>()
            } catch (e: Throwable) {
                null
            }
            BodyTypes.assign(type, false, kType, builder)
        }
        return PreparedRequest(builder, client).execute(ResponseLambdas(handler, null, 9))
    }

    /**
     * An underlying cipher named "AES" gives "AES/RFC3211Wrap".
     */
    override fun getAlgorithmName(): String {
        return (engine as ChainedBlockCipher).underlying.getAlgorithmName() + "/RFC3211Wrap"
    }

    // Runs the block up to three times, waiting between attempts when the failure
    // or one of its causes is a 429/5xx status or a listed exception type.
    suspend fun withRetry(shouldRetry: () -> Boolean, block: suspend () -> Any?): Any? {
        var lastError: Throwable? = null
        val attempts = 3
        var attempt = 0
        while (attempt < attempts) {
            try {
                return block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (!shouldRetry()) {
                    throw e
                }
                var retry = false
                // Checks each throwable in the chain generated from e and stops at the first
                // retryable one.
                for (cause in SequenceUtils.generate(e, SharedLambdas(23))) {
                    val current = cause as Throwable
                    if (current is HttpStatusException) {
                        val code = current.statusCode
                        // A status of 503 or 429 counts as retryable; 404 moves on to the next
                        // cause.
                        if (code != 429 && (500 > code || code >= 600)) {
                            continue
                        }
                    } else if (!CollectionUtils.contains(RetrySettings.retryableNames, current::class.simpleName)) {
                        val message = current.message ?: ""
                        val match = TextPattern.find(RetrySettings.statusPattern, message) ?: continue
                        val group = CollectionUtils.getOrNull(1, match.groups()) as String? ?: continue
                        val number = NumberParsing.parseInt(10, group) ?: continue
                        val status = number.toInt()
                        if (status != 429 && (500 > status || status >= 600)) {
                            continue
                        }
                    }
                    // Attempts 0 and 1 pause for delays[0] and delays[1]; on attempt 2 retry stays
                    // false, so the original exception is rethrown.
                    if (attempt != 2) {
                        lastError = e
                        Delays.pause(RetrySettings.delays[attempt])
                        retry = true
                    }
                    break
                }
                if (!retry) {
                    throw e
                }
            }
            attempt++
        }
        throw checkNotNull(lastError)
    }

    /**
     * Direction is recorded before the parameters are checked, so a rejected call still changes
     * it.
     */
    override fun init(forEncryption: Boolean, params: CipherParams?) {
        var parameters: CipherParams? = params
        this.encrypting = forEncryption
        when (mode) {
            1 -> {
                // Mode 1 keeps only the matching key: the private key when signing, the public key
                // when verifying, clearing the other.
                if (parameters is RandomParams) parameters = parameters.parameters

                if (forEncryption) {
                    this.keyParams = parameters as PrivateKeyParams?
                    this.random = null
                } else {
                    this.keyParams = null
                    this.random = parameters as PublicKeyParams?
                }
                if ((parameters as Any?) !is CryptoPurpose) {
                    CryptoServices.checkConstraints()
                    (engine as SignatureBuffer).reset()
                } else {
                    Failures.argumentError("params should not be CryptoServicePurpose")
                }
                return
            }
            else -> {
                // For wrapping, RandomParams supplies both the random source and the inner
                // IvParams; otherwise encryption gets a fresh secure random while decryption
                // leaves random untouched.
                if (parameters is RandomParams) {
                    this.random = parameters.random
                    val key = parameters.parameters
                    if (key is IvParams) {
                        this.keyParams = key
                        return
                    }
                } else {
                    if (forEncryption) {
                        this.random = CryptoServices.secureRandom()
                    }
                    if (parameters is IvParams) {
                        this.keyParams = parameters
                        return
                    }
                }
                // Reached whenever the key parameters are not IvParams.
                Failures.argumentError("RFC3211Wrap requires an IV")
                return
            }
        }
    }

    /**
     * Reverses wrap's two encryption passes in three stages: blocks 1 onward with block 0 as IV,
     * block 0 with the last block as IV, then the whole buffer with the original IV.
     */
    @Throws(CorruptedDataException::class)
    override fun unwrap(data: ByteArray, offset: Int, length: Int): ByteArray? {
        val cipher = engine as ChainedBlockCipher
        if (encrypting) {
            Failures.stateError("not set for unwrapping")
            return null
        }
        val blockSize = cipher.underlying.blockSize()
        // Input must span at least two blocks, for example 16 bytes with an 8-byte block.
        if (length < 2 * blockSize) {
            CipherTextErrors.fail("input too short")
            return null
        }

        val out = ByteArray(length)
        val iv = ByteArray(blockSize)
        System.arraycopy(data, offset, out, 0, length)
        System.arraycopy(data, offset, iv, 0, blockSize)
        cipher.init(false, IvParams((keyParams as IvParams).key, iv, 0, blockSize))
        var i = blockSize
        while (i < length) {
            cipher.processBlock(i, i, out, out)
            i += blockSize
        }
        System.arraycopy(out, length - blockSize, iv, 0, blockSize)
        cipher.init(false, IvParams((keyParams as IvParams).key, iv, 0, blockSize))
        cipher.processBlock(0, 0, out, out)
        cipher.init(false, keyParams as IvParams)
        i = 0
        while (i < length) {
            cipher.processBlock(i, i, out, out)
            i += blockSize
        }
        // The first byte is the key length read unsigned; a length beyond length - 4 still copies
        // fLen bytes, and the failure is reported only after the check bytes are compared.
        val unsignedLen = out[0].toInt() and 0xff
        val fLen = length - 4
        val tooLong = unsignedLen > fLen
        val tmp = if (tooLong) ByteArray(fLen) else ByteArray(unsignedLen)
        System.arraycopy(out, 4, tmp, 0, tmp.size)
        // Bytes 1..3 must be the complement of the first three key bytes.
        var checkBits = 0
        i = 0
        while (i != 3) {
            val inverted = out[i + 1].toInt().inv().toByte()
            // Any mismatching bit is ORed into checkBits, so one differing byte is enough to
            // reject.
            checkBits = checkBits or (out[i + 4].toInt() xor inverted.toInt())
            i++
        }
        // The decrypted buffer is zeroed before returning or failing, leaving the key only in tmp.
        Arrays.fill(out, 0.toByte())
        if (((if (checkBits != 0) 1 else 0) or (if (tooLong) 1 else 0)) == 0) {
            return tmp
        }
        CipherTextErrors.fail("wrapped key corrupted")
        return null
    }

    /**
     * Feeds one byte into the signature buffer for a later sign or verify.
     */
    override fun update(`in`: Byte) {
        (engine as SignatureBuffer).write(`in`.toInt())
    }

    /**
     * Builds byte 0 = key length, bytes 1 to 3 = complements of key bytes 0 to 2, the key from
     * byte 4, then random padding up to a block multiple of at least two blocks.
     */
    override fun wrap(data: ByteArray, offset: Int, length: Int): ByteArray? {
        val cipher = engine as ChainedBlockCipher
        if (!encrypting) {
            Failures.stateError("not set for wrapping")
            return null
        }
        if (length > 255 || length < 0) {
            Failures.argumentError("input must be from 0 to 255 bytes")
            return null
        }
        cipher.init(true, keyParams as IvParams)
        val blockSize = cipher.underlying.blockSize()
        val dataLen = length + 4 // length byte plus three check bytes
        var inputLen = blockSize * 2
        if (dataLen >= inputLen) {
            // With 8-byte blocks, a 16-byte key gives dataLen 20 and rounds up to 24 with 4 random
            // bytes, while a 5-byte key gives 9 and stays at the 16-byte minimum with 7 random
            // bytes.
            inputLen = if (dataLen % blockSize == 0) dataLen else (dataLen / blockSize + 1) * blockSize
        }

        val out = ByteArray(inputLen)
        out[0] = length.toByte()
        System.arraycopy(data, offset, out, 4, length)
        val tmpLen = out.size - dataLen
        val tmp = ByteArray(tmpLen)
        (random as SecureRandom).nextBytes(tmp)

        System.arraycopy(tmp, 0, out, dataLen, tmpLen)
        // For keys shorter than three bytes, some of bytes 4 to 6 are random padding, and the
        // check bytes complement those.
        out[1] = out[4].toInt().inv().toByte()
        out[2] = out[5].toInt().inv().toByte()
        out[3] = out[6].toInt().inv().toByte()
        var i = 0
        // The buffer is encrypted in two full passes with no re-initialisation between them.
        while (i < out.size) {
            cipher.processBlock(i, i, out, out)
            i += blockSize
        }
        var blkStart = 0
        while (blkStart < out.size) {
            cipher.processBlock(blkStart, blkStart, out, out)
            blkStart += blockSize
        }
        return out
    }

    /**
     * Feeds a byte range into the signature buffer for a later sign or verify.
     */
    override fun update(
        `in`: ByteArray,
        inOff: Int,
        len: Int,
    ) {
        (engine as SignatureBuffer).write(`in`, inOff, len)
    }
}
