/*
 * Bundles many unrelated roles into one class. The constructor picks an integer `type` and fills
 * two untyped slots, `target` and `extra`, and each method casts those slots to what its role
 * needs, so a method only works on an instance built for that role. In the keyset roles,
 * fromKeyset and readKeyset build a list of KeysetEntry objects in `target`; getPrimitive and
 * entryAt validate it, and toKeysetProto and toString serialize it back. The signing roles need
 * init() first: it stores the key in `target` and the SecureRandom in `extra`, which
 * generateSignature, verifySignature and getOrder then read. Other roles cover an AES-GCM
 * encrypted, expiring file cache, list-layout measurements, content URI fetching, serializer
 * caches, text editing and an HTTP discovery call.
 */
package unnamed

import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession
import android.view.inputmethod.InputMethodManager
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.ref.SoftReference
import java.math.BigInteger
import java.security.GeneralSecurityException
import java.security.SecureRandom
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The interface overrides cast target and extra without checking type, so calling one on an
 * instance built for another role fails at the cast.
 */
class KeysetManager : SignatureEngine, ItemBinder, OfferTarget, ParametrizedSerializerLookup, ContentFetcher,
    PathResolver, SerializerLookup, TaskHandle, PrecomputeCallback, ActionProvider {

    /**
     * Selects behaviour in the branching methods: init, generateSignature, verifySignature and
     * getOrder treat 16 as the elliptic-curve case and every other value as the prime-field case,
     * and toString special-cases 27, the value fromKeyset uses.
     */
    @JvmField
    val type: Int

    /**
     * First role slot, for example the keyset entry list, the signing key after init, a Context,
     * View or WebClient, or the current FieldValue that applyCommands replaces.
     */
    @JvmField
    var target: Any? = null

    /**
     * Second role slot, usually a helper or cache for target: the SecureRandom after init, a clock
     * for the cache methods, a serializer cache, a lazily fetched clipboard, or the EditBuffer.
     */
    @JvmField
    var extra: Any? = null

    /**
     * Type 21 builds a cache directory path string into target. Any other type gets two
     * BooleanCell(true) values.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            21 -> {
                val sep = File.separator
                // An empty separator falls back to "/". The base's trailing slashes and
                // backslashes are trimmed before the join, so "/data/cache/" becomes
                // "/data/cache/pro_http_cache" with a "/" separator.
                val separator: String = if (StringUtils.isBlank(sep)) "/" else sep
                val baseDir: String = AppContext.get().cacheDir.absolutePath
                val cleanBase: String = Concat.three(
                    StringUtils.trimEnd(
                        baseDir,
                        '/',
                        '\\'
                    ), separator, "pro_http_cache"
                )
                val callback = CacheCallback(8)
                CacheInit(19)
                target = cleanBase
                extra = callback
            }

            else -> {
                target = BooleanCell(true)
                extra = BooleanCell(true)
            }
        }
    }

    /**
     * Stores both slots as given. fromKeyset and DEFAULT use this form.
     */
    constructor(type: Int, target: Any?, extra: Any?) {
        this.type = type
        this.target = target
        this.extra = extra
    }

    /**
     * Leaves target and extra null; the Boolean argument is not read.
     */
    constructor(type: Int, b: Boolean) {
        this.type = type
    }

    /**
     * Type 25 keeps the HTTP client in target and a lazy value created from InitTask(22) in extra.
     */
    constructor(d: WebClient) {
        type = 25
        val engine: LazyValue = LazyFactory.create(InitTask(22))
        target = d
        extra = engine
    }

    /**
     * Type 2 keeps a concurrent set of labels in target, seeded with ROOT_LABEL, and a ScopeNode
     * for that root label in extra.
     */
    constructor(gb: ScopeSource) {
        type = 2
        // A set backed by a ConcurrentHashMap accepts adds from several threads without an
        // external lock.
        val labeledObjects: MutableSet<Any> = Collections.newSetFromMap(ConcurrentHashMap<Any, Boolean>())
        target = labeledObjects
        val map = ConcurrentHashMap<String, Any>()
        val label: ScopeLabel = ROOT_LABEL
        val contextHolder = ScopeNode(label, gb)
        extra = contextHolder
        labeledObjects.add(label)
        map["_root_"] = contextHolder
    }

    /**
     * Type 8 serves getSerializer: target is the serializer factory and extra is the per-class
     * soft cache.
     */
    constructor(d: OneArgFunction) {
        type = 8
        target = d
        extra = ClassValueCache()
    }

    constructor(d: LoaderFunction) {
        type = 9
        val lock: LockHandle = Locks.create()
        target = d
        extra = lock
    }

    /**
     * Type 3 leaves extra null, so getClipboard fetches the service on its first call.
     */
    constructor(d: Context) {
        type = 3
        target = d
    }

    /**
     * Type 0 keeps the View and a lazy value built by ViewInit with this instance;
     * getInputMethodManager reads that lazy value.
     */
    constructor(d: View) {
        type = 0
        target = d
        val init = ViewInit(15, this)
        extra = CommonOps.lazyOf(LazyMode.NONE, init)
    }

    /**
     * Type 12 serves createAutofillId: the capture session goes in extra and the host View in
     * target.
     */
    constructor(x: ContentCaptureSession, d: View) {
        type = 12
        extra = x
        target = d
    }

    /**
     * Type 11 serves getParametrizedSerializer: target is the factory and extra is the two-level
     * cache keyed by class.
     */
    constructor(d: TwoArgFunction) {
        type = 11
        target = d
        extra = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Type 18 attaches an EmojiWatcher to the input and installs one process-wide Editable factory
     * that all such instances share.
     */
    constructor(d: TextInput) {
        type = 18
        target = d
        val engine = EmojiWatcher(d)
        extra = engine
        d.addTextChangedListener(engine)
        // Double-checked creation: the unlocked check skips the lock once the singleton exists,
        // and the re-check under LOCK stops two threads from both creating it.
        if (EditableFactoryImpl.instance == null) {
            val lock: Any = EditableFactoryImpl.LOCK
            synchronized(lock) {
                if (EditableFactoryImpl.instance == null) {
                    val x = EditableFactoryImpl()
                    try {
                        val dynamicLayout: String = "android.text.DynamicLayout\$ChangeWatcher"
                        val initialize: Boolean = false
                        val classLoader: ClassLoader? = EditableFactoryImpl::class.java.classLoader
                        // The class is loaded without running its static initializers (second
                        // argument false) and through this class's loader. The instance is
                        // published only after this attempt, so watcherClass is already settled
                        // when other threads see the singleton.
                        EditableFactoryImpl.watcherClass = Class.forName(dynamicLayout, initialize, classLoader)
                    } catch (e: Throwable) {
                        // the watcher class may be missing; it then stays unset
                    }
                    EditableFactoryImpl.instance = x
                }
            }
        }
        d.setEditableFactory(EditableFactoryImpl.instance)
    }

    /**
     * Each entry on line y is a PairValue whose first value is an index. The result is that first
     * index plus the entry count minus one: first 12 with 3 entries gives 14. An empty line gives
     * -1.
     */
    fun indexAt(y: Int): Int {
        val d = getLayoutInfo().lines.itemsOn(y) as List<*>
        if (d.isEmpty()) {
            return -1
        }
        val intValue = ((CollectionUtils.first(d) as PairValue).first as Number).toInt()
        return d.size + intValue - 1
    }

    /**
     * Reads the last visible item and returns its x for a Vertical orientation, otherwise its y.
     * It expects at least one visible item.
     */
    fun getLastItemEnd(): Int {
        val c = CollectionUtils.last(getLayoutInfo().visibleItems) as ItemInfo
        return if (getLayoutInfo().orientation === ListOrientation.Vertical) c.x else c.y
    }

    /**
     * Every layout helper goes through here. A null target is reported via Checks.uninitialized
     * and then throws NullPointerException, so the layout info must be stored in target first.
     */
    fun getLayoutInfo(): ListLayoutInfo {
        val x = target as ListLayoutInfo?
        if (x == null) {
            Checks.uninitialized("layoutInfo")
            throw NullPointerException()
        }
        return x
    }

    /**
     * Absolute gap between the viewport end and the last visible item's far edge plus the trailing
     * content padding. Offset 900, size 200, padding 16 and end offset 1000 give |1116 − 1000| =
     * 116.
     */
    fun getMaxScrollOffset(): Int {
        val c = CollectionUtils.last(getLayoutInfo().visibleItems) as ItemInfo
        val h: Int = ItemGeometry.offset(c, getLayoutInfo().orientation)
        return Math.abs(
            ItemGeometry.size(c, getLayoutInfo().orientation) + h + getLayoutInfo().afterContentPadding -
                getLayoutInfo().viewportEndOffset
        )
    }

    /**
     * How far the first item starts before the viewport start, or 0 if it doesn't. Offset -50 with
     * start offset -20 gives -30 and returns 30; offset 10 gives 30 and returns 0.
     */
    fun getStartOverscroll(): Int {
        val a: Int = ItemGeometry.offset(
            CollectionUtils.first(getLayoutInfo().visibleItems) as ItemInfo,
            getLayoutInfo().orientation
        ) + -getLayoutInfo().viewportStartOffset
        return Math.abs(if (a > 0) 0 else a)
    }

    /**
     * viewportSize() packs two values into a Long: Vertical reads the low 32 bits, and any other
     * orientation reads the high 32 bits.
     */
    fun getViewportSize(): Int {
        val c = getLayoutInfo()
        return (if (c.orientation === ListOrientation.Vertical) c.viewportSize() and 0xffffffffL
        else c.viewportSize() shr 32).toInt()
    }

    /**
     * Returns the first entry flagged primary, but only if its keyStatus is ENABLED. A disabled
     * primary, or no primary at all, is reported through Failures.illegalState and followed by
     * null. Primaries after the first are never examined.
     */
    fun getPrimaryKey(): KeysetEntry? {
        for (status in target as List<KeysetEntry?>) {
            if (status != null && status.isPrimary) {
                if (status.keyStatus === NamedConstant.ENABLED) {
                    return status
                }
                Failures.illegalState("Keyset has primary which isn't enabled")
                return null
            }
        }
        Failures.illegalState("Keyset has no valid primary")
        return null
    }

    /**
     * Validates the keyset in three passes before handing this instance to th.wrap: there must be
     * at least one ENABLED key, every entry must be parsed and have an enabled status, and there
     * may be no more than one ENABLED primary.
     */
    fun getPrimitive(th: PrimitiveConfig): Any? {
        val types = target as List<*>
        var hasPrimary = false
        val n = NamedConstant.ENABLED
        var i = 0
        while (i < types.size) {
            if ((types[i] as KeysetEntry).keyStatus === n) {
                hasPrimary = true
                break
            }
            i = i + 1
        }
        if (!hasPrimary) {
            SecurityErrors.fail("keyset must contain at least one ENABLED key")
            return null
        }
        // Any entry that failed parsing, or whose status is outside isEnabledStatus, aborts with
        // its index. The type URL is included only when the key is a LegacyKey; otherwise it reads
        // "(unknown)".
        var i1 = 0
        while (i1 < types.size) {
            val entry = types[i1] as KeysetEntry
            if (!entry.parseFailed && isEnabledStatus(entry.status)) {
                i1 = i1 + 1
                continue
            }
            val key: KeyObject = entry.key
            val n3: String = if (key is LegacyKey) key.serialization.typeUrl as String else "(unknown)"
            throw GeneralSecurityException(
                "Key parsing of key with index " + i1 + " and type_url " + n3 + " failed, unable to get primitive"
            )
        }
        KeysetInfos.initMarker
        var m: KeysetEntry? = null
        // Goes through entryAt, which re-checks bounds, status and parse state. It remembers the
        // ENABLED primary so that a second one is rejected.
        var i2 = 0
        while (i2 < types.size) {
            val stat = entryAt(i2)!!
            if (stat.keyStatus === n && stat.isPrimary) {
                if (m != null) {
                    SecurityErrors.fail("keyset contains multiple primary keys")
                    return null
                }
                m = stat
            }
            i2 = i2 + 1
        }
        val objectJava: Any? = th.wrap(this)
        return objectJava
    }

    /**
     * Builds a per-name directory under the base path string held in target. The title is trimmed
     * and every char that is not a letter, digit, '-' or '_' becomes '_', so " My Key!" becomes
     * "My_Key_". A title that is empty after trimming uses "pro-api".
     */
    fun sanitizeName(title: String): String {
        val displayName = target as String
        val clean: String = StringUtils.trim(title).toString()
        val result = ArrayList<Char>(clean.length)
        for (i in 0 until clean.length) {
            var it: Char = clean[i]
            if (!Character.isLetterOrDigit(it) && it != '-' && it != '_') {
                it = '_'
            }
            result.add(it)
        }
        val slug: String = CollectionUtils.joinToString(result, "", null, null, null, 62)
        return joinPath(displayName, if (StringUtils.isBlank(slug)) "pro-api" else slug)
    }

    /**
     * Only API 29 and later get an id, built from the host View's autofill id plus the given
     * virtual id in the session held in extra. Older versions get null.
     */
    fun createAutofillId(viewId: Long): AutofillId? {
        if (Build.VERSION.SDK_INT >= 29) {
            return CaptureCompat.newAutofillId(
                extra as ContentCaptureSession,
                (target as View).autofillId, viewId
            )
        }
        return null
    }

    /**
     * Reads storagePath(ctx, re1) and returns the cached value only if every step succeeds:
     * envelope JSON, version 1, the algorithm name, decryption, payload JSON, and an expiry later
     * than extra's clock. Any step that fails after a successful read deletes the file through
     * removeStoredKeyset and returns null. A missing or unreadable file just returns null.
     */
    suspend fun loadEncryptedKeyset(re1: NamedConstant, ctx: String): Any? {
        val read: Any? = FileStore.readBytes(storagePath(ctx, re1))
        val bytes = (if (read is Failure) null else read) as ByteArray?
        if (bytes == null) {
            return null
        }
        var decoded: Any?
        try {
            decoded = JsonConfig.instance.decode(EncryptedEnvelope.Companion.serializer(), Utf8.decode(bytes)) as EncryptedEnvelope
        } catch (e: Throwable) {
            decoded = Failure(e)
        }
        // A Failure here means the bytes did not decode as an EncryptedEnvelope, so the file is
        // removed instead of failing again on each load.
        if (ResultBox.exceptionOf(decoded) != null) {
            removeStoredKeyset(re1, ctx)
            return null
        }
        val envelope = decoded as EncryptedEnvelope
        if (envelope.version != 1) {
            removeStoredKeyset(re1, ctx)
            return null
        }
        val algorithm: String = envelope.algorithm
        val nonce: String = envelope.nonce
        val ciphertext: String = envelope.ciphertext
        val tag: String = envelope.tag
        var plain: Any?
        if (algorithm == "AES-GCM-256") {
            try {
                val secret: SecretBytes = LocalKeys.current()
                val variant: Base64Variant = Base64Codec.DEFAULT
                val nonceBytes: ByteArray = Base64Codec.decode(variant, nonce)
                // The associated data is "1", the name and the label joined by newlines. It must
                // match what encryptAndStoreKeyset used for the same name and label.
                plain = SharedOps.decrypt(
                    Base64Codec.decode(variant, ciphertext), Base64Codec.decode(variant, tag), secret.bytes, nonceBytes,
                    Utf8.encode(
                        CollectionUtils.joinToString(
                            ListUtils.listOf(arrayOf("1", ctx, re1.label)), "\n", null, null, null, 62
                        )
                    )
                )
            } catch (e1: Throwable) {
                plain = Failure(e1)
            }
            if (plain is Failure) {
                plain = null
            }
        } else {
            plain = null
        }
        val bs = plain as ByteArray?
        if (bs == null) {
            removeStoredKeyset(re1, ctx)
            return null
        }
        var payload: Any?
        try {
            payload = JsonConfig.instance.decode(CachedPayload.Companion.serializer(), Utf8.decode(bs)) as CachedPayload
        } catch (e: Throwable) {
            payload = Failure(e)
        }
        if (ResultBox.exceptionOf(payload) == null) {
            val cached = payload as CachedPayload
            // Expiry is strict: a payload whose expiresAt equals the current time counts as
            // expired and is deleted.
            if (cached.expiresAt > ((extra as NowProvider).now() as Number).toLong()) {
                return cached.value
            }
            removeStoredKeyset(re1, ctx)
            return null
        }
        removeStoredKeyset(re1, ctx)
        return null
    }

    /**
     * Deletes the file only when StoragePolicy allows StorageAccess.Allowed and the PathCheck on
     * the path returns true. An exception from the check counts as false, so nothing is deleted.
     * Returns Unit either way.
     */
    suspend fun removeStoredKeyset(re1: NamedConstant, nativeId: String): Any? {
        val path = storagePath(nativeId, re1)
        var shouldDelete = true
        if (StoragePolicy.isAllowed(StorageAccess.Allowed)) {
            val checked: Any? = SafeCalls.attempt(path, PathCheck(path, 18))
            if (!((if (ResultBox.exceptionOf(checked) != null) false else checked) as Boolean)) {
                shouldDelete = false
            }
        } else {
            shouldDelete = false
        }
        if (shouldDelete) {
            FileStore.delete(path)
        }
        return Unit
    }

    /**
     * Wraps ctx in a CachedPayload stamped with extra's clock, expiring at now plus the TTL in
     * milliseconds (now 1000 with a 60000 ms TTL gives 61000). It encrypts the payload's JSON and
     * writes the envelope to storagePath(name, re1).
     */
    suspend fun encryptAndStoreKeyset(re1: NamedConstant, ctx: PayloadData, keysetJson: CacheRequest): Any? {
        val now: Long = ((extra as NowProvider).now() as Number).toLong()
        val payload = CachedPayload(now, Durations.toMillis(keysetJson.ttl) + now, ctx)
        val dir: String = sanitizeName(keysetJson.name)
        // The per-name directory must exist before the write, since storagePath places the file
        // inside this same directory.
        Dirs.ensure(dir)
        val path: String = storagePath(keysetJson.name, re1)
        val json: JsonFormat = JsonConfig.instance
        val plain: ByteArray = Utf8.encode(json.encode(CachedPayload.Companion.serializer(), payload))
        val parts = arrayOfNulls<String>(3)
        parts[0] = "1"
        parts[1] = keysetJson.name
        val secret: SecretBytes = LocalKeys.current()
        // A fresh 12-byte nonce is drawn for each write and stored in the envelope, where
        // loadEncryptedKeyset decodes it.
        val nonce: ByteArray = RandomBytes.next(12)
        val key: ByteArray = secret.bytes
        parts[2] = re1.label
        // The associated data "1", name, label joined by newlines ties the ciphertext to its name
        // and label; loadEncryptedKeyset rebuilds the same string.
        val aad: ByteArray = Utf8.encode(CollectionUtils.joinToString(ListUtils.listOf(parts), "\n", null, null, null, 62))
        // Both size checks run before any encryption, so a wrong key or nonce length writes
        // nothing.
        if (key.size != 32) {
            Failures.illegalArgument("AES-GCM key must be 256 bits.")
            return null
        }
        if (nonce.size != 12) {
            Failures.illegalArgument("AES-GCM nonce must be 96 bits.")
            return null
        }
        // Encryption and tag are computed in two calls. The tag covers key, nonce, associated data
        // and ciphertext, and the envelope stores it separately.
        val ciphertext: ByteArray = SharedOps.encrypt(plain, key, nonce)
        val tag: ByteArray = SharedOps.authTag(key, nonce, aad, ciphertext)
        val variant: Base64Variant = Base64Codec.DEFAULT
        val envelope = EncryptedEnvelope(
            Base64Codec.encode(variant, nonce),
            Base64Codec.encode(variant, ciphertext),
            Base64Codec.encode(variant, tag)
        )
        val encoded: ByteArray = Utf8.encode(json.encode(EncryptedEnvelope.Companion.serializer(), envelope))
        SharedService.INSTANCE.write(StorageAccess.Allowed, path, encoded.size.toLong(), encoded, 0L)
        return Unit
    }

    /**
     * Two-level cache: one ParametrizedEntry per Java class, then one ResultBox per list of
     * argument types. putIfAbsent keeps the first stored value when threads race, so all callers
     * share it even if the factory ran more than once.
     */
    override fun getParametrizedSerializer(context: KClassRef, inputArgumented: ArrayList<*>): Any? {
        val cache = extra as ConcurrentHashMap<Any, Any>
        val c: Class<*> = context.jClass
        var value: Any? = cache[c]
        if (value == null) {
            value = ParametrizedEntry()
            val previous = cache.putIfAbsent(c, value)
            if (previous != null) {
                value = previous
            }
        }
        val entry = value as ParametrizedEntry
        // Each TypeRef is wrapped in a TypeKey, and the list of those keys is the inner map key.
        val keys = ArrayList<Any?>(ListUtils.collectionSizeOrDefault(inputArgumented, 10))
        val size = inputArgumented.size
        var i = 0
        while (i < size) {
            val item = inputArgumented[i]
            i++
            keys.add(TypeKey(item as TypeRef))
        }
        val serializers = entry.serializers as ConcurrentHashMap<Any, Any>
        var cached: Any? = serializers[keys]
        if (cached == null) {
            // A throwing factory is stored as a Failure inside the box. Later callers get that
            // same Failure without the factory running again, so the returned value can be a
            // Failure.
            var created: Any?
            try {
                created = (target as TwoArgFunction).call(context, inputArgumented) as Serializer?
            } catch (e: Throwable) {
                created = Failure(e)
            }
            val boxed = ResultBox(created)
            cached = serializers.putIfAbsent(keys, boxed)
            if (cached == null) {
                cached = boxed
            }
        }
        return (cached as ResultBox).value
    }

    override fun apply(): ActionResult {
        return (target as ActionSource).execute(extra)
    }

    override fun start() {}

    /**
     * Signs with the key and SecureRandom stored by init, reading the reversed message bytes as an
     * unsigned integer e. Type 16: r = x(k·G) mod n and s = (k·e + d·r) mod n. Other types: r =
     * (a^k mod p) mod q and s = (k·e + x·r) mod q.
     */
    override fun generateSignature(message: ByteArray): Array<BigInteger> {
        val c = type
        val bs1: ByteArray = ByteArrays.reversed(message)
        when (c) {
            16 -> {
                val integer = BigInteger(1, bs1)
                val d = target as EcKeyParams
                val d1: EcDomain = d.parameters
                val y: BigInteger = d1.n
                val d2: BigInteger = (d as EcPrivateKey).getD()
                val multiplier: PointMultiplier = CombMultiplier(0)
                // The loop exits only by returning, so it draws a fresh k until k, r and s are all
                // nonzero.
                while (true) {
                    val integer1: BigInteger = BigInts.createRandom(y.bitLength(), extra as SecureRandom)
                    val zero: BigInteger = EcConstants.ZERO
                    if (integer1 != zero) {
                        val point: EcPoint = multiplier.multiply(d1.g, integer1).normalize()
                        point.checkNormalized()
                        val integer2: BigInteger = point.rawX.toBigInteger().mod(y)
                        if (integer2 != zero) {
                            val integer3 = integer1.multiply(integer).add(d2.multiply(integer2)).mod(y)
                            if (integer3 != zero) {
                                return arrayOf(integer2, integer3)
                            }
                        }
                    }
                }
            }

            else -> {
                val integer = BigInteger(1, bs1)
                val d = (target as GostKeyParams).parameters as GostParams
                var d1: BigInteger
                var integer1: BigInteger
                // Redraws until k < q, because a number with q's bit length can be at or above q.
                do {
                    d1 = d.q
                    integer1 = BigInts.createRandom(d1.bitLength(), extra as SecureRandom)
                } while (integer1.compareTo(d1) >= 0)
                val integer2 = d.a.modPow(integer1, d.p).mod(d1)
                val integer3 = integer1.multiply(integer).add((target as GostPrivateKey).x.multiply(integer2)).mod(d1)
                return arrayOf(integer2, integer3)
            }
        }
    }

    override fun cancel() {}

    /**
     * Builds or reuses a fixed-point comb table for the base point in extra on the curve in
     * target. The width is 6 for curves over 250 bits, else 5, giving 2^width entries. A passed-in
     * FixedPointInfo whose table already has at least that many entries is returned unchanged.
     */
    override fun precompute(xw: PrecomputedInfo?): PrecomputedInfo {
        val d = target as EcCurve
        val yv: FixedPointInfo? = if (xw is FixedPointInfo) xw else null
        val i: Int = CombSizes.of(d)
        val i1: Int = if (i > 250) 6 else 5
        val i2 = 1 shl i1
        if (yv != null) {
            val b: KeyObject? = yv.lookupTable
            if (b != null && b.lookupSize() >= i2) {
                return yv
            }
        }
        // Spacing d = ceil(bits / width). 256 bits give width 6 and d = (256 + 5) / 6 = 43, so
        // points[k] = base·2^(43k) for k = 0..5.
        val i3 = (i + i1 - 1) / i1
        val i4 = i1 + 1
        val points = arrayOfNulls<EcPoint>(i4)
        points[0] = extra as EcPoint
        for (i5 in 1 until i1) {
            points[i5] = points[i5 - 1]!!.timesPow2(i3)
        }
        // The last slot holds points[0] − points[1], which becomes the table's offset.
        points[i1] = points[0]!!.subtract(points[1])
        // Batch normalization puts every point in affine form before the table additions use them.
        d.normalizeAll(points, 0, i4, null)
        val table = arrayOfNulls<EcPoint>(i2)
        table[0] = points[0]
        // Entry i becomes points[0] plus points[b] for each set bit b of i, filled from the
        // highest bit down. Entry 24 of a 32-entry table is table[16] + points[3] = points[0] +
        // points[4] + points[3].
        for (i5 in i1 - 1 downTo 0) {
            val point = points[i5]
            val i6 = 1 shl i5
            var i7 = i6
            while (i7 < i2) {
                table[i7] = table[i7 - i6]!!.add(point)
                i7 += i6 shl 1
            }
        }
        d.normalizeAll(table, 0, i2, null)
        // The fields are cleared first and then set to the new lookup table, the offset point and
        // the width.
        val info = FixedPointInfo()
        info.offset = null
        info.lookupTable = null
        info.width = -1
        info.lookupTable = d.createLookupTable(table, i2)
        info.offset = points[i1]
        info.width = i1
        return info
    }

    /**
     * The function in extra maps the item to a position, which the bind target receives along with
     * the holder and the item.
     */
    override fun onBind(bg: BindHolder, o: Any?) {
        (target as BindTarget).bindAt(((extra as OneArgFunction).call(o) as Number).toInt(), bg, o)
    }

    /**
     * Rejects r or s outside [1, n−1] for type 16, or outside (0, q) otherwise, before any
     * arithmetic. With v the inverse of e, it computes z1 = s·v and z2 = (n − r)·v and accepts
     * when r equals the x of z1·G + z2·Q, or (a^z1 · y^z2 mod p) mod q.
     */
    override fun verifySignature(r: BigInteger, s: BigInteger, message: ByteArray): Boolean {
        val c = type
        var z = false
        val bs1: ByteArray = ByteArrays.reversed(message)
        when (c) {
            16 -> {
                val integer2 = BigInteger(1, bs1)
                val y: BigInteger = (target as EcKeyParams).parameters.n
                val one: BigInteger = EcConstants.ONE
                if (r.compareTo(one) >= 0 && r.compareTo(y) < 0 && s.compareTo(one) >= 0 && s.compareTo(y) < 0) {
                    val integer3: BigInteger = BigInts.modOddInverse(y, integer2)
                    val integer4 = s.multiply(integer3).mod(y)
                    val integer5 = y.subtract(r).multiply(integer3).mod(y)
                    val d = target as EcKeyParams
                    val point: EcPoint =
                        CommonOps.sumOfTwoMultiplies(d.parameters.g, integer4, (d as EcPublicKey).q, integer5).normalize()
                    // A point at infinity has no x coordinate, so the signature stays rejected.
                    if (!point.isInfinity()) {
                        point.checkNormalized()
                        z = point.rawX.toBigInteger().mod(y) == r
                    }
                }
                return z
            }

            else -> {
                val integer2 = BigInteger(1, bs1)
                val d = (target as GostKeyParams).parameters as GostParams
                val integer3 = BigInteger.valueOf(0L)
                if (integer3.compareTo(r) < 0) {
                    val d1: BigInteger = d.q
                    val c1: BigInteger = d.p
                    if (d1.compareTo(r) > 0 && integer3.compareTo(s) < 0 && d1.compareTo(s) > 0) {
                        // e^(q−2) mod q is the inverse of e by Fermat's little theorem, which
                        // needs q prime. With e = 7 and q = 11: 7^9 mod 11 = 8, and 7·8 = 56 ≡ 1.
                        val integer4 = integer2.modPow(d1.subtract(BigInteger("2")), d1)
                        val integer5 = s.multiply(integer4).mod(d1)
                        val integer6 = d1.subtract(r).multiply(integer4).mod(d1)
                        z = d.a.modPow(integer5, c1).multiply((target as GostPublicKey).y.modPow(integer6, c1)).mod(c1)
                            .mod(d1) == r
                    }
                }
                return z
            }
        }
    }

    override fun complete(o: Any?) {}

    override fun get(o: Any?): Any? {
        return null
    }

    /**
     * Group order that bounds signature values: the curve's n for type 16, q otherwise. init must
     * have stored the key first.
     */
    override fun getOrder(): BigInteger {
        val d = target
        return when (type) {
            16 -> (d as EcKeyParams).parameters.n
            else -> ((d as GostKeyParams).parameters as GostParams).q
        }
    }

    /**
     * Logs target and the incoming path, then leaves the resolution entirely to the resolver in
     * extra.
     */
    override fun resolve(path: SharePath): Any? {
        Logs.LOG.debug(target as SharePath, path, "DFS resolved {} -> {}")
        return (extra as PathResolver).resolve(path)
    }

    override fun accepts(y: Candidate): Boolean {
        return true
    }

    /**
     * Stores the key in target and the randomness in extra. For signing, the key may come bare or
     * wrapped in ParamsWithRandom, whose random is used; without one,
     * CryptoRegistry.secureRandom() supplies it. For verification, the public key is stored and
     * extra becomes null. Parameters of the wrong key class fail at the cast.
     */
    override fun init(forSigning: Boolean, n: CipherParams) {
        var params: CipherParams? = n
        val c = type
        var random: SecureRandom? = null
        when (c) {
            16 -> {
                if (forSigning) {
                    if (params is ParamsWithRandom) {
                        random = params.random
                        params = params.parameters
                    }
                    target = params as EcPrivateKey
                    if (random == null) {
                        random = CryptoRegistry.secureRandom()
                    } else {
                        CryptoRegistry.threadLocal
                    }
                } else {
                    target = params as EcPublicKey
                }
                extra = random
                // The constraint check runs after target is set, because it reads the stored key.
                ConstraintChecks.check("ECGOST3410", target as EcKeyParams, forSigning)
                CryptoRegistry.checkConstraints()
            }

            else -> {
                if (forSigning) {
                    if (params is ParamsWithRandom) {
                        random = params.random
                        params = params.parameters
                    }
                    target = params as GostPrivateKey
                    if (random == null) {
                        random = CryptoRegistry.secureRandom()
                    } else {
                        CryptoRegistry.threadLocal
                    }
                } else {
                    target = params as GostPublicKey
                }
                extra = random
                // Validates the prime p from the stored key's parameters.
                GostChecks.validate(((target as GostKeyParams).parameters as GostParams).p)
                CryptoRegistry.servicesConstraints.get() as ServiceConstraints
            }
        }
    }

    /**
     * Opens the URI in extra through the Context's resolver in one of three ways. It returns the
     * stream with its MIME type, the URI as metadata and a Disk origin. Each failed open is
     * reported through FetchErrors.fail and followed by null.
     */
    @Throws(IOException::class)
    override fun fetch(continuation: FetchContinuation): Any? {
        val contentResolver: ContentResolver = (target as Context).contentResolver
        val resourceUri = extra as ResourceUri
        val uri: Uri = Uri.parse(resourceUri.toString())
        val stream: InputStream
        // A contact display photo is opened through an asset file descriptor instead of
        // openInputStream.
        if (Checks.areEqual(resourceUri.authority(), "com.android.contacts") &&
            Checks.areEqual(resourceUri.lastSegment(), "display_photo")
        ) {
            val descriptor: AssetFileDescriptor? = contentResolver.openAssetFileDescriptor(uri, "r")
            val photoStream: InputStream? = descriptor?.createInputStream()
            if (photoStream == null) {
                FetchErrors.fail(resourceUri, "'.", "Unable to find a contact photo associated with '")
                return null
            }
            stream = photoStream
        } else {
            var albumStream: InputStream? = null
            // On API 29+, a media URI whose path ends in audio, albums, then one more segment is
            // opened as an album thumbnail.
            if (Build.VERSION.SDK_INT >= 29 && Checks.areEqual(resourceUri.authority(), "media")) {
                val segments = resourceUri.pathSegments() as List<*>
                var size = segments.size
                if (size >= 3 && Checks.areEqual(segments[size - 3], "audio")) {
                    size -= 2
                    if (Checks.areEqual(segments[size], "albums")) {
                        val descriptor: AssetFileDescriptor? = ThumbnailApi29.openAlbumThumbnail(contentResolver, uri)
                        albumStream = descriptor?.createInputStream()
                        if (albumStream == null) {
                            FetchErrors.fail(resourceUri, "'.", "Unable to find a music thumbnail associated with '")
                            return null
                        }
                    }
                }
            }
            // Every other URI, including a media URI that misses the album pattern, falls back to
            // openInputStream.
            if (albumStream != null) {
                stream = albumStream
            } else {
                val opened: InputStream? = contentResolver.openInputStream(uri)
                if (opened == null) {
                    FetchErrors.fail(resourceUri, "'.", "Unable to open '")
                    return null
                }
                stream = opened
            }
        }
        val source = StreamSource(stream)
        val extras = ExtrasBuilder()
        MimeTypes.putMimeType(contentResolver.getType(uri), extras)
        extras.put("KEY_META_DATA", UriMetadata(uri))
        val built = extras.build()
        val origin = DataOrigin.Disk
        return SourceResult(source, origin, built)
    }

    /**
     * Asks the delegate in target first. When there is no delegate or it returns IGNORED, the
     * clause and value are appended as a pair to the PendingQueue in extra, and SCHEDULED is
     * returned.
     */
    override fun offer(clause: Clause, o: Any?): OfferResult {
        val d = target as OfferDelegate?
        val ignored = OfferResult.IGNORED
        val result: OfferResult = d?.offer(clause, o) ?: ignored
        if (result === ignored) {
            val queue = extra as PendingQueue
            queue.pending = CollectionUtils.plus(queue.pending, PairValue(clause, o))
            return OfferResult.SCHEDULED
        }
        return result
    }

    override fun isEnabled(): Boolean {
        return true
    }

    /**
     * Per-class serializer cache held through soft references. When memory pressure clears a
     * reference, the factory runs again. The entry itself is the lock, and the value is re-read
     * inside it so only one thread rebuilds it. A null serializer is cached inside its holder and
     * is not recomputed while the reference lives.
     */
    override fun getSerializer(v: KClassRef): Serializer? {
        val cache = extra as ClassValueCache
        val c: Class<*> = v.jClass
        val entry = cache.get(c) as SoftEntry
        var cached: Any? = entry.ref.get()
        if (cached == null) {
            synchronized(entry) {
                cached = entry.ref.get()
                if (cached == null) {
                    val holder = SerializerHolder((target as OneArgFunction).call(v) as Serializer?)
                    cached = holder
                    entry.ref = SoftReference(holder)
                }
            }
        }
        return (cached as SerializerHolder).serializer
    }

    /**
     * Returns the pressed flag of the first change in extra's pointer event whose id equals l, or
     * false when none matches.
     */
    fun isPressed(l: Long): Boolean {
        val d = (extra as PointerEvent).changes as ArrayList<*>
        val size = d.size
        var i = 0
        var o: Any?
        while (true) {
            if (i >= size) {
                o = null
                break
            }
            o = d[i]
            if (PointerIds.equal((o as PointerChange).id, l)) {
                break
            }
            i++
        }
        val change = o as PointerChange?
        if (change != null) {
            return change.pressed
        }
        return false
    }

    /**
     * Applies the commands in list order to the EditBuffer in extra. It then snapshots the text,
     * selection and composition into a new FieldValue, which replaces target and is returned.
     */
    fun applyCommands(list: List<*>): FieldValue {
        var kept: TextSpan? = null
        var command: EditCommand? = null
        try {
            val size = list.size
            command = null
            for (i in 0 until size) {
                command = list[i] as EditCommand
                command.applyTo(extra as EditBuffer)
            }
        } catch (e: Exception) {
            val builder = StringBuilder()
            val length = (extra as EditBuffer).text.length()
            val composition = (extra as EditBuffer).composition()
            val buffer = extra as EditBuffer
            val selection: String = TextSpan.describe(Converters.packRange(buffer.selectionStart, buffer.selectionEnd))
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + selection + "):"
            )
            builder.append('\n')
            CollectionUtils.joinTo(list, builder, "\n", CommandDescriber(24, command, this), 60)
            val message = builder.toString()
            throw RuntimeException(message, e)
        }
        val buffer = extra as EditBuffer
        val s: String = buffer.text.toString()
        val text = RichText(s)
        val current = extra as EditBuffer
        val e: Long = Converters.packRange(current.selectionStart, current.selectionEnd)
        val newSelection = TextSpan(e)
        // Keeps the previous value's selection direction: if it was reversed, the new selection is
        // rebuilt with its larger end first, so buffer selection 3..8 becomes 8..3.
        if (!TextSpan.isReversed((target as FieldValue).selection)) {
            kept = newSelection
        }
        val l: Long = if (kept != null) kept.packed else Converters.packRange(TextSpan.maxOf(e), TextSpan.minOf(e))
        val composition = (extra as EditBuffer).composition()
        val value = FieldValue(text, l, composition)
        target = value
        return value
    }

    /**
     * Puts the label's JSON file inside the name's directory: base "/c", name "a b" and label "L"
     * give "/c/a_b/L.json" with a "/" separator.
     */
    fun storagePath(s: String, re1: NamedConstant): String {
        return joinPath(sanitizeName(s), re1.label + ".json")
    }

    /**
     * Sends a GET to the discovery endpoint with the client in target and decodes the body with
     * the JsonFormat in extra. On success it returns parsed.result. A non-success status, an error
     * field in the body, or any thrown error comes back as a Failure value rather than an
     * exception, so callers must check the result's type.
     */
    suspend fun discoverSignaling(baseUrl: String): Any? {
        try {
            val client = target as WebClient
            // Trailing slashes of baseUrl are dropped so the fixed path never starts with a
            // doubled slash.
            val url: String = StringUtils.trimEnd(baseUrl, '/') + "/api/webrtc/signaling/discover"
            val request = RequestBuilder()
            Urls.setUrl(request, url)
            SharedOps.acceptType(request, MediaTypes.JSON)
            request.headers.append("User-Agent", "ExampleApp-WebRTC")
            request.setMethod(HttpMethods.GET)
            val call = PreparedCall(request, client)
            val response = call.execute() as CallResponse
            if (!StatusChecks.isSuccess(response.status())) {
                val error = IllegalStateException("HTTP " + response.status().code + " " + response.status().description)
                return Failure(error)
            }
            val json = extra as JsonFormat
            val body = Bodies.readText(response, TextDefaults.CHARSET) as String
            val parsed = json.decode(DiscoverResponse.Companion.serializer(), body) as DiscoverResponse
            val error: String? = parsed.error
            if (error != null) {
                // The body's message is preferred, with the error field as the fallback text.
                return Failure(IllegalStateException(parsed.message ?: error))
            }
            return parsed.result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return Failure(e)
        }
    }

    /**
     * Compares two keysets position by position. They are equal only if sizes match, no entry
     * failed to parse, statuses are enabled and identical, ids, primary flags and keys match, and
     * at least one entry is primary. Order matters: the same keys in another order compare false.
     */
    fun equalsKeyset(other: KeysetManager): Boolean {
        val d = target as List<*>
        val size = d.size
        val d1 = other.target as List<*>
        if (size == d1.size) {
            var z = false
            for (i in 0 until d.size) {
                val entry = d[i] as KeysetEntry
                val otherEntry = d1[i] as KeysetEntry
                val f = entry.parseFailed
                val e = entry.isPrimary
                val b: KeyStatus = entry.status
                // Only this side's parse flag is tested here; the other side's is tested in the
                // combined check below.
                if (f) {
                    return false
                }
                val f1 = otherEntry.parseFailed
                val b1: KeyStatus = otherEntry.status
                if (f1 || !isEnabledStatus(b) || !isEnabledStatus(b1) || otherEntry.isPrimary != e || b1 != b ||
                    otherEntry.id != entry.id || !otherEntry.key.equalsKey(entry.key)
                ) {
                    return false
                }
                z = z or e
            }
            if (!z) {
                return false
            }
            return true
        }
        return false
    }

    /**
     * A key that is present with a null value returns null, and an absent key throws
     * MissingPropertyException. fromKeyset creates instances with an empty map.
     */
    fun getProperty(s: String): Any? {
        val properties = extra as HashMap<Any?, Any?>
        if (!properties.containsKey(s)) {
            throw MissingPropertyException(Texts.concat("The property ", s, " is not available in this runtime"))
        }
        return properties[s]
    }

    /**
     * Type 27 describes the keyset through its proto form, and a key that cannot be serialized
     * becomes IllegalArgumentException. Other types use Object.toString.
     */
    override fun toString(): String {
        when (type) {
            27 -> {
                val info: KeysetDescription = try {
                    KeysetInfos.describe(toKeysetProto())
                } catch (e: GeneralSecurityException) {
                    throw IllegalArgumentException("Cannot get keyset info: key cannot be serialized", e)
                }
                return info.toString()
            }

            else -> return super.toString()
        }
    }

    /**
     * An index outside [0, size), a status outside isEnabledStatus, or a failed parse is reported
     * and null is returned. Only a valid entry comes back.
     */
    fun entryAt(i: Int): KeysetEntry? {
        val d = target as List<*>
        if (i >= 0 && i < d.size) {
            val entry = d[i] as KeysetEntry
            if (isEnabledStatus(entry.status)) {
                if (!entry.parseFailed) {
                    return d[i] as KeysetEntry
                }
                Failures.illegalState(IntText.wrap(i, "Keyset-Entry at position ", " didn't parse correctly"))
                return null
            }
            Failures.illegalState(IntText.wrap(i, "Keyset-Entry at position ", " has wrong status"))
            return null
        }
        Failures.indexOutOfBounds(Texts.wrapTwoInts(i, d.size, "Invalid index ", " for keyset of size "))
        return null
    }

    /**
     * Fetches the system clipboard from the Context in target on the first call and keeps it in
     * extra for later calls.
     */
    fun getClipboard(): ClipboardManager {
        var clipboard = extra as ClipboardManager?
        if (clipboard == null) {
            val systemService = (target as Context).getSystemService("clipboard")
            clipboard = systemService as ClipboardManager
            extra = clipboard
        }
        return clipboard
    }

    fun getFirstItemEnd(): Int {
        val c = CollectionUtils.first(getLayoutInfo().visibleItems) as ItemInfo
        return if (getLayoutInfo().orientation === ListOrientation.Vertical) c.x else c.y
    }

    fun hasVisibleItems(): Boolean {
        return !getLayoutInfo().visibleItems.isEmpty()
    }

    fun getInputMethodManager(): InputMethodManager {
        return (extra as LazyRef).value as InputMethodManager
    }

    /**
     * Serializes each entry into a key proto and adds it to the keyset builder. The primary key id
     * is set from each entry flagged primary, so if several are flagged, the last one wins.
     */
    @Throws(GeneralSecurityException::class)
    fun toKeysetProto(): KeysetProto? {
        val builder: ProtoBuilder = KeysetProto.newBuilder()
        for (entry in target as List<KeysetEntry>) {
            val key: KeyObject = entry.key
            val id: Int = entry.id
            val status: KeyStatus = entry.status
            val registry: KeySerializerRegistry? =
                if (KeySerializerRegistry::class.java.equals(KeySerializerRegistry::class.java))
                    KeySerializerRegistry::class.java.cast(DefaultRegistries.SERIALIZATION)
                else if (KeySerializerRegistry::class.java.equals(SharedService::class.java) &&
                    !(GlobalFlags.instance.flag as AtomicBoolean).get()
                )
                    KeySerializerRegistry::class.java.cast(SharedService(0))
                else null
            // Without a registry, conversion stops with an error saying the configuration cannot
            // serialize keysets.
            if (registry != null) {
                val serialized: SerializedKey = registry.serializeKey(key)
                val idRequirement: Int? = key.idRequirement()
                // A key with an id requirement must carry exactly that id in its entry; a key with
                // no requirement accepts any id.
                if (idRequirement != null && idRequirement != id) {
                    SecurityErrors.fail("Wrong ID set for key with ID requirement")
                    return null
                }
                val keyBuilder: ProtoBuilder = KeysetKeyProto.newBuilder()
                val dataBuilder: ProtoBuilder = KeyDataProto.newBuilder()
                val typeUrl = serialized.typeUrl as String
                // copyOnWrite precedes each setter so the builder mutates its own copy of the
                // message before it is built.
                dataBuilder.copyOnWrite()
                (dataBuilder.instance as KeyDataProto).setTypeUrl(typeUrl)
                val value = serialized.value as Bytes
                dataBuilder.copyOnWrite()
                (dataBuilder.instance as KeyDataProto).setValue(value)
                val materialType: MaterialTypeProto = Converters.toProtoMaterial(serialized.materialType as MaterialType)
                dataBuilder.copyOnWrite()
                (dataBuilder.instance as KeyDataProto).setMaterialType(materialType)
                keyBuilder.copyOnWrite()
                (keyBuilder.instance as KeysetKeyProto).setKeyData(dataBuilder.build() as KeyDataProto)
                keyBuilder.copyOnWrite()
                (keyBuilder.instance as KeysetKeyProto).setStatus(status)
                keyBuilder.copyOnWrite()
                (keyBuilder.instance as KeysetKeyProto).setKeyId(id)
                val prefix: PrefixTypeProto = Converters.toProtoPrefix(serialized.prefix as NamedConstant)
                keyBuilder.copyOnWrite()
                (keyBuilder.instance as KeysetKeyProto).setOutputPrefixType(prefix)
                val keyProto = keyBuilder.build() as KeysetKeyProto
                builder.copyOnWrite()
                (builder.instance as KeysetProto).addKey(keyProto)
                if (entry.isPrimary) {
                    builder.copyOnWrite()
                    (builder.instance as KeysetProto).setPrimaryKeyId(id)
                }
                continue
            }
            SecurityErrors.fail("Passed in configuration cannot be used to parse and serialize proto keysets.")
            return null
        }
        return builder.build() as KeysetProto
    }

    companion object {
        @JvmField
        val DEFAULT: KeysetManager = KeysetManager(1, TaggedCallback(6), TaggedCallback(7))

        /**
         * Root label that each type 2 instance puts in its label set and in its root ScopeNode.
         */
        @JvmField
        val ROOT_LABEL: ScopeLabel = ScopeLabel()

        /**
         * Treats statuses with ordinals 1, 2 and 3 as enabled. Every other ordinal, including 0,
         * is not.
         */
        @JvmStatic
        fun isEnabledStatus(status: KeyStatus): Boolean {
            val ordinal = status.ordinal
            return ordinal == 1 || ordinal == 2 || ordinal == 3
        }

        /**
         * Joins with exactly one separator by trimming trailing slashes and backslashes from base
         * and leading ones from file, so "/a/" and "/b" give "/a/b" with a "/" separator.
         */
        @JvmStatic
        fun joinPath(base: String, file: String): String {
            val sep = File.separator
            val separator: String = if (StringUtils.isBlank(sep)) "/" else sep
            return Concat.three(StringUtils.trimEnd(base, '/', '\\'), separator, StringUtils.trimStart(file, '/', '\\'))
        }

        /**
         * Reads an encrypted keyset proto from the stream and closes the stream even if parsing
         * throws. It decrypts the inner bytes with kl1, passing envelopeParamBytes as the second
         * argument, and builds the manager through fromKeyset. Empty encrypted bytes, an empty
         * decrypted keyset and corrupt proto bytes are rejected.
         */
        @JvmStatic
        @Throws(IOException::class, GeneralSecurityException::class)
        fun readKeyset(
            input: KeysetSource,
            kl1: Decrypter,
            envelopeParamBytes: ByteArray,
            th: PrimitiveConfig
        ): KeysetManager? {
            // The input's stream must be a ByteArrayInputStream, or the cast fails.
            val d = input.stream as ByteArrayInputStream
            val keyset: EncryptedKeysetProto = try {
                EncryptedKeysetProto.parseFrom(d, ProtoExtensions.empty())
            } finally {
                d.close()
            }
            if (keyset.encryptedKeyset().size() != 0) {
                val ka: KeysetProto = try {
                    val parsed: KeysetProto? = KeysetProto.parseFrom(
                        kl1.decrypt(keyset.encryptedKeyset().toByteArray(), envelopeParamBytes),
                        ProtoExtensions.empty()
                    )
                    // The InvalidProtoException handler below does not catch this, so an empty
                    // keyset reaches the caller as a GeneralSecurityException.
                    if (parsed == null || parsed.keyCount() <= 0) {
                        throw GeneralSecurityException("empty keyset")
                    }
                    parsed
                } catch (e: InvalidProtoException) {
                    SecurityErrors.fail("invalid keyset, corrupted key material")
                    return null
                }
                return fromKeyset(ka, th)
            }
            SecurityErrors.fail("empty keyset")
            return null
        }

        /**
         * A RAW output prefix means no id requirement (null); every other prefix requires the
         * key's own id.
         */
        @JvmStatic
        fun toKeyEntry(key: KeysetKeyProto): SerializedKey {
            val id: Int = key.keyId()
            val entry: Int? = if (key.outputPrefixType() === PrefixTypeProto.RAW) null else id
            return SerializedKey.create(
                key.keyData().typeUrl(),
                key.keyData().value(),
                Converters.fromProtoMaterial(key.keyData().materialType()),
                Converters.fromProtoPrefix(key.outputPrefixType()),
                entry
            )
        }

        /**
         * Parses each key proto through the KeySerializerRegistry found in registry, and a
         * SharedService in registry decides strictness. With one, unparsable keys become LegacyKey
         * entries and duplicate ids or a missing primary are accepted. Without one, parse errors
         * propagate, a status outside isEnabledStatus is rejected, ids must be unique, and a
         * primary must exist.
         */
        @JvmStatic
        fun fromKeyset(keyset: KeysetProto, registry: PrimitiveConfig): KeysetManager? {
            if (keyset.keyCount() > 0) {
                val outputKeys = ArrayList<KeysetEntry>(keyset.keyCount())
                for (item in keyset.keys()) {
                    val entry = item as KeysetKeyProto
                    val keyId: Int = entry.keyId()
                    var legacy = false
                    val primitive: KeyObject = try {
                        val keyEntry: SerializedKey = toKeyEntry(entry)
                        val serializer = registry.lookup(KeySerializerRegistry::class.java) as KeySerializerRegistry?
                            ?: throw GeneralSecurityException(
                                "Passed in configuration cannot be used to serialize into proto keyset format."
                            )
                        serializer.parseKey(keyEntry)
                    } catch (ok: GeneralSecurityException) {
                        if (registry.lookup(SharedService::class.java) == null) {
                            throw ok
                        }
                        val fallback = LegacyKey(toKeyEntry(entry))
                        legacy = true
                        fallback
                    }
                    if (registry.lookup(SharedService::class.java) == null && !isEnabledStatus(entry.status())) {
                        SecurityErrors.fail("Parsing of a single key failed (wrong status) and Tink is configured via validateKeysetsOnParsing to reject such keysets.")
                        return null
                    }
                    // An entry is primary when its id equals primaryKeyId. The last argument
                    // records whether the LegacyKey fallback was taken.
                    outputKeys.add(KeysetEntry(primitive, entry.status(), keyId, keyId == keyset.primaryKeyId(), legacy))
                }
                // Wrapped as unmodifiable before it is stored in target.
                val keys: List<KeysetEntry> = Collections.unmodifiableList(outputKeys)
                if (registry.lookup(SharedService::class.java) == null) {
                    val ids = HashSet<Int>()
                    var foundPrimary = false
                    for (element in keys) {
                        val id = element.id
                        if (ids.contains(id)) {
                            throw GeneralSecurityException(
                                IntText.wrap(
                                    id,
                                    "KeyID ",
                                    " is duplicated in the keyset, and Tink is configured to reject such keysets with the flag validateKeysetsOnParsing."
                                )
                            )
                        }
                        ids.add(id)
                        if (element.isPrimary) {
                            foundPrimary = true
                        }
                    }
                    if (!foundPrimary) {
                        SecurityErrors.fail("Primary key id not found in keyset, and Tink is configured to reject such keysets with the flag validateKeysetsOnParsing.")
                        return null
                    }
                }
                // Type 27 with an empty property map; toString and the keyset methods rely on this
                // type and on the entry list in target.
                return KeysetManager(27, keys, HashMap<Any?, Any?>())
            }
            SecurityErrors.fail("empty keyset")
            return null
        }
    }
}
