package unnamed

import android.app.LocaleManager
import android.content.Context
import android.os.Build
import android.os.LocaleList
import android.text.Layout
import android.text.TextUtils
import java.io.Serializable
import java.security.GeneralSecurityException
import java.text.Bidi
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.min
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.webrtc.BuiltinAudioDecoderFactoryFactory
import org.webrtc.BuiltinAudioEncoderFactoryFactory
import org.webrtc.PeerConnectionFactory
import org.webrtc.audio.JavaAudioDeviceModule

class AppRuntime : ProgressTask, ViewportState, SharedUtils2 {

    @JvmField
    var layout: Any? = null

    @JvmField
    var method: Any? = null

    @JvmField
    var cache: Any? = null

    @JvmField
    var locks: Any? = null

    @JvmField
    var state: Any? = null

    constructor()

    constructor(c: StyledText, v: DensityInfo, a1: FontLoader, oac1: TextStyleSpec, d: List<RangedItem>, z: Boolean) {
        this.layout = c
        this.method = d
        // With LazyThreadSafetyMode.NONE each value is computed on first read without
        // synchronization, so it must only be read from one thread.
        this.cache = lazy(LazyThreadSafetyMode.NONE, IntrinsicWidthTask(this, 0))
        this.locks = lazy(LazyThreadSafetyMode.NONE, IntrinsicWidthTask(this, 1))
        val b = oac1.paragraphFormat
        val y = c.paragraphStyles
        val d1 = c.text
        val list: List<RangedItem> = if (y != null) y.sortedWith(RangeComparator(7)) else emptyList()

        // Split the styled ranges into flat, non-overlapping paragraph ranges
        val list1 = ArrayList<RangedItem>()
        // Stack of open ranges, with the innermost one last. Flat output segments are emitted from
        // it as later ranges start or the stack drains.
        val n = ArrayDeque<RangedItem>()
        var i1 = 0
        for (i2 in 0 until list.size) {
            val js1 = list[i2]
            val js2 = js1.copy(item = b.merge(js1.item as ParagraphFormat))
            val a3 = js2.item
            val c2 = js2.end
            val b1 = js2.start
            // Before the range starting at b1 opens, the text up to b1 is emitted under the
            // formats of the ranges that are still open.
            while (i1 < b1 && !n.isEmpty()) {
                val js3 = n.last()
                val c3 = js3.end
                val a4 = js3.item
                // The innermost range reaches past b1, so it is emitted only up to b1. Setting i1
                // = b1 also ends the loop.
                if (b1 < c3) {
                    list1.add(RangedItem(i1, b1, a4))
                    i1 = b1
                    continue
                }
                list1.add(RangedItem(i1, c3, a4))
                i1 = js3.end
                // Several nested ranges can end at the same offset. All of them are closed
                // together so no zero-length segments are emitted.
                while (!n.isEmpty() && i1 == n.last().end) {
                    n.removeLast()
                }
            }
            // A gap that no range covers is given the base format b.
            if (i1 < b1) {
                list1.add(RangedItem(i1, b1, b))
                i1 = b1
            }
            val js3 = n.lastOrNull()
            if (js3 != null) {
                val c3 = js3.end
                val a4 = js3.item
                val b2 = js3.start
                // An identical range is not stacked again. Its format is merged into the existing
                // entry.
                if (b2 == b1 && c3 == c2) {
                    n.removeLast()
                    val rm = (a4 as ParagraphFormat).merge(a3 as ParagraphFormat)
                    n.addLast(RangedItem(b1, c2, rm))
                } else if (b2 == c3) {
                    list1.add(RangedItem(b2, c3, a4))
                    n.removeLast()
                    n.addLast(RangedItem(b1, c2, a3))
                } else {
                    // Any other range must nest inside the innermost open one. Ranges that overlap
                    // without nesting fail this check with IllegalStateException.
                    check(c3 >= c2)
                    val rm = (a4 as ParagraphFormat).merge(a3 as ParagraphFormat)
                    n.addLast(RangedItem(b1, c2, rm))
                }
            } else {
                n.addLast(RangedItem(b1, c2, a3))
            }
        }
        // Drains the open ranges, emitting each one up to its end.
        while (i1 <= d1.length && !n.isEmpty()) {
            val js1 = n.last()
            val a3 = js1.item
            val c2 = js1.end
            list1.add(RangedItem(i1, c2, a3))
            while (!n.isEmpty() && c2 == n.last().end) {
                n.removeLast()
            }
            i1 = c2
        }
        if (i1 < d1.length) {
            val length = d1.length
            list1.add(RangedItem(i1, length, b))
        }
        // Text with no styles and no length still yields one empty paragraph, so the paragraph
        // list is never empty.
        if (list1.isEmpty()) {
            list1.add(RangedItem(0, 0, b))
        }

        val list2 = ArrayList<ParagraphEntry>(list1.size)
        for (i2 in 0 until list1.size) {
            val js1 = list1[i2]
            val b1 = js1.start
            val c3 = js1.end
            val s = if (b1 != c3) d1.substring(b1, c3) else ""
            val list3 = StyledTextRanges.annotationsInRange(c, b1, c3, AnnotationFilter(14)) ?: emptyList()
            val ks1 = StyledText(s, list3)
            var a3 = js1.item as ParagraphFormat
            // A paragraph whose textDirection is 0 takes the direction of the base format. All its
            // other fields stay the same.
            if (a3.textDirection == 0) {
                a3 = ParagraphFormat(
                    a3.textAlign,
                    b.textDirection,
                    a3.lineHeight,
                    a3.indent,
                    a3.platformStyle,
                    a3.lineHeightStyle,
                    a3.lineBreak,
                    a3.hyphens,
                    a3.textMotion,
                )
            }
            val oac2 = TextStyleSpec(oac1.spanStyle, b.merge(a3))
            val list4 = ks1.annotations ?: emptyList()
            val placeholders = this.method as List<RangedItem>
            val list5 = ArrayList<RangedItem>(placeholders.size)
            for (i3 in 0 until placeholders.size) {
                val js2 = placeholders[i3]
                val b2 = js2.start
                val c5 = js2.end
                // A placeholder must lie wholly inside any paragraph it touches. Its offsets are
                // rebased to the paragraph start, so 12..14 in a paragraph at 10..20 becomes 2..4.
                if (StyledTextRanges.intersects(b1, c3, b2, c5)) {
                    if (b1 > b2 || c5 > c3) {
                        PreconditionErrors.fail("placeholder can not overlap with paragraph.")
                    }
                    list5.add(RangedItem(b2 - b1, c5 - b1, js2.item))
                }
            }
            val mn1 = ParagraphMeasurer(s, oac2, list4, list5, a1, v, z)
            list2.add(ParagraphEntry(mn1, b1, c3))
        }
        this.state = list2
    }

    constructor(serializable: Serializable?, serializable1: Serializable?, o: Any?, o1: Any?, serializable2: Serializable?) {
        this.layout = serializable
        this.method = serializable1
        this.cache = o
        this.locks = o1
        this.state = serializable2
    }

    constructor(c: Context, hl: ModelConfig, xm: ModelOptions, d: ModelCallback) {
        this.layout = c
        this.method = d
        val g = ValueFactory(16)
        this.cache = lazy(g)
        this.state = ModelLoader(c, hl, xm, 4)
        val w = BoundFactory(3, this)
        this.locks = lazy(w)
    }

    constructor(map: Map<String, Any?>) {
        this.layout = LinkedHashMap(map)
        this.method = LinkedHashMap<String, Any?>()
        this.cache = LinkedHashMap<String, MutableStateFlow<Any?>>()
        this.locks = LinkedHashMap<String, MutableStateFlow<Any?>>()
        this.state = StateProvider(2, this)
    }

    constructor(c: WorkerPool, d: TaskQueue, x: ChannelConfig, y: RetryPolicy, an: ResultSink) {
        this.layout = c
        this.method = d
        this.cache = x
        this.locks = y
        this.state = an
        ConfigValidator.validate(x)
    }

    constructor(i1: Int) {
        when (i1) {
            8 -> {
                this.layout = IntArray(10)
                this.method = IntArray(10)
                this.cache = IntArray(10)
                this.locks = IntArray(10)
                this.state = IntArray(10)
            }
            17 -> {
                this.state = LinkedHashMap<Class<*>, Any?>()
                this.method = "GET"
                this.cache = HeaderListBuilder(3)
            }
            else -> {
                this.layout = Any()
                this.cache = VersionedCounter(0)
                this.locks = ObjectVector()
                this.state = ObjectVector()
            }
        }
    }

    constructor(x: HashTreeParams, c: ByteArray?, d: ByteArray?) {
        this.cache = x
        this.locks = OneTimeSigner(x)
        this.layout = c
        this.method = d
        val i1 = TreeAddress()
        // The address is set to the top layer, tree 0. The root is only computed when a secret
        // seed is present, otherwise state stays null.
        i1.setLayer(x.fullHeight - 1)
        i1.setTree(0L)
        this.state = if (c != null) treeHash(c, 0, x.treeHeight, d, i1) else null
    }

    constructor(store: HttpHeaderParser, i1: Int) {
        if (i1 == 6) {
            val w = StateFactory.create(InitialValueFactory(24))
            this.layout = store
            this.method = w
            val u = DeferredInit(this, 9)
            this.locks = lazy(LazyThreadSafetyMode.SYNCHRONIZED, u)
            this.state = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DeferredInit(this, 10))
            val w1 = BoundFactory(24, this)
            this.cache = lazy(w1)
        } else {
            this.layout = store
            val s = store.getString("settings.appearance.language")
            val qy1 = LanguageResolver.fromName(s ?: "System")
            // The app locale override set by the system wins over the stored setting, and the
            // setting is rewritten to match it.
            val qy2 = SystemLocales.appOverride() ?: qy1

            val bwa1 = MutableStateFlow(qy2)
            this.method = bwa1
            this.cache = bwa1.asStateFlow()

            val bwa2 = MutableStateFlow(LanguageResolver.resolve(qy2, SystemLocales.current()))
            this.locks = bwa2
            this.state = bwa2.asStateFlow()

            if (qy2 != qy1) {
                store.putString("settings.appearance.language", qy2.name)
            }
            applyLocale(qy2, true)
        }
    }

    fun matchesState(ps: ViewportSnapshot): Boolean = (layout as MutableStateFlow<*>).value == ps.first
        && ((method as ScrollController).enabledState.value as Boolean) == ps.enabled
        && (state as MutableStateFlow<*>).value == ps.second

    fun findLastNonSpace(lineEnd: Int, lineStart: Int): Int {
        var lastCharIndex = lineEnd
        // Returns the index just past the last visible character, or lineStart if the line holds
        // only spaces. For "ab  " over 0..4 it returns 2.
        while (lastCharIndex > lineStart) {
            val charAt = (layout as Layout).text[lastCharIndex - 1]
            // Skips line feeds and Unicode space separators except the figure space
            if (charAt != ' ' && charAt != '\n' && charAt != '\u1680'
                && (charAt < '\u2000' || charAt > '\u200a' || charAt == '\u2007') && charAt != '\u205f'
                && charAt != '\u3000'
            ) {
                return lastCharIndex
            }
            lastCharIndex--
        }
        return lastCharIndex
    }

    fun setMethod(d: String, y: RequestPayload?) {
        require(d.length > 0) { "method.isEmpty() == true" }
        if (y == null) {
            // These methods must carry a body, and methods that don't permit a body reject one.
            if (d == "POST" || d == "PUT" || d == "PATCH" || d == "PROPPATCH" || d == "REPORT") {
                throw IllegalArgumentException("method $d must have a request body.")
            }
        } else {
            if (!Limit0Dispatcher.permitsRequestBody(d)) {
                throw IllegalArgumentException("method $d must not have a request body.")
            }
        }

        this.method = d
        this.locks = y
    }

    suspend fun prefetchNeighbors(y: Long, l: Long): List<ScheduledTask> {
        // Pages are 32 KiB long
        val pageCount = if (l <= 0L) 1L else (l - 1L) / 32768L + 1L
        return listOf(y - 1L, y + 1L)
            .filter { 0L <= it && it < pageCount }
            .map { index ->
                val scheduler = this.method as TaskScheduler
                scheduler.schedule(TaskPriority.Prefetch, PagePrefetchTask(this, index, l, null))
            }
    }

    suspend fun fetchPage(l: Long, l1: Long): Result<CachedPage> = loadPage(l, l1)

    suspend fun loadPage(y: Long, l: Long): Result<CachedPage> {
        val map = this.state as LinkedHashMap<Long, CachedPage>
        require(l >= 0L)
        // The page index is clamped into the valid range, so an index past the end loads the last
        // page.
        val l1 = y.coerceIn(0L, (if (l <= 0L) 1L else (l - 1L) / 32768L + 1L) - 1L)
        val cached = removeCachedPage(l1)
        if (cached != null) {
            return Result.success(cached)
        }
        // The cache is checked again under the read lock, so concurrent callers asking for the
        // same page read it only once. The locks mutex serialises reads, and the cache mutex
        // guards only the map.
        return (this.locks as Mutex).withLock {
            val again = removeCachedPage(l1)
            if (again != null) {
                return@withLock Result.success(again)
            }
            val l2 = l1 * 32768L
            // The last page may be short. Page 3 of 100000 bytes covers 98304..100000, which is
            // 1696 bytes.
            val d2 = min(l2 + 32768L, l)
            // With l = 0 the only page is empty and nothing is read.
            val read: Result<ByteArray> = if (l2 == d2) {
                Result.success(ByteArray(0))
            } else {
                withContext(Dispatchers.IO, PageRangeReader(this, l2, d2, null, 2))
            }
            read.mapCatching { bs ->
                if (bs.size.toLong() != d2 - l2) {
                    val s = ErrorMessages.sizeMismatch()
                    throw IllegalStateException(s.toString())
                }
                val f2 = CachedPage(l1, l2, d2, bs.copyOf())
                (this.cache as Mutex).withLock {
                    // Removing the key before putting it moves it to the end of the insertion
                    // order, so the first key is always the least recently used.
                    map.remove(l1)
                    map.put(l1, f2)
                    // Keep at most three pages, evicting the least recently used
                    while (map.size > 3) {
                        map.remove(map.keys.first())
                    }
                }
                CachedPage.withBytes(f2, f2.bytes.copyOf())
            }
        }
    }

    suspend fun ensureInitialized() {
        val d = this.method as CompletableDeferred<Unit>
        // The fast path skips the lock once setup is done. The check is repeated under the lock so
        // initialize runs only once, and a throwing initialize leaves the deferred incomplete, so
        // the next call retries.
        if (d.isCompleted) {
            return
        }
        (this.layout as Mutex).withLock {
            if (!d.isCompleted) {
                initialize()
                d.complete(Unit)
            }
        }
    }

    /**
     * Keys with no registered flow are only stored in the map.
     */
    operator fun set(key: String, value: Any?) {
        (this.layout as MutableMap<String, Any?>)[key] = value
        (this.cache as Map<String, MutableStateFlow<Any?>>)[key]?.value = value
        (this.locks as Map<String, MutableStateFlow<Any?>>)[key]?.value = value
    }

    fun treeHash(secretSeed: ByteArray?, startIndex: Int, targetHeight: Int, publicSeed: ByteArray?, address: TreeAddress): ByteArray? {
        // Returns null unless startIndex is a multiple of 2^targetHeight, so the subtree is
        // aligned. For example, start 8 with height 3 is accepted and start 4 with height 3 gives
        // null.
        if (startIndex ushr targetHeight shl targetHeight != startIndex) {
            return null
        }
        // The head of the list is the top of the stack. Leaves are added left to right and each
        // one is folded into any stacked nodes of equal height, so after 2^targetHeight leaves
        // only the subtree root remains.
        val stack = LinkedList<TreeNode>()
        val addr = TreeAddress(address)
        for (offset in 0 until (1 shl targetHeight)) {
            addr.setType(0)
            var index = startIndex + offset
            addr.setKeyPair(index)
            val signer = this.locks as OneTimeSigner
            val treeAddr = TreeAddress(addr)
            val params = signer.params as HashTreeParams
            val length = params.wotsLength
            val chains = arrayOfNulls<ByteArray>(length)
            for (chainIndex in 0 until length) {
                val chainAddr = TreeAddress(addr)
                chainAddr.setType(5)
                chainAddr.setKeyPair(addr.getKeyPair())
                val bytes = chainAddr.bytes
                ByteUtils.writeInt(bytes, chainIndex, 24)
                ByteUtils.writeInt(bytes, 0, 28)
                val chainSeed = params.prf(chainAddr, publicSeed, secretSeed)
                chainAddr.setType(0)
                chainAddr.setKeyPair(addr.getKeyPair())
                ByteUtils.writeInt(bytes, chainIndex, 24)
                ByteUtils.writeInt(bytes, 0, 28)
                // Each chain runs the full 15 steps from its derived seed, so the leaf compresses
                // every chain end.
                chains[chainIndex] = signer.chain(chainSeed, 0, 15, publicSeed, chainAddr)
            }
            treeAddr.setType(1)
            treeAddr.setKeyPair(addr.getKeyPair())
            var node = params.compress(treeAddr, publicSeed, ArrayUtils.concat(chains))
            addr.setType(2)
            addr.setTreeHeight(1)
            addr.setTreeIndex(index)
            var height = 1
            // Merge with stacked nodes of the same height
            while (!stack.isEmpty() && stack[0].height == height) {
                // When a stacked node is merged, the current node is a right child with an odd
                // index, so (index - 1) / 2 is the parent's index.
                index = (index - 1) / 2
                addr.setTreeIndex(index)
                val top = stack.removeAt(0)
                node = (this.cache as HashTreeParams).hashNodes(publicSeed, addr, top.value, node)
                height++
                addr.setTreeHeight(height)
            }
            stack.add(0, TreeNode(node, height))
        }
        return stack[0].value
    }

    fun rootFromSignature(i1: Int, signature: CompositeValue, bs: ByteArray, bs1: ByteArray?, i2: TreeAddress): ByteArray {
        val x = this.cache as HashTreeParams
        val i3 = TreeAddress(i2)
        var i4 = 0
        i3.setType(0)
        i3.setKeyPair(i1)
        val d = signature.first as ByteArray
        val x1 = signature.second as Array<ByteArray?>
        val y = this.locks as OneTimeSigner
        val i5 = TreeAddress(i3)
        val c = y.params as HashTreeParams
        val c1 = c.wotsLength
        val a1 = c.digestSize
        val lengths = IntArray(c1)
        y.baseW(bs, 0, lengths, 0, c.messageLength)
        var i6 = 0
        for (i7 in 0 until c.messageLength) {
            i6 += 15 - lengths[i7]
        }
        // For example, checksumLength 3 and logW 4 give 12 bits, a shift of 4 and i9 = 2 bytes.
        val i7 = c.checksumLength * c.logW
        val i8 = i6 shl (8 - i7 % 8)
        val i9 = (i7 + 7) / 8
        y.baseW(ByteUtils.intToBytes(i8), 4 - i9, lengths, c.messageLength, c.checksumLength)
        val bs2 = ByteArray(a1)
        val bs3 = arrayOfNulls<ByteArray>(c1)
        var i10 = 0
        var c2: ByteArray
        do {
            c2 = i3.bytes
            if (i10 >= c1) {
                break
            }
            ByteUtils.writeInt(c2, i10, 24)
            i4 = 0
            System.arraycopy(d, i10 * a1, bs2, 0, a1)
            val i11 = lengths[i10]
            // This continues chain i10 from its signature element at digit lengths[i10] for the 15
            // - digit steps that are left. The result must equal the chain end that treeHash
            // compressed.
            bs3[i10] = y.chain(bs2, i11, 15 - i11, bs1, i3)
            i10++
        } while (true)
        i5.setType(1)
        i5.setKeyPair(i3.getKeyPair())
        var bs4 = c.compress(i5, bs1, ArrayUtils.concat(bs3))
        i3.setType(2)
        i3.setTreeIndex(i1)
        while (i4 < x.treeHeight) {
            val i11 = i4 + 1
            i3.setTreeHeight(i11)
            // Bit i4 of the leaf index tells whether the current node is a left child (0) or a
            // right child (1) at that level. The auth path entry x1[i4] is its sibling.
            if (((1 shl i4) and i1) == 0) {
                i3.setTreeIndex(ByteUtils.readInt(28, c2) / 2)
                bs4 = x.hashNodes(bs1, i3, bs4, x1[i4])
            } else {
                i3.setTreeIndex((ByteUtils.readInt(28, c2) - 1) / 2)
                bs4 = x.hashNodes(bs1, i3, x1[i4], bs4)
            }
            i4 = i11
        }
        return bs4
    }

    fun sign(bs: ByteArray, bs1: ByteArray?, i1: Int, bs2: ByteArray?, i2: TreeAddress): CompositeValue {
        val j = (this.cache as HashTreeParams).treeHeight
        val bs3 = arrayOfNulls<ByteArray>(j)
        val i3 = TreeAddress(i2)
        i3.setType(2)
        val c = i2.bytes
        i3.setLayer(ByteUtils.readInt(0, c))
        i3.setTree(ByteUtils.readLong(8, c))
        // Authentication path: the sibling subtree root on each level
        for (i4 in 0 until j) {
            // The sibling subtree at level i4 starts at ((i1 >>> i4) xor 1) << i4. For i1 = 5 this
            // gives 4 at level 0, 6 at level 1 and 0 at level 2.
            bs3[i4] = treeHash(bs1, ((i1 ushr i4) xor 1) shl i4, i4, bs2, i3)
        }
        val i4 = TreeAddress(i2)
        i4.setType(0)
        i4.setKeyPair(i1)
        val y = this.locks as OneTimeSigner
        val i5 = TreeAddress(i4)
        val c1 = y.params as HashTreeParams
        val c2 = c1.wotsLength
        val e = c1.checksumLength
        val lengths = IntArray(c2)
        // Message digits are base-w values of 0..15, and the checksum adds 15 - digit for every
        // message digit.
        y.baseW(bs, 0, lengths, 0, c1.messageLength)
        var i6 = 0
        for (i7 in 0 until c1.messageLength) {
            i6 += 15 - lengths[i7]
        }
        val b = c1.logW
        // The checksum is shifted left so that its base-w digits end on a byte boundary. Only the
        // last i8 bytes of the 4-byte int are then split into checksum digits.
        val i7 = if (b % 8 != 0) i6 shl (8 - e * b % 8) else i6
        val i8 = (e * b + 7) / 8
        y.baseW(ByteUtils.intToBytes(i7), 4 - i8, lengths, c1.messageLength, c1.checksumLength)
        val bs4 = arrayOfNulls<ByteArray>(c2)
        for (i9 in 0 until c2) {
            i5.setType(5)
            i5.setKeyPair(i4.getKeyPair())
            val c3 = i5.bytes
            ByteUtils.writeInt(c3, i9, 24)
            ByteUtils.writeInt(c3, 0, 28)
            val chainSeed = c1.prf(i5, bs2, bs1)
            i5.setType(0)
            i5.setKeyPair(i4.getKeyPair())
            ByteUtils.writeInt(c3, i9, 24)
            ByteUtils.writeInt(c3, 0, 28)
            // Each signature chain stops after as many steps as its digit, so a verifier can
            // finish the remaining 15 - digit steps.
            bs4[i9] = y.chain(chainSeed, 0, lengths[i9], bs2, i5)
        }
        val bs5 = ArrayUtils.concat(bs4)
        return CompositeValue(15, bs5, bs3)
    }

    override suspend fun read(root: StorageRoot, path: String): Any? {
        return (this.layout as FileStore).readEntry(root, path)
    }

    override val isVisible: Boolean
        get() {
            val list = this.state as ArrayList<ParagraphEntry>
            // Returns true if any paragraph's intrinsics are stale.
            for (i1 in 0 until list.size) {
                if (list[i1].intrinsics.isStale()) {
                    return true
                }
            }
            return false
        }

    override suspend fun remove(root: StorageRoot, path: String): Any? {
        return (this.layout as FileStore).removeEntry(root, path)
    }

    override suspend fun stat(root: StorageRoot, path: String, meta: FileMetadata?): FileMetadata? {
        val d = this.method as FileStore
        val r = MapLookup.require(root, this.cache as LinkedHashMap<*, *>) as SyncTarget
        val separator = (this.locks as SyncConfig).pathFormat.separatorFor(root.scope, r)
        if (PathStrings.parentOf(path, separator) == PathStrings.parentOf(root.path, separator)) {
            return d.statEntry(root, path, meta)
        }
        val s2 = PathStrings.directoryOf(path, separator)
        val map = this.state as LinkedHashMap<DirectoryKey, List<DirectoryEntry>>
        val key = DirectoryKey(root, s2)
        // Each directory is listed once per (root, directory) key, and later stats in it reuse the
        // stored listing.
        val entries = map[key] ?: d.listDirectory(root, s2).also { map[key] = it }
        // A name that matches no entry, or more than one, gives null.
        var entry = entries.singleOrNull { it.name == PathStrings.nameOf(path, separator) } ?: return null
        if (entry.isSymlink) {
            error("Synchronization result became a symbolic link")
        }
        if (!entry.isResolved) {
            entry = EntryResolution.resolve(r, entry)
        }
        var result = MetadataMapper.toMetadata(entry)
        if (meta != null) {
            val tag = meta.tag
            if (tag != null && tag.length != 0) {
                // For a tagged caller value, the content is compared with the tag ignored. If it
                // matches, the caller's tag is carried over, and a non-positive size falls back to
                // a direct stat.
                if (meta.size <= 0L) {
                    return d.statEntry(root, path, meta)
                }
                if (MetadataComparison.sameContent(FileMetadata.withTag(meta, ""), result)) {
                    result = FileMetadata.withTag(result, tag)
                }
            }
        }
        return result
    }

    override suspend fun update(root: StorageRoot, path: String, meta: FileMetadata?, map: Map<*, *>): Any? {
        return (this.layout as FileStore).updateEntry(root, path, meta, map)
    }

    override fun getProgress(): Float {
        return ((this.cache as Lazy<*>).value as Number).toFloat()
    }

    override suspend fun listChildren(root: StorageRoot, path: String, map: Map<*, *>): Serializable {
        return (this.layout as FileStore).listEntries(root, path, map, false)
    }

    override suspend fun rename(root: StorageRoot, path: String, target: String): Any? {
        return (this.layout as FileStore).renameEntry(root, path, target)
    }

    override fun getOffset(): Float = ((this.locks as Lazy<*>).value as Number).toFloat()

    fun register(b: FailureListener, f: StartAction): Registration {
        val ie = Ref.IntRef()
        ie.element = -1
        // The counter keeps the subscriber count in the low 27 bits and a generation in the bits above
        val first = synchronized(this.layout!!) {
            // If a start failure is already recorded, the listener is told at once and nothing is
            // registered.
            val d = this.method as Throwable?
            if (d != null) {
                b.onFailure(d)
                return NoOpComponent.INSTANCE
            }
            val x: AtomicInteger = this.cache as VersionedCounter
            var get: Int
            var i3: Int
            do {
                get = x.get()
                i3 = get + 1
            } while (!x.compareAndSet(get, i3))
            ie.element = (i3 ushr 27) and 0xf
            (this.locks as ObjectVector).add(b)
            (0x7ffffff and i3) == 1
        }
        // Only the registration that raised the count from 0 to 1 runs start, and it runs outside
        // the lock.
        if (first) {
            try {
                f.start()
            } catch (e: Throwable) {
                synchronized(this.layout!!) {
                    // Only the first failure is recorded. Every listener is notified and removed,
                    // and the counter drops to a count of zero under the next generation. For
                    // example, 0x08000002 (generation 1, count 2) becomes 0x10000000.
                    if (this.method as Throwable? == null) {
                        this.method = e
                        val y = this.locks as ObjectVector
                        val a1 = y.items
                        val b1 = y.size
                        for (i1 in 0 until b1) {
                            (a1[i1] as FailureListener).onFailure(e)
                        }
                        (this.locks as ObjectVector).clear()
                        val x: AtomicInteger = this.cache as VersionedCounter
                        var get: Int
                        // The loop retries until no concurrent increment slips in between the read
                        // and the reset.
                        do {
                            get = x.get()
                        } while (!x.compareAndSet(get, ((((get ushr 27) and 0xf) + 1) and 0xf) shl 27))
                    }
                }
            }
        }
        return CompositeValue(UnregisterAction(b, this, ie, 5))
    }

    fun getBidi(i1: Int): Bidi? {
        val c = this.layout as Layout
        val d = this.method as ArrayList<Int>
        val x = this.cache as ArrayList<Bidi?>
        val y = this.locks as BooleanArray
        if (y[i1]) {
            return x[i1]
        }

        // The method list holds paragraph end offsets, so paragraph i1 spans from the previous end
        // up to d[i1].
        val i2 = if (i1 == 0) 0 else d[i1 - 1]
        val intValue = d[i1]
        val i3 = intValue - i2
        var cs: CharArray? = this.state as CharArray?
        if (cs == null || cs.size < i3) {
            cs = CharArray(i3)
        }

        TextUtils.getChars(c.text, i2, intValue, cs, 0)
        val bidi = if (Bidi.requiresBidi(cs, 0, i3)) {
            val lineForOffset = c.getLineForOffset(getParagraphStart(i1))
            // A paragraph direction of -1 means right to left. The flag passed as 1 selects a
            // right-to-left base level, and 0 selects left to right.
            val flags = if (c.getParagraphDirection(lineForOffset) == -1) 1 else 0
            // A single run needs no reordering, so only text with several runs keeps a Bidi.
            Bidi(cs, 0, null as ByteArray?, 0, i3, flags).takeIf { it.runCount != 1 }
        } else {
            null
        }

        x[i1] = bidi
        y[i1] = true
        // Reuse the char buffer only if no Bidi instance holds onto it
        this.state = if (bidi != null) {
            if (cs !== this.state as CharArray?) this.state as CharArray? else null
        } else {
            cs
        }
        return bidi
    }

    fun applyLocale(qy1: AppLanguage, z: Boolean) {
        val fj = LanguageResolver.resolve(qy1, SystemLocales.current())
        LocaleState.current = fj.locale
        val d = this.method as MutableStateFlow<AppLanguage>
        d.value = qy1
        val y = this.locks as MutableStateFlow<ResolvedLanguage>
        y.value = fj

        if (z && Build.VERSION.SDK_INT >= 33) {
            val systemService = AppContextHolder.get().getSystemService(LocaleManager::class.java)
            if (systemService != null) {
                // System maps to an empty locale list. Locales are written only when their tags
                // differ from the current ones.
                val localeList = when (qy1) {
                    AppLanguage.System -> LocaleList.getEmptyLocaleList()
                    else -> LocaleList.forLanguageTags(fj.languageTags)
                }
                if (systemService.applicationLocales.toLanguageTags() != localeList.toLanguageTags()) {
                    systemService.applicationLocales = localeList
                    return
                }
            } else {
                error("Required value was null.")
            }
        }
    }

    fun buildRequest(): HttpRequestBuilder {
        val c = this.layout as RequestUrl?
        if (c != null) {
            val d = this.method as String?
            val pf = (this.cache as HeaderListBuilder).build()
            val y = this.locks as RequestPayload?
            val map = this.state as LinkedHashMap<Class<*>, Any?>
            // Tags are copied into an unmodifiable map, so later changes to the builder don't
            // affect the request.
            val tags: Map<Class<*>, Any?> = if (map.isEmpty()) {
                emptyMap()
            } else {
                Collections.unmodifiableMap(LinkedHashMap(map))
            }
            return HttpRequestBuilder(c, d, pf, y, tags)
        }
        error("url == null")
    }

    suspend fun removeCachedPage(y: Long): CachedPage? {
        val map = this.state as LinkedHashMap<Long, CachedPage>
        (this.cache as Mutex).withLock {
            val z1 = map.remove(y)
            return if (z1 == null) {
                null
            } else {
                // Re-insert to mark the page as most recently used
                map.put(y, z1)
                CachedPage.withBytes(z1, z1.bytes.copyOf())
            }
        }
    }

    suspend fun clearCache() {
        (this.cache as Mutex).withLock {
            (this.state as LinkedHashMap<*, *>).clear()
        }
    }

    fun initWebRtc() {
        val loaded = synchronized(NativeLoader.lock) { NativeLoader.loaded }
        if (loaded) {
            // Requires the native library to be loaded and an application context to be set.
            // Otherwise the call throws.
            val context = ContextRegistry.applicationContext
            if (context != null) {
                var audioDeviceModule = this.layout as JavaAudioDeviceModule?
                if (audioDeviceModule == null) {
                    audioDeviceModule = JavaAudioDeviceModule.builder(context).createAudioDeviceModule()
                    this.layout = audioDeviceModule
                }
                val context1 = ContextRegistry.applicationContext
                val a1 = audioDeviceModule.getNativeAudioDeviceModulePointer()
                val a2 = (this.method as BuiltinAudioEncoderFactoryFactory).createNativeAudioEncoderFactory()
                PeerConnectionFactory.a(
                    context1,
                    a1,
                    a2,
                    (this.cache as BuiltinAudioDecoderFactoryFactory).createNativeAudioDecoderFactory(),
                    this.locks as CodecFactory,
                    this.state as NoOpComponent,
                )
                return
            }
        }
        error("PeerConnectionFactory.initialize was not called before creating a PeerConnectionFactory.")
    }

    suspend fun initialize() {
        val session = this.state as SessionState
        val record: SessionRecord? = null
        val context = this.cache as CoroutineContext
        withContext(context, SessionSetupTask(session, record, this, null))
    }

    suspend fun handleRequest(source: RequestSource, y: RequestAction, s: String) {
        val tracker = this.state as RequestTracker
        val d = this.method as RequestStage
        // Reject and AutoReject are not handled here. View only delivers the evaluation.
        require(y != RequestAction.Reject && y != RequestAction.AutoReject)
        val request = (this.layout as RequestStage).open(source)
        if (y == RequestAction.View) {
            val u: ResultConsumer = this.locks as RequestStage
            u.deliver(request, d.evaluate(request))
            return
        }
        try {
            val w: RequestProcessor = this.cache as RequestHandler
            w.handle(request, d.evaluate(request), s)
        } finally {
            tracker.release(request)
        }
    }

    fun drainListeners(q: ListenerVisitor) {
        synchronized(this.layout!!) {
            val y = this.locks as ObjectVector
            // The active and spare vectors are swapped, and the old active vector is visited and
            // then cleared so it can serve as the next spare. The visitor runs while the lock is
            // held.
            this.locks = this.state as ObjectVector
            this.state = y
            val x: AtomicInteger = this.cache as VersionedCounter
            var get: Int
            // The count is reset to zero under the next generation, the same way as after a start
            // failure.
            do {
                get = x.get()
            } while (!x.compareAndSet(get, ((((get ushr 27) and 0xf) + 1) and 0xf) shl 27))
            val b = y.size
            for (i1 in 0 until b) {
                q.visit(y.get(i1))
            }
            y.clear()
        }
    }

    fun getHorizontalOffset(offset: Int, z: Boolean): Float {
        val c = this.layout as Layout
        val lineForOffset = c.getLineForOffset(offset)
        val lineEnd = c.getLineEnd(lineForOffset)
        // Offsets past the line end are clamped to the line end.
        return (if (offset > lineEnd) lineEnd else offset).let {
            if (z) c.getPrimaryHorizontal(it) else c.getSecondaryHorizontal(it)
        }
    }

    fun getHorizontalPosition(offset: Int, usePrimary: Boolean, upstream: Boolean): Float {
        val c = this.layout as Layout
        if (!upstream) {
            return getHorizontalOffset(offset, usePrimary)
        }
        // Upstream affinity only changes the result at a line start or line end. Offsets inside a
        // line, and the very start or end of the text, take the plain path.
        val line = LayoutLineHelper.lineForOffset(c, offset, upstream)
        val lineStart = c.getLineStart(line)
        val lineEnd = c.getLineEnd(line)
        if (offset != lineStart && offset != lineEnd) {
            return getHorizontalOffset(offset, usePrimary)
        }
        if (offset == 0 || offset == c.text.length) {
            return getHorizontalOffset(offset, usePrimary)
        }
        val paragraph = paragraphIndexOf(offset, upstream)
        var isRtl = c.getParagraphDirection(c.getLineForOffset(getParagraphStart(paragraph))) == -1
        val visibleEnd = findLastNonSpace(lineEnd, lineStart)
        val paragraphStart = getParagraphStart(paragraph)
        val lineStartInParagraph = lineStart - paragraphStart
        val lineEndInParagraph = visibleEnd - paragraphStart
        val bidi = getBidi(paragraph)
        val lineBidi = bidi?.createLineBidi(lineStartInParagraph, lineEndInParagraph)
        // On a line with mixed directions the runs are put into visual order. A caret at a line
        // boundary goes to the edge of the visually neighbouring run, or to the line edge for the
        // outermost run.
        if (lineBidi != null && lineBidi.runCount != 1) {
            val runCount = lineBidi.runCount
            val runs = Array(runCount) { i ->
                BidiRun(
                    lineBidi.getRunStart(i) + lineStart,
                    lineBidi.getRunLimit(i) + lineStart,
                    lineBidi.getRunLevel(i) % 2 == 1,
                )
            }
            val levels = ByteArray(lineBidi.runCount) { i -> lineBidi.getRunLevel(i).toByte() }
            Bidi.reorderVisually(levels, 0, runs, 0, runCount)
            if (offset == lineStart) {
                val index = runs.indexOfFirst { it.start == offset }
                val run = runs[index]
                if (usePrimary || isRtl == run.isRtl) {
                    isRtl = !isRtl
                }
                if (index == 0 && isRtl) {
                    return c.getLineLeft(line)
                }
                if (index == runCount - 1 && !isRtl) {
                    return c.getLineRight(line)
                }
                if (isRtl) {
                    return c.getPrimaryHorizontal(runs[index - 1].start)
                }
                return c.getPrimaryHorizontal(runs[index + 1].start)
            }
            // An offset past the trailing spaces is pulled back to the last visible character
            // before its run is looked up.
            val end = if (offset > visibleEnd) findLastNonSpace(offset, lineStart) else offset
            val index = runs.indexOfFirst { it.end == end }
            val run = runs[index]
            if (!usePrimary && isRtl != run.isRtl) {
                isRtl = !isRtl
            }
            if (index == 0 && isRtl) {
                return c.getLineLeft(line)
            }
            if (index == runCount - 1 && !isRtl) {
                return c.getLineRight(line)
            }
            if (isRtl) {
                return c.getPrimaryHorizontal(runs[index - 1].end)
            }
            return c.getPrimaryHorizontal(runs[index + 1].end)
        }
        // On a line with a single direction, the direction of the first character picks the left
        // or right edge of the line.
        val rtlCharAt = c.isRtlCharAt(lineStart)
        if (usePrimary || isRtl == rtlCharAt) {
            isRtl = !isRtl
        }
        if (if (offset == lineStart) isRtl else !isRtl) {
            return c.getLineLeft(line)
        }
        return c.getLineRight(line)
    }

    fun paragraphIndexOf(i1: Int, z: Boolean): Int {
        val d = this.method as ArrayList<Int>
        // If the offset is found, it is a paragraph end and belongs to the next paragraph. If it
        // is not found, the insertion point is the paragraph index.
        var p = d.binarySearch(i1)
        if (p < 0) {
            p++
            p = -p
        } else {
            p++
        }
        // With upstream affinity, an offset equal to a paragraph end belongs to the paragraph
        // before it. With ends [5, 10], offset 5 gives 1, or 0 when upstream, and offset 7 gives
        // 1.
        if (z && p > 0) {
            val i2 = p - 1
            if (i1 == d[i2]) {
                return i2
            }
        }
        return p
    }

    fun getParagraphStart(i1: Int): Int {
        if (i1 == 0) {
            return 0
        }
        return (this.method as ArrayList<*>)[i1 - 1] as Int
    }

    fun putHeader(s: String, s1: String) {
        val x = this.cache as HeaderListBuilder
        HeaderChecks.checkName(s)
        HeaderChecks.checkValue(s1, s)

        // Every earlier value for the name is replaced.
        x.removeAll(s)
        x.add(s, s1)
    }

    companion object {
        @JvmStatic
        fun create(s: String, ft: KeyBytes, ee1: KeyMaterialKind, re1: OutputPrefixKind, integer: Int?): AppRuntime? {
            val raw = OutputPrefixKind.RAW
            // RAW output must not carry an idRequirement, and every other prefix kind must carry
            // one.
            if (integer != null && re1 == raw) {
                SecurityFailures.raise("Cannot set idRequirement for OutputPrefixType RAW")
                return null
            }
            if (integer == null && re1 != raw) {
                SecurityFailures.raise("Cannot have null idRequirement unless OutputPrefixType is RAW")
                return null
            }
            for (i1 in 0 until s.length) {
                val charAt = s[i1]
                // The type URL may only contain printable ASCII from '!' to '~', so spaces are
                // rejected.
                if (charAt < '!' || charAt > '~') {
                    throw GeneralSecurityException("typeURL $s contains non-ascii character at position $i1")
                }
            }
            return AppRuntime(s, ft, ee1, re1, integer)
        }
    }
}
