/*
 * Holds one payload object whose type depends on an integer kind, and implements several unrelated
 * interfaces by casting that payload to whatever each method needs. Calling a method on a
 * container built for another kind ends in a ClassCastException. The secondary constructors fix
 * the pairing: kind 12 holds a 256-entry ShortArray, 13 an array of IdPool polynomials, 14 an
 * array of Poly, 15 an array of MultiStateHolder, 16 an array of kind-13 rows, 28 a growable long
 * list and 29 an IME visibility controller. The primary constructor accepts any payload, such as a
 * Provider, keyset builder, URL config or disk-cache editor. The lattice methods form a pipeline:
 * sampling fills coefficients from an XOF, transformNtt and inverseNtt switch domains, products
 * run with Montgomery reduction, and reduce, decompose and pack steps prepare bytes. Two-operand
 * methods index the other container by this one's length, so it must have at least as many
 * entries.
 */
package unnamed

import android.os.Build
import android.util.Log
import android.view.View
import androidx.profileinstaller.ProfileInstallReceiver
import java.io.Closeable
import java.io.OutputStream
import java.security.AlgorithmParameters
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.Provider
import java.security.SecureRandom
import java.security.Signature
import java.security.cert.CertificateFactory
import java.util.Arrays
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.SecretKeyFactory

/**
 * The interface implementations cast payload without consulting kind, so each one works only when
 * the caller built the container with the constructor that stores the matching payload type.
 */
open class PolyContainer(kind: Int, any: Any?) : StreamSource, PointMapper, DataProvider, ValueSource, JcaHelper, InstallResultCallback {
    /**
     * Selects the payload layout that the kind-dependent methods (transformNtt, reduceModQ,
     * toString) assume; it is set once from the constructor argument.
     */
    open val kind: Int = kind
    /**
     * Mutable so the secondary constructors can delegate with null first and then assign the real
     * value; the primary constructor and fromKeyset supply it directly.
     */
    open var payload: Any? = any

    /**
     * The marker argument is never read; kind alone picks the payload.
     */
    constructor(marker: Byte, kind: Int) : this(kind, null) {
        when (kind) {
            8 -> {
                // Kind 8 stores a CopyOnWriteArrayList, which lets readers iterate while other
                // threads append.
                this.payload = CopyOnWriteArrayList<Any?>()
                HashMap<Any?, Any?>()
            }

            // Kind 9 leaves payload null.
            9 -> {
            }

            11 -> {
                // On API 28 (P) and later a KeyFactoryHolder is stored, otherwise a CodecConfig;
                // both receive 18.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    this.payload = KeyFactoryHolder(18)
                } else {
                    this.payload = CodecConfig(18)
                }
            }

            27 -> {
                // IdPool receives this container itself as its argument.
                this.payload = IdPool(this)
            }

            12 -> {
                // Kind 12 stores 256 short coefficients, the layout read by the kind-12 branch of
                // reduceModQ, both sampleNoise methods and sampleUniform.
                this.payload = ShortArray(256)
            }

            else -> {
                // Any other kind, including 0, stores a ManagedValues that is entered at once
                // unless it is already disposed.
                val managedValues = ManagedValues()
                this.payload = managedValues
                // A disposed store is still kept as payload, but it is never entered.
                if (!managedValues.disposed) {
                    // The entered flag guards against entering the same store twice; a second
                    // entry fails through Unreachable.fail with the message below.
                    if (managedValues.entered) {
                        Unreachable.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    managedValues.enter()
                    // The flag is set only after enter() returns, so if enter() throws, the store
                    // stays marked as not entered.
                    managedValues.entered = true
                }
            }
        }
    }

    /**
     * Kind 15 stores one MultiStateHolder per params.dimension, each built from the same params;
     * toString and the fallback branch of transformNtt read this layout.
     */
    constructor(params: ParamSetSimple) : this(15, null) {
        val count = params.dimension
        this.payload = Array(count) { i: Int -> MultiStateHolder(params) }
    }

    /**
     * Kind 16 is a matrix of dilithiumK rows, each a kind-13 container of dilithiumL IdPool
     * polynomials; expandA fills it and multiplyAccumulate reads it.
     */
    constructor(params: ParamSet) : this(16, null) {
        val rows = params.dilithiumK
        val columns = params.dilithiumL
        this.payload = Array(rows) { i: Int -> PolyContainer(params, columns) }
    }

    /**
     * Kind 13 is a vector of size IdPool polynomials sharing params; most of the 256-coefficient
     * int methods below work on this layout.
     */
    constructor(params: ParamSet, size: Int) : this(13, null) {
        this.payload = Array(size) { i: Int -> IdPool(params) }
    }

    /**
     * Kind 21 keeps managerData as payload; the map argument is ignored.
     */
    constructor(managerData: KeysetManagerData, map: LinkedHashMap<*, *>?) : this(21, managerData)

    constructor(view: View) : this(29, null) {
        // From API 30 (R) an ImeVisibilityController is stored and its view field is assigned
        // explicitly after construction; older releases get a LegacyImeVisibilityController.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = ImeVisibilityController(view)
            controller.view = view
            this.payload = controller
        } else {
            this.payload = LegacyImeVisibilityController(view)
        }
    }

    /**
     * Kind 28 copies arr into a new GrowableLongArray, so later writes to arr do not reach the
     * container; a null arr gives an empty list.
     */
    constructor(arr: LongArray?) : this(28, null) {
        val toUseData: GrowableLongArray
        if (arr != null) {
            val copyOf = Arrays.copyOf(arr, arr.size)
            toUseData = GrowableLongArray(copyOf.size)
            val listSize = toUseData.size
            // A negative size is reported through outOfRange, and the throw that follows ends the
            // constructor if that call returns.
            if (listSize < 0) {
                Preconditions.outOfRange("")
                throw java.lang.NullPointerException()
            }
            // An empty input skips all array work and leaves the list empty.
            if (!(copyOf.isEmpty())) {
                val newSize = copyOf.size + listSize
                var elements = toUseData.elements
                // Capacity grows to the larger of the needed size and 1.5 times the current
                // capacity: 10 slots with 16 needed give max(16, 15) = 16, while 10 slots with 12
                // needed give 15.
                if (elements.size < newSize) {
                    elements = Arrays.copyOf(elements, maxOf(newSize, (elements.size * 3) / 2))
                    toUseData.elements = elements
                }
                val currentSize = toUseData.size
                if (listSize != currentSize) {
                    ArrayOps.copyInto(copyOf.size + listSize, listSize, currentSize, elements, elements)
                }
                // The copied values go in at position listSize, and size then grows by their
                // count.
                ArrayOps.copyInto(listSize, 0, copyOf.size, copyOf, elements)
                toUseData.size = toUseData.size + copyOf.size
            }
        } else {
            toUseData = GrowableLongArray()
        }
        this.payload = toUseData
    }

    constructor(size: Int, kind: Int) : this(kind, null) {
        // Kind 14 builds size Poly objects the same way multiplyNtt builds its temporary; any
        // other kind wraps a zero-filled IntArray of length size through MutableStateFlowFactory.
        this.payload = if (kind == 14) Array(size) { i: Int -> Poly(0.toByte(), 15) } else MutableStateFlowFactory.create(IntArray(size))
    }

    /**
     * Builds the keyset held by the builder payload and wraps it with default options. It shares
     * the instance monitor with setPrimaryKey, so a build never runs while a primary change is in
     * progress.
     */
    @Synchronized open fun toKeyset(): KeysetManager {
        return KeysetManager.create((this.payload as KeysetHolder).build() as KeyPayload, KeysetOptions.DEFAULT)
    }

    /**
     * Snapshots the holder's current value into a new kind-22 Poly.
     */
    open fun toPolyVector(): Poly {
        return Poly(22, (this.payload as VectorHolder).current())
    }

    override fun execute(u: SuspendBiFunction, heb: UpdateContinuation): Any? {
        // Wraps u in a SuspendCallWrapper before delegating, so the inner provider receives the
        // wrapper rather than u itself.
        return (this.payload as DataProvider).execute(SuspendCallWrapper(u, null, 5), heb)
    }

    override fun toLongPair(x: Float, y: Float): Long {
        val matrix = this.payload as FloatArray
        // The point travels through MatrixMath as one Long, with x's raw float bits in the high 32
        // bits and y's in the low 32. Masking y with 0xFFFFFFFF stops a negative y from
        // sign-extending over x. The result is split the same way and repacked by Offsets.pack.
        val mapped = MatrixMath.mapPoint(
            (((x.toRawBits().toLong()) shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)),
            matrix
        )
        return Offsets.pack(Float.fromBits((mapped shr 32).toInt()), Float.fromBits((mapped and 0xFFFFFFFFL).toInt()))
    }

    open fun resolvePath(path: String): String {
        // An empty path is joined as "/", and the result is then passed through
        // PathUtils.dropSuffix with "/". For root "r" and API prefix "api", joinUrl gives "r/api/"
        // before that step.
        return if (path.length == 0) {
            PathUtils.dropSuffix("/", this.joinUrl((this.payload as UrlConfig).apiPrefix, "/"))
        } else this.joinUrl((this.payload as UrlConfig).apiPrefix, path)
    }

    /**
     * Runs a scoped block for source. An AbortException whose owner is this container ends the
     * call quietly, as a normal return.
     */
    open suspend fun callSuspending(source: TaskCoroutine) {
        try {
            Scopes.runScoped(ScopedBlock(this, source, null, 14))
        } catch (e: AbortException) {
            // aborts raised for another owner are passed on
            if (e.owner !== this) {
                throw e
            }
        }
    }

    @Synchronized
    @Throws(GeneralSecurityException::class)
    open fun setPrimaryKey(id: Int) {
        // Scans the keys by index, and the first key whose id matches decides the outcome.
        var i = 0
        while (i < ((this.payload as KeysetHolder).instance as KeyPayload).keyCount()) {
            val k = ((this.payload as KeysetHolder).instance as KeyPayload).getKey(i)
            if (k.keyId() == id) {
                // Only an ENABLED key may become primary; a disabled match stops the scan with an
                // exception instead of looking on for another key with the same id.
                if (k.status() != StatusEnum.ENABLED) {
                    throw GeneralSecurityException("cannot set key as primary because it's not enabled: $id")
                }

                val builder: KeysetBuilder = this.payload as KeysetHolder
                // copyOnWrite is called before setPrimaryKeyId, following the builder's pattern of
                // copying a shared instance before any write.
                builder.copyOnWrite()
                (builder.instance as KeyPayload).setPrimaryKeyId(id)
                return
            }

            ++i
        }
        // Reached when no key has the id, including when the keyset is empty.
        throw GeneralSecurityException("key not found: $id")
    }

    /**
     * Writes each polynomial into bs at offset i plus polyW1PackedBytes times its index, with the
     * packing width chosen by that polynomial's gamma2. Any other gamma2 writes nothing for that
     * polynomial.
     */
    open fun packCoefficients(z: ParamSet, bs: ByteArray, i: Int) {
        var idx = 0
        while (idx < (this.payload as Array<IdPool>).size) {
            val factor = (this.payload as Array<IdPool>)[idx]
            val ix = z.polyW1PackedBytes * idx + i
            val coeffs = factor.data as IntArray
            val gamma2 = (factor.params as ParamSet).gamma2
            // Example: coefficients 1, 2, 3 and 4 give the bytes 1 | 2<<6 = 0x81, 2>>2 | 3<<4 =
            // 0x30 and 3>>4 | 4<<2 = 0x10, and 64 groups write 192 bytes. Each coefficient must
            // fit in 6 bits, or its high bits spill into the next field.
            if (gamma2 == 95232) {
                // 6 bits per coefficient: 4 coefficients into 3 bytes
                for (j in 0 until 64) {
                    val base = ix + (3 * j)
                    val offset = 4 * j
                    bs[base] = (coeffs[offset] or (coeffs[offset + 1] shl 6)).toByte()
                    bs[base + 1] = ((coeffs[offset + 1] shr 2) or (coeffs[offset + 2] shl 4)).toByte()
                    bs[base + 2] = ((coeffs[offset + 2] shr 4) or (coeffs[offset + 3] shl 2)).toByte()
                }
            } else if (gamma2 == 261888) {
                // 4 bits per coefficient: 2 coefficients into 1 byte
                for (j in 0 until 128) {
                    bs[ix + j] = (coeffs[2 * j] or (coeffs[2 * j + 1] shl 4)).toByte()
                }
            }
            idx++
        }
    }

    /**
     * Overwrites each polynomial of this vector with the coefficient-wise Montgomery product of
     * ycb1 and the matching polynomial of b. ycb1 is the same multiplier for every entry, and the
     * old contents of this are ignored.
     */
    open fun pointwiseMul(ycb1: IdPool, b: PolyContainer) {
        for (i in 0 until (this.payload as Array<IdPool>).size) {
            val a_i = (this.payload as Array<IdPool>)[i]
            val b_i = (b.payload as Array<IdPool>)[i]
            val a_iCoeffs = a_i.data as IntArray
            val cCoeffs = ycb1.data as IntArray
            val bCoeffs_i = b_i.data as IntArray
            for (j in 0 until 256) {
                // The product is formed as a Long, so two 32-bit coefficients cannot overflow
                // before the reduction.
                a_iCoeffs[j] = Flows.montgomeryReduce(cCoeffs[j].toLong() * bCoeffs_i[j])
            }
        }
    }

    open fun transformNtt() {
        // Dispatches on kind because each layout stores its coefficients differently; kind 13
        // delegates to IdPool.ntt.
        when (this.kind) {
            13 -> {
                for (i in 0 until (this.payload as Array<IdPool>).size) {
                    (this.payload as Array<IdPool>)[i].ntt()
                }
            }
            14 -> {
                for (i in 0 until (this.payload as Array<Poly>).size) {
                    val coeffs: ShortArray = ((this.payload as Array<Poly>)[i]).data as ShortArray
                    // k advances once per block, so the zetas are read in the order 1, 2, 3 and so
                    // on. len halves from 128 to 2, which gives seven layers and uses 127 zetas.
                    var k = 1
                    var len = 128
                    while (len >= 2) {
                        var start = 0
                        while (start < 256) {
                            val zeta = ShortTables.ZETAS[k++]
                            var j = start
                            while (j < start + len) {
                                // Butterfly: t is zeta times the upper value, reduced, and the
                                // pair becomes (a + t, a - t). The upper slot is written first
                                // because it still needs the old a.
                                val t = MathUtils.montgomeryReduce(coeffs[j + len] * zeta)
                                coeffs[j + len] = (coeffs[j] - t).toShort()
                                coeffs[j] = (coeffs[j] + t).toShort()
                                j++
                            }
                            // After the inner loop, j equals start + len, so start jumps by 2·len
                            // to the next block.
                            start = j + len
                        }
                        len = len shr 1
                    }
                    ((this.payload as Array<Poly>)[i]).reduce()
                }
            }
            else -> {
                for (i in 0 until (this.payload as Array<MultiStateHolder>).size) {
                    val poly: MultiStateHolder = (this.payload as Array<MultiStateHolder>)[i]
                    val source = poly.data as IntArray
                    // This branch transforms a copy of the coefficients and stores it back through
                    // poly.data instead of editing the source array in place.
                    val coeffs: IntArray = ArrayCopy.copyOfRange(0, source.size, source)
                    // Because k is pre-incremented, the first zeta read is TABLE[1]. len halves
                    // from 128 down to 1, so eight layers use entries 1 through 255.
                    var k = 0
                    var len = 128
                    while (len > 0) {
                        var start = 0
                        while (start < 256) {
                            val zeta = IntZetas.TABLE[++k]
                            var j = start
                            while (j < start + len) {
                                // The product is formed as a Long because zeta times a coefficient
                                // can overflow an Int.
                                val t = IntReduction.montgomeryReduce(zeta.toLong() * coeffs[j + len])
                                coeffs[j + len] = coeffs[j] - t
                                coeffs[j] += t
                                j++
                            }
                            start = j + len
                        }
                        len = len ushr 1
                    }
                    poly.data = coeffs
                }
            }
        }
    }

    open suspend fun emitValue(collector: ArchiveDecodingCollector) {
        // Collects the state into collector; if collect ever returns, NothingGuard.fail() is
        // reached, so a normal completion is treated as a failure.
        val state = this.payload as ObservableState
        state.collect(collector)
        NothingGuard.fail()
    }

    override fun toString(): String {
        // Only kind 15 gets custom text; every other kind uses the default Object form.
        if (this.kind != 15) {
            return super.toString()
        }
        // For two rows the output is "\n[Inner Matrix 0 <row0>,\nInner Matrix 1 <row1>]", with
        // separators only between rows.
        var result = "\n["
        val rows: Array<MultiStateHolder> = this.payload as Array<MultiStateHolder>

        for (i in rows.indices) {
            result = (StringBuilder(result).append("Inner Matrix ")).append(i).append(" ")
                .append(rows[i].toString()).toString()
            if (i == rows.size - 1) continue
            result = "$result,\n"
        }
        return "$result]"
    }

    /**
     * Splits each coefficient a into a1 = (a + 4095) >> 13 and a0 = a - a1·8192, so a = a1·8192 +
     * a0 with a0 in -4095..4096. For example, 12000 gives a1 = 1 and a0 = 3808, and 4097 gives a1
     * = 1 and a0 = -4095. The previous contents of b are overwritten.
     */
    open fun decompose(b: PolyContainer) {
        for (i in 0 until (this.payload as Array<IdPool>).size) {
            val cCoeffs = ((this.payload as Array<IdPool>)[i]).data as IntArray
            val bCoeffs = ((b.payload as Array<IdPool>)[i]).data as IntArray
            for (j in 0 until 256) {
                // high part stays here, low part goes to b
                val a_j = cCoeffs[j]

                val a1 = (a_j + 4095) shr 13
                val a0 = a_j - (a1 shl 13)

                cCoeffs[j] = a1
                bCoeffs[j] = a0
            }
        }
    }

    override fun openOutputStream(): OutputStream {
        // The MultiStateHolder's data must already be the BufferOutputStream, and that same object
        // is returned.
        return (this.payload as MultiStateHolder).data as BufferOutputStream
    }

    /**
     * Completes the editor with true and looks up the entry's snapshot under the same cache lock,
     * so no other thread holding that lock can act between the two steps. Returns null when the
     * lookup finds nothing.
     */
    open fun openEditor(): ResultContainer? {
        val editor = this.payload as WriterState
        val cache = editor.cache as DiskCache
        val snapshot: ReleaseHandle? = synchronized(cache.lock) {
            editor.complete(true)
            cache.get((editor.entry as EditorState).key)
        }
        return if (snapshot != null) ResultContainer(snapshot) else null
    }

    /**
     * Marks slot 1 as written and returns the dirty file at index 1. All of this runs under the
     * cache lock, and it fails once the editor is closed.
     */
    open fun getEditedEntry(): Entry {
        val editor = this.payload as WriterState
        val diskCache = editor.cache as DiskCache
        return synchronized(diskCache.lock) {
            if (editor.closed) {
                throw IllegalStateException("editor is closed")
            }
            (editor.written as BooleanArray)[1] = true
            val file = (editor.entry as EditorState).dirtyFiles[1] as Entry
            val fileSystem = diskCache.fileSystem
            // A missing file is created empty by opening and closing a sink, so the caller always
            // gets a path that exists.
            if (!fileSystem.exists(file)) {
                val closeable: Closeable = fileSystem.sink(file)
                try {
                    closeable.close()
                } catch (e: RuntimeException) {
                    // Runtime failures from close still propagate; only checked exceptions are
                    // dropped.
                    throw e
                } catch (_: Exception) {
                    // other close failures are ignored
                }
            }
            file
        }
    }

    /**
     * Matrix-vector product: for each row i of this kind-16 matrix, b[i] becomes the sum over l of
     * row[l] times b1[l], each term Montgomery-reduced. The first term is assigned and later ones
     * are added, so b need not be cleared first. The sum itself is not reduced here.
     */
    open fun multiplyAccumulate(b: PolyContainer, b1: PolyContainer) {
        val vector = b1.payload as Array<IdPool>
        for (i in 0 until (this.payload as Array<PolyContainer>).size) {
            val row = (this.payload as Array<PolyContainer>)[i].payload as Array<IdPool>
            val b_i: IdPool = (b.payload as Array<IdPool>)[i]
            val accCoeffs: IntArray = b_i.data as IntArray
            // The row length comes from b_i's dilithiumL rather than from the size of the row
            // array.
            val count = (b_i.params as ParamSet).dilithiumL
            val cCoeffs: IntArray = row[0].data as IntArray
            val sTimesCCoeffs: IntArray = vector[0].data as IntArray

            for (j in 0 until 256) {
                accCoeffs[j] = Flows.montgomeryReduce(cCoeffs[j].toLong() * sTimesCCoeffs[j])
            }

            for (l in 1 until count) {
                val aCoeffs: IntArray = row[l].data as IntArray
                val bCoeffs: IntArray = vector[l].data as IntArray

                for (j in 0 until 256) {
                    accCoeffs[j] += Flows.montgomeryReduce(aCoeffs[j].toLong() * bCoeffs[j])
                }
            }
        }
    }

    /**
     * Copies exactly 256 coefficients per polynomial from this container into b; the entry count
     * comes from this, so b must have at least as many entries.
     */
    open fun copyTo(b: PolyContainer) {
        for (i in 0 until (this.payload as Array<IdPool>).size) {
            System.arraycopy(
                ((this.payload as Array<IdPool>)[i]).data as IntArray, 0, ((b.payload as Array<IdPool>)[i]).data as IntArray, 0, 256
            )
        }
    }

    /**
     * Fills every matrix entry (i, j) with coefficients accepted by IdPool.rejectUniform from an
     * XOF seeded with rho and a 2-byte index.
     */
    open fun expandA(rho: ByteArray) {
        for (i in 0 until (this.payload as Array<PolyContainer>).size) {
            val container = (this.payload as Array<PolyContainer>)[i]
            // i << 8 puts the row in the high byte of the index: row 2, column 3 gives 0x0203,
            // which is absorbed little-endian as the bytes 0x03, 0x02.
            val length = i shl 8
            var j = 0
            while (j < (container.payload as Array<IdPool>).size) {
                val poly = (container.payload as Array<IdPool>)[j]
                val index = (length + j).toShort()
                val xof = (poly.symmetric as ContainerFour).xof128
                // The buffer holds the 840 squeezed bytes plus 2 more; a refill writes at most rem
                // + 168 bytes, which also fits.
                val xofState = ByteArray(840 + 2)
                // The reset comes before absorbing, so every entry starts from a fresh XOF state.
                xof.reset()
                val extra = byteArrayOf(index.toByte(), (index.toInt() shr 8).toByte())
                xof.absorb(rho, 0, rho.size)
                xof.absorb(extra, 0, extra.size)
                xof.squeeze(xofState, 0, 840)
                var offset = 840
                var last = IdPool.rejectUniform(poly, 0, 256, xofState, offset)
                while (last < 256) {
                    // keep the bytes left over from the previous block
                    val rem = offset % 3
                    for (k in 0 until rem) {
                        xofState[k] = xofState[offset - rem + k]
                    }
                    xof.squeeze(xofState, rem, 168)
                    offset = rem + 168
                    // Each refill asks only for the 256 - last coefficients still missing and
                    // writes them starting at index last.
                    last += IdPool.rejectUniform(poly, last, 256 - last, xofState, offset)
                }
                ++j
            }
        }
    }

    open fun resolveAssetPath(path: String): String {
        // Same as resolvePath, but built on the asset prefix.
        return if (path.length == 0) {
            PathUtils.dropSuffix("/", this.joinUrl((this.payload as UrlConfig).assetPrefix, "/"))
        } else this.joinUrl((this.payload as UrlConfig).assetPrefix, path)
    }

    override fun readBytes(): ByteArray {
        return (this.payload as MultiStateHolder).readBytes()
    }

    /**
     * Samples every polynomial through IdPool.rejectEta, using xof256 seeded with bs and a 2-byte
     * little-endian nonce that starts at s and rises by one per polynomial.
     */
    open fun expandMask(bs: ByteArray, s: Short) {
        var nonce: Short = s
        for (i in 0 until (this.payload as Array<IdPool>).size) {
            val factor = (this.payload as Array<IdPool>)[i]
            // Short addition wraps, so 32767 is followed by -32768, and the two-byte encoding
            // continues as 0x8000.
            val nextNonce = (nonce + 1).toShort()
            val xof = (factor.symmetric as ContainerFour).xof256
            val eta = (factor.params as ParamSet).dilithiumEta
            var C: Int
            // The first squeeze is 136 bytes for eta 2 and 272 bytes for eta 4; every later refill
            // is 136 bytes.
            if (eta == 2) {
                C = 136
            } else if (eta == 4) {
                C = 272
            } else {
                // Any other eta is reported through ErrorHandler.fail, then the method returns,
                // leaving this polynomial and all later ones untouched.
                ErrorHandler.fail("Wrong Dilithium Eta!")
                return
            }
            val state = ByteArray(C)
            xof.reset()
            val nonceEnc = byteArrayOf(nonce.toByte(), (nonce.toInt() shr 8).toByte())
            xof.absorb(bs, 0, bs.size)
            xof.absorb(nonceEnc, 0, 2)
            xof.squeeze(state, 0, C)

            val samples = IdPool.rejectEta(factor, 0, 256, state, C, eta)
            var last = samples
            while (last < 256) {
                xof.squeeze(state, 0, 136)
                last += IdPool.rejectEta(factor, last, (256 - last), state, 136, eta)
            }
            nonce = nextNonce
        }
    }

    override fun getSecureRandom(): SecureRandom {
        // Like the other JCA getters, looks the algorithm up only in the payload Provider;
        // getInstance throws if that provider lacks it.
        return SecureRandom.getInstance("DEFAULT", this.payload as Provider)
    }

    /**
     * Fills the 256-entry ShortArray from 128 bytes of XOF output over seed bytes 32..63 and b;
     * each coefficient is the difference of two 2-bit sums, so it lies in -2..2.
     */
    open fun sampleNoiseEta2(b: Byte, xof: Xof, seed: ByteArray) {
        val buffer = ByteArray(128)
        xof.absorb(seed, 32, 32)
        xof.update(b)
        xof.finish(buffer, 0, 128)
        for (i in 0 until 32) {
            val t = LittleEndian.toInt(i * 4, buffer)
            // sum of bit pairs
            val d = (t and 0x55555555) + ((t ushr 1) and 0x55555555)
            // Each 32-bit word yields 8 coefficients, so 32 words give all 256.
            for (j in 0 until 8) {
                val shift = j * 4
                (this.payload as ShortArray)[i * 8 + j] =
                    (((d ushr shift) and 3).toShort() - ((d ushr (shift + 2)) and 3).toShort()).toShort()
            }
        }
    }

    /**
     * Same pattern, but with 192 bytes read as 64 24-bit words of four coefficients each. Each
     * coefficient is the difference of two 3-bit sums, so it lies in -3..3.
     */
    open fun sampleNoiseEta3(b: Byte, xof: Xof, seed: ByteArray) {
        val buffer = ByteArray(192)
        xof.absorb(seed, 32, 32)
        xof.update(b)
        xof.finish(buffer, 0, 192)
        for (i in 0 until 64) {
            val t = LittleEndian.toInt24(i * 3, buffer)
            // sum of bit triples
            val d = (t and 0x249249) + ((t ushr 1) and 0x249249) + ((t ushr 2) and 0x249249)
            for (j in 0 until 4) {
                val shift = j * 6
                (this.payload as ShortArray)[i * 4 + j] =
                    (((d ushr shift) and 7).toShort() - ((d ushr (shift + 3)) and 7).toShort()).toShort()
            }
        }
    }

    /**
     * Subtracts b from this coefficient by coefficient, with no reduction, so the magnitudes can
     * grow.
     */
    open fun subtractFrom(b: PolyContainer) {
        for (i in 0 until (this.payload as Array<IdPool>).size) {
            val cCoeffs = ((this.payload as Array<IdPool>)[i]).data as IntArray
            val bCoeffs = ((b.payload as Array<IdPool>)[i]).data as IntArray
            for (j in 0 until 256) {
                cCoeffs[j] = (cCoeffs[j] - bCoeffs[j])
            }
        }
    }

    /**
     * k walks the table downward from 255, and each zeta is negated. len doubles from 1 to 128
     * over eight layers, running the forward layers in reverse order.
     */
    open fun inverseNtt() {
        for (i in 0 until (this.payload as Array<IdPool>).size) {
            val coefficients = ((this.payload as Array<IdPool>)[i]).data as IntArray
            var k = 256
            var len = 1
            while (len < 256) {
                var start = 0
                while (start < 256) {
                    val zeta = NttTablesB.ZETAS[--k] * -1
                    var j = start
                    while (j < start + len) {
                        val t = coefficients[j]
                        // t keeps the old upper... rather, t keeps the old a because a is
                        // overwritten first: a becomes a + b, and b becomes a - b, which is then
                        // multiplied by zeta and reduced.
                        coefficients[j] = coefficients[j + len] + t
                        coefficients[j + len] = t - coefficients[j + len]
                        coefficients[j + len] = Flows.montgomeryReduce(zeta.toLong() * coefficients[j + len])
                        j++
                    }
                    start = j + len
                }
                len = len shl 1
            }
            for (j in 0 until 256) {
                // final scaling of every coefficient
                coefficients[j] = Flows.montgomeryReduce(coefficients[j] * 41978L)
            }
        }
    }

    /**
     * Writes each Poly as 384 bytes, packing 128 pairs of 12-bit coefficients into 3 bytes each
     * after conditionalSubtractQ. For example, 0xABC and 0x123 become 0xBC, 0x3A and 0x12.
     */
    open fun encodeT1(bs: ByteArray) {
        for (i in 0 until (this.payload as Array<Poly>).size) {
            val poly = (this.payload as Array<Poly>)[i]
            val encoded = 384 * i
            poly.conditionalSubtractQ()
            for (j in 0 until 128) {
                val a_2j: Short = (poly.data as ShortArray)[2 * j]
                val a_2j1: Short = (poly.data as ShortArray)[2 * j + 1]
                bs[encoded + (3 * j)] = a_2j.toByte()
                bs[encoded + (3 * j) + 1] = ((a_2j.toInt() shr 8) or (a_2j1.toInt() shl 4)).toByte()
                bs[encoded + (3 * j) + 2] = (a_2j1.toInt() shr 4).toByte()
            }
        }
    }

    /**
     * A MinSideRatio is returned unchanged. Any other brush is wrapped in an InsetBrush with an
     * inset of minus half the stroke width, or 0 when there is no stroke; a width of 4 gives -2.
     */
    open fun applyStroke(op: Brush): Brush {
        if (op is MinSideRatio) {
            return op
        }
        val shaderBrushSpec = this.payload as StrokeHolder
        var center = 0.0f
        if (shaderBrushSpec.hasStroke()) {
            center = shaderBrushSpec.paint.strokeWidth / 2.0f
        }
        return InsetBrush(-center, op)
    }

    override fun getCipher(s: String): Cipher {
        return Cipher.getInstance(s, this.payload as Provider)
    }

    override fun getHandler(): StreamHandler {
        // Returns the MultiStateHolder payload's extra field, cast to StreamHandler.
        return (this.payload as MultiStateHolder).extra as StreamHandler
    }

    override fun logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Returns true as soon as one coefficient's absolute value reaches amount. An amount above
     * 1047552 returns true at the first coefficient visited, and an empty vector always returns
     * false.
     */
    open fun exceedsBound(amount: Int): Boolean {
        for (i in 0 until (this.payload as Array<IdPool>).size) {
            val cCoeffs = ((this.payload as Array<IdPool>)[i]).data as IntArray
            for (j in 0 until 256) {
                // absolute value of the coefficient against the bound
                if ((amount > 1047552) or (cCoeffs[j] - ((cCoeffs[j] shr 31) and (2 * cCoeffs[j])) >= amount)) {
                    return true
                }
            }
        }
        return false
    }

    override fun getMac(s: String): Mac {
        return Mac.getInstance(s, this.payload as Provider)
    }

    /**
     * Returns the trimmed baseUrl followed by prefix and path, each given a leading "/" when it
     * lacks one; an empty prefix adds nothing. For example, prefix "api" and path "v1" give root +
     * "/api/v1".
     */
    open fun joinUrl(base: String, path: String): String {
        val root = PathUtils.trimChar((this.payload as UrlConfig).baseUrl, '/')
        var prefix = PathUtils.trimChar(base, '/')
        var relative_path = path
        if (!StringOps.startsWith(relative_path, "/", false)) {
            relative_path = "/$relative_path"
        }
        if (prefix.length == 0) {
            prefix = ""
        } else if (!StringOps.startsWith(prefix, "/", false)) {
            prefix = "/$prefix"
        }
        return StringConcat.join(
            root,
            prefix,
            relative_path
        )
    }

    override fun getCertificateFactory(s: String): CertificateFactory {
        return CertificateFactory.getInstance(s, this.payload as Provider)
    }

    override fun getData(): DataHolder {
        return (this.payload as DataProvider).getData()
    }

    override fun getSecretKeyFactory(s: String): SecretKeyFactory {
        return SecretKeyFactory.getInstance(s, this.payload as Provider)
    }

    /**
     * Reverses encodeT1: reads 384 bytes per Poly starting at i + 384k and splits each 3-byte
     * group into two 12-bit values, so 0xBC, 0x3A, 0x12 give 0xABC and 0x123. Masking with 0xFF
     * undoes the sign extension of Byte.
     */
    open fun unpackCoefficients(i: Int, xb: ByteArray) {
        for (k in 0 until (this.payload as Array<Poly>).size) {
            val poly = (this.payload as Array<Poly>)[k]
            val index = k * 384 + i
            for (j in 0 until 128) {
                val x0 = xb.get(index + (3 * j)).toInt() and 0xFF
                val x1 = xb.get(index + (3 * j) + 1).toInt() and 0xFF
                val x2 = xb[index + (3 * j) + 2].toInt() and 0xFF

                (poly.data as ShortArray)[2 * j] = ((x0 or (x1 shl 8)) and 0xFFF).toShort()
                (poly.data as ShortArray)[2 * j + 1] = (((x1 shr 4) or (x2 shl 4)) and 0xFFF).toShort()
            }
        }
    }

    /**
     * Maps each result code to its name, logs it, then stores the code on the
     * ProfileInstallReceiver payload. Codes without a name, such as 9, log an empty message.
     */
    override fun onResult(resultCode: Int, data: Any?) {
        var resultDescription = ""
        resultDescription = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only codes 6, 7 and 8 are logged as errors, with data cast to Throwable, so for these
        // codes data must be a Throwable or null.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", resultDescription, data as Throwable?)
        } else {
            Log.d("ProfileInstaller", resultDescription)
        }
        (this.payload as ProfileInstallReceiver).setResultCode(resultCode)
    }

    override fun getKeyFactory(s: String): KeyFactory {
        return KeyFactory.getInstance(s, this.payload as Provider)
    }

    /**
     * Adds b to this coefficient by coefficient, without reduction.
     */
    open fun addInPlace(b: PolyContainer) {
        for (i in 0 until (this.payload as Array<IdPool>).size) {
            val cCoeffs = ((this.payload as Array<IdPool>)[i]).data as IntArray
            val bCoeffs = ((b.payload as Array<IdPool>)[i]).data as IntArray
            for (j in 0 until 256) {
                cCoeffs[j] = (cCoeffs[j] + bCoeffs[j])
            }
        }
    }

    override fun createSignature(s: String): Signature {
        return Signature.getInstance(s, this.payload as Provider)
    }

    override fun getAlgorithmParameters(s: String): AlgorithmParameters {
        return AlgorithmParameters.getInstance(s, this.payload as Provider)
    }

    override fun getDigest(s: String): MessageDigest {
        return MessageDigest.getInstance(s, this.payload as Provider)
    }

    /**
     * 0x7FE001 equals 8380417, the modulus in reduceModQ. c >> 31 is -1 only for negative c, so
     * non-negative values stay unchanged and, for example, -1 becomes 8380416.
     */
    open fun reduceAll() {
        for (i in 0 until (this.payload as Array<IdPool>).size) {
            val cCoeffs = ((this.payload as Array<IdPool>)[i]).data as IntArray
            for (j in 0 until 256) {
                // add q to negative coefficients
                cCoeffs[j] += (cCoeffs[j] shr 31) and 0x7FE001
            }
        }
    }

    open fun reduceModQ() {
        // Kind 12 reduces the single ShortArray; every other kind treats payload as an IdPool
        // vector. Example for kind 12: 5000 · 20159 >> 26 is 1, so 5000 becomes 5000 - 3329 =
        // 1671.
        when (this.kind) {
            12 -> {
                // Barrett reduction modulo 3329
                for (i in 0 until 256) {
                    (this.payload as ShortArray)[i] =
                        ((this.payload as ShortArray)[i] - (((((this.payload as ShortArray)[i].toInt() * 20159).shr(26)).toShort() * 3329).toShort())).toShort()
                }
            }
            else -> {
                // reduction modulo 8380417
                for (i in 0 until (this.payload as Array<IdPool>).size) {
                    val poly: IdPool = (this.payload as Array<IdPool>)[i]
                    val coeffs: IntArray = poly.data as IntArray
                    for (j in 0 until 256) {
                        // The quotient (c + 2^22) >> 23 picks how many times to subtract 8380417,
                        // as c / 2^23 rounded. For example, c = 10000000 gives quotient 1 and
                        // result 1619583, and c = 8380417 gives 0.
                        coeffs[j] = coeffs[j] - (((coeffs[j] + (1 shl 22)) shr 23) * 8380417)
                    }
                }
            }
        }
    }

    /**
     * True only for an in-range index whose slot content reports ENABLED at its position relative
     * to the interval start. Negative or too-large indices, and slots with no content, give false.
     */
    open fun isEnabledAt(i: Int): Boolean {
        if (i >= 0) {
            val notificationConfig = this.payload as NotificationConfig
            if (i < notificationConfig.size) {
                val interval = notificationConfig.intervalAt(i)
                val content = (interval.value as Slot).content
                // For example, i = 7 in an interval that starts at 5 asks the content for the type
                // at position 2.
                val localIndex = i - interval.startIndex
                if (content != null && content.typeAt(localIndex) === ComposableLambdas.ENABLED) {
                    return true
                }
            }
        }
        return false
    }

    companion object {
        @JvmStatic
        fun multiplyNtt(result: Poly, left: PolyContainer, right: PolyContainer, params: Params) {
            val temp = Poly(0.toByte(), 15)
            val rightPolys = right.payload as Array<Poly>
            Poly.multiplyNtt(result, (left.payload as Array<Poly>)[0], rightPolys[0])
            for (i in 1 until params.polyCount) {
                Poly.multiplyNtt(temp, (left.payload as Array<Poly>)[i], rightPolys[i])
                result.add(temp)
            }
            result.reduce()
        }

        @JvmStatic
        fun sampleUniform(b: PolyContainer, pos: Int, count: Int, buffer: ByteArray, size: Int): Int {
            var ctr = 0
            var off = 0
            while (ctr < count) {
                val next = off + 3
                if (next > size) {
                    break
                }
                val b0 = buffer[off].toInt() and 0xFF
                val b1 = buffer[off + 1].toInt() and 0xFF
                val d1 = ((b0 or (b1 shl 8)) and 0xFFF).toShort()
                // off moves by 2 here so the third byte is read at buffer[off]; off = next then
                // moves to the next group. For example, bytes 0x01, 0x23, 0x45 give d1 = 0x301 =
                // 769 and d2 = 0x452 = 1106.
                off += 2
                val d2 = ((((buffer[off].toInt() and 0xFF) shl 4) or (b1 shr 4)) and 0xFFF).toShort()
                // accept only values below 3329
                if (d1 < 3329) {
                    (b.payload as ShortArray)[pos + ctr] = d1
                    ctr++
                }
                // d2 is dropped when d1 has already filled the last requested slot.
                if (ctr < count && d2 < 3329) {
                    (b.payload as ShortArray)[pos + ctr] = d2
                    ctr++
                }
                off = next
            }
            return ctr
        }

        @JvmStatic
        fun fromKeyset(pz: KeysetManager): PolyContainer {
            try {
                val ca: CryptoFormat = pz.getKeyset()
                val builder = ca.dynamicMethod(5) as KeysetBuilder
                if (builder.defaultInstance != ca) {
                    builder.copyOnWrite()
                    KeysetBuilder.mergeFromInstance(builder.instance, ca)
                }
                return PolyContainer(2, builder as KeysetHolder)
            } catch (keyParseException: GeneralSecurityException) {
                // Security failures become an IllegalArgumentException with the original exception
                // as its cause.
                throw IllegalArgumentException("Cannot create KeysetManager: key cannot be serialized", keyParseException)
            }
        }
    }
}
