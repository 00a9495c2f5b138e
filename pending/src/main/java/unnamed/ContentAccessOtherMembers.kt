package unnamed

// Members of ContentAccess that do not compile in the build yet; kept out of the build.

    override fun createSignature(algorithm: String): Signature = Signature.getInstance(algorithm)

    override fun createCipher(transformation: String): Cipher = Cipher.getInstance(transformation)

    override fun createKeyFactory(algorithm: String): KeyFactory = KeyFactory.getInstance(algorithm)

    override fun createMessageDigest(algorithm: String): MessageDigest = MessageDigest.getInstance(algorithm)

    /**
     * "DEFAULT" is a named algorithm. getInstance throws NoSuchAlgorithmException if no provider
     * offers it.
     */
    override fun createSecureRandom(): SecureRandom = SecureRandom.getInstance("DEFAULT")

    override fun createMac(algorithm: String): Mac = Mac.getInstance(algorithm)

    override fun createCertificateFactory(type: String): CertificateFactory = CertificateFactory.getInstance(type)

    override fun createSecretKeyFactory(algorithm: String): SecretKeyFactory = SecretKeyFactory.getInstance(algorithm)

    override fun createAlgorithmParameters(algorithm: String): AlgorithmParameters = AlgorithmParameters.getInstance(algorithm)

    /**
     * Writes b and c as one fixed-width big-endian array: each value takes exactly
     * unsignedByteLength(a) bytes, b in the first half and c in the second. For example, with a
     * 32-byte a and b = 5, 31 zero bytes come before 0x05, and the result is always 64 bytes long.
     */
    override fun encode(a: BigInteger, b: BigInteger, c: BigInteger): ByteArray? {
        val stringId = BigIntegerSizes.unsignedByteLength(a)
        val bArr = ByteArray(stringId * 2)
        if (b.signum() < 0 || b.compareTo(a) >= 0) {
            Failures.illegalArgument("Value out of range")
            return null
        }
        var b2 = b.toByteArray()
        // toByteArray() can add a leading sign byte. For example, a 32-byte magnitude with its top
        // bit set comes back as 33 bytes, so max = 1 skips that byte. The range check above
        // ensures that what remains fits in stringId bytes.
        val max = Math.max(0, b2.size - stringId)
        val length = b2.size - max
        // Left-pads shorter values with zeros so each half keeps a fixed width and decode can
        // split at stringId.
        Arrays.fill(bArr, 0, stringId - length, 0.toByte())
        System.arraycopy(b2, max, bArr, stringId - length, length)
        if (c.signum() < 0 || c.compareTo(a) >= 0) {
            Failures.illegalArgument("Value out of range")
            return null
        }
        var b22 = c.toByteArray()
        val max2 = Math.max(0, b22.size - stringId)
        val length2 = b22.size - max2
        Arrays.fill(bArr, stringId, (stringId - length2) + stringId, 0.toByte())
        System.arraycopy(b22, max2, bArr, (stringId - length2) + stringId, length2)
        return bArr
    }

    /**
     * Inverse of encode. The input must be exactly twice the byte length of a, and each half is
     * read as an unsigned big-endian value that must be below a.
     */
    override fun decode(a: BigInteger, b: ByteArray): Array<BigInteger>? {
        val stringId = BigIntegerSizes.unsignedByteLength(a)
        if (b.size != stringId * 2) {
            Failures.illegalArgument("Encoding has incorrect length")
            return null
        }
        val q = b.copyOfRange(0, stringId)
        val b4 = BigInteger(1, q)
        if (b4.signum() < 0 || b4.compareTo(a) >= 0) {
            Failures.illegalArgument("Value out of range")
            return null
        }
        val q2 = b.copyOfRange(stringId, stringId + stringId)
        val b5 = BigInteger(1, q2)
        if (b5.signum() < 0 || b5.compareTo(a) >= 0) {
            Failures.illegalArgument("Value out of range")
            return null
        }
        return arrayOf(b4, b5)
    }

    override fun valueAt(buff: IndexedBuffer, idx: Int): Long = buff.offsets.longAt(idx)

    /**
     * a and b each pack two floats, the first in the high 32 bits and the second in the low 32
     * bits. If a fits inside b in both dimensions, the result is (1.0, 1.0) and nothing is scaled.
     * Otherwise the same fillMinDimension factor goes into both halves, so the aspect ratio is
     * kept.
     */
    override fun computeScaleFactor(a: Long, b: Long): Long {
        if (!(java.lang.Float.intBitsToFloat((a shr 32).toInt()) <= java.lang.Float.intBitsToFloat((b shr 32).toInt()) &&
            java.lang.Float.intBitsToFloat((a and 0xFFFFFFFFL).toInt()) <= java.lang.Float.intBitsToFloat((b and 0xFFFFFFFFL).toInt()))) {
            val maxNormalized = ScaleMath.fillMinDimension(a, b)
            val intBits = java.lang.Float.floatToRawIntBits(maxNormalized)
            return (intBits.toLong() shl 32) or (java.lang.Float.floatToRawIntBits(maxNormalized).toLong() and 0xFFFFFFFFL)
        }
        val one = 1.0f
        val intBitsOne = java.lang.Float.floatToRawIntBits(one)
        return (intBitsOne.toLong() shl 32) or (java.lang.Float.floatToRawIntBits(one).toLong() and 0xFFFFFFFFL)
    }

    override fun install(start: NodeScope, endCorner: CallbackFunction) {
        // endCorner must be an EventCallback, or this cast throws ClassCastException.
        val v = endCorner as EventCallback
        start.handlers.register(HandlerKeys.primary, CallbackInvoker(v, null, 1))
    }

    override fun arrangeVertically(direction: LayoutDensity, availableWidth: Int, sizes: IntArray, positions: IntArray) {
        SpaceLayout.placeSpaceBetween(availableWidth, sizes, positions, false)
    }

    override fun spacing(): Float = 0.0f

    override fun equivalent(a: Any?, b: Any?): Boolean = a == b

    /**
     * Same space-between placement as the vertical case. The last argument is true for
     * right-to-left, which places the elements from the other end.
     */
    override fun arrangeHorizontally(direction: LayoutDensity, totalSize: Int, element: IntArray, layoutDirection: LayoutDir, positions: IntArray) {
        if (layoutDirection == LayoutDir.Ltr) {
            SpaceLayout.placeSpaceBetween(totalSize, element, positions, false)
        } else {
            SpaceLayout.placeSpaceBetween(totalSize, element, positions, true)
        }
    }

    /**
     * c is a length, not an end index. With b = 4 and c = 3, bytes 4 to 6 are copied.
     */
    override fun copyRange(a: ByteArray?, b: Int, c: Int): ByteArray = Arrays.copyOfRange(a, b, c + b)

    /**
     * Reads the bounds from the hidden windowConfiguration of the activity's Configuration through
     * reflection. Only the four reflection failures fall back to the other calculator, and any
     * other exception propagates.
     */
    override fun currentWindowBounds(activity: Activity): Rect {
        val cf = activity.getResources().getConfiguration()
        val bounds: Rect = try {
            val wcField = Configuration::class.java.getDeclaredField("windowConfiguration")
            wcField.setAccessible(true)
            val wcConfig = wcField.get(cf)
            val getBounds = wcConfig.javaClass.getDeclaredMethod("getBounds")
            val rect = getBounds.invoke(wcConfig) as Rect
            // Returns a copy, so a caller that changes the Rect does not touch the Rect held by
            // the configuration.
            Rect(rect)
        } catch (e: Exception) {
            when (e) {
                is NoSuchFieldException,
                is NoSuchMethodException,
                is IllegalAccessException,
                is InvocationTargetException -> {
                    Log.w(WindowBoundsCalculatorCompanion.TAG, e)
                    SharedInstances.fallbackBoundsCalculator.currentWindowBounds(activity)
                }

                else -> throw e
            }
        }
        return bounds
    }

    suspend fun transferAsync(
        scope: FileAccess,
        path: String,
        offset: Long,
        target: TransferTarget,
        callback: EventCallback
    ): Result<Any?> {
        // The transfer runs on the io dispatcher, and its outcome is returned as a Result.
        val task = TransferTask(scope, path, offset, target, callback, null, 6)
        return CoroutineRunner.runIn(WorkDispatchers.io, task)
    }

    suspend fun copyRangeAsync(
        scope: FileAccess,
        path: String,
        offset: Long,
        length: Long,
        position: Long,
        bufferSize: Int,
        onProgress: EventCallback,
        onComplete: EventCallback
    ): Result<Any?> {
        val task = CopyRangeTask(scope, path, offset, length, position, bufferSize, onProgress, onComplete, null)
        return CoroutineRunner.runIn(WorkDispatchers.io, task)
    }

    suspend fun writeBytesAsync(
        scope: FileAccess,
        path: String,
        offset: Long,
        bytes: ByteArray,
        expectedSize: Long
    ): Result<Any?> {
        val task = WriteBytesTask(scope, path, offset, bytes, expectedSize, null)
        return CoroutineRunner.runIn(WorkDispatchers.io, task)
    }

        var sharedConfig: SharedConfig? = null

        /**
         * The first value is horizontal and the second vertical: -1 is the start or top, 0 the
         * center, and 1 the end or bottom.
         */
        @JvmField
        val TOP_LEFT = PointAlignment(-1.0f, -1.0f)

        @JvmField
        val TOP_CENTER = PointAlignment(0.0f, -1.0f)

        @JvmField
        val TOP_RIGHT = PointAlignment(1.0f, -1.0f)

        @JvmField
        val CENTER_LEFT = PointAlignment(-1.0f, 0.0f)

        @JvmField
        val CENTER = PointAlignment(0.0f, 0.0f)

        @JvmField
        val CENTER_RIGHT = PointAlignment(1.0f, 0.0f)

        @JvmField
        val BOTTOM_LEFT = PointAlignment(-1.0f, 1.0f)

        @JvmField
        val BOTTOM_CENTER = PointAlignment(0.0f, 1.0f)

        @JvmField
        val BOTTOM_RIGHT = PointAlignment(1.0f, 1.0f)

        @JvmField
        val ALIGN_START = HorizontalBias(-1.0f)

        @JvmField
        val ALIGN_MIDDLE = HorizontalBias(0.0f)

        val ALIGN_END = HorizontalBias(1.0f)

        @JvmField
        val FLOAT_START = VerticalBias(-1.0f)

        val FLOAT_MIDDLE = VerticalBias(0.0f)

        val FLOAT_END = VerticalBias(1.0f)

        val fetcher = ResourceFetcher()

        val UNSPECIFIED_SIZE = PackedSize(9205357640488583168L)

        /**
         * Returns null, with an illegal-argument failure recorded, when no factory is registered
         * under keyTemplate.
         */
        fun getAeadCipher(keyTemplate: String): AeadCipher? {
            val services = AeadCiphers.factories
            val registered = services.get(keyTemplate) as CipherFactory?
            if (registered != null) {
                return registered.create() as AeadCipher
            }
            val error = "Unknown AEADCipher $keyTemplate"
            Failures.illegalArgument(error)
            return null
        }

        /**
         * Interface addresses plus the loopback literals, with empty or unnormalizable entries
         * dropped. The set removes duplicates, such as "::1" reported by an interface too.
         */
        fun getLocalHosts(): Set<String> {
            val bracketOpen = "["
            val bracketClose = "]"
            val localHosts = NetworkAddresses.list(AddressFamily.ALL) + listOf("127.0.0.1", "localhost", "::1")
            val mapResult = ArrayList<String>(localHosts.size)

            // Strip whitespace and IPv6 brackets from each host
            val iterator = localHosts.iterator()
            while (iterator.hasNext()) {
                val host = iterator.next() as String
                // Bracketed IPv6 literals are unwrapped, so " [::1] " becomes "::1".
                val final = StringOps.stripPrefix(bracketOpen, StringOps.trim(host).toString())
                val next = StringOps.stripSuffix(bracketClose, final)
                mapResult.add(next)
            }

            val filteredResult = ArrayList<String>()
            val mappedIterator = mapResult.iterator()
            while (mappedIterator.hasNext()) {
                val host = mappedIterator.next()
                val normalized = HostNames.normalize(host)
                if (normalized != null) {
                    filteredResult.add(normalized)
                }
            }

            val validResult = ArrayList<String>()
            val validIterator = filteredResult.iterator()
            while (validIterator.hasNext()) {
                val host = validIterator.next()
                if (host.length > 0) {
                    validResult.add(host)
                }
            }

            val localSet = validResult.toSet()
            return localSet
        }

        /**
         * "HMACT64" is built on MD5 with 64-byte inner and outer pads, matching MD5's 64-byte
         * block size. Any other name goes to NamedMac.
         */
        @JvmStatic
        fun createHmac(stringId: String): MacEngine {
            val isHmacT64 = Objects.equals(stringId, "HMACT64")
            if (isHmacT64) {
                val messageDigest = DigestEngine("MD5")
                val mac = PaddedHmac(12, false)
                mac.innerPad = ByteArray(64)
                mac.outerPad = ByteArray(64)
                mac.digest = messageDigest
                return mac
            }

            val hmac = NamedMac(stringId)
            return hmac
        }
