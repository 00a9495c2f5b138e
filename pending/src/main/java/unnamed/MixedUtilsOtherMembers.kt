package unnamed

// Members of MixedUtils that do not compile in the build yet; kept out of the build.

        @JvmField
        var sharedState: SharedState? = null

        @JvmStatic
        fun findEntryByName(name: String, list: List<EntryGroup>): EntryGroup? {
            // Returns the first group containing name, or null if none does.
            return list.firstOrNull { name in it.names }
        }

        @JvmStatic
        fun findLastEntryOfType(list: List<EntryGroup>, type: EntryType): List<String> {
            // Returns an empty list when no group has the type.
            return list.lastOrNull { it.kind == type }?.names.orEmpty()
        }

        @JvmStatic
        fun buildNameIndex(list: List<EntryGroup>): Map<String, EntryGroup> {
            return buildMap {
                for (group in list) {
                    for (name in group.names) {
                        // The first group listing a name keeps it, which matches findEntryByName
                        // on duplicates.
                        if (!containsKey(name)) {
                            put(name, group)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun matchesSyncRun(entry: PlanEntry, run: SyncRunRef): Boolean {
            val target = run.target
            val runId = entry.runId
            // An entry without a runId never matches. The location is resolved only after the id
            // and endpoint agree.
            if (runId != null && runId == run.id && entry.endpoint == Helpers.endpointOf(target)) {
                val location = target.location()
                if (entry.name == TargetNames.resolve(location, location.settings.account.id)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun packPrecomputedTable(vector: Poly, params: ParamSetSimple): ByteArray {
            // Each of the params.count polynomials takes 320 bytes. params.totalSize minus 32 must
            // be at least count times 320, or copyInto throws.
            val bytes = ByteArray(params.totalSize - 32)
            for (j in 0 until params.count) {
                val poly = (vector.slots as Array<MultiStateHolder>)[j]
                val packed = ByteArray(320)
                // Packs 256 coefficients as four 10-bit values per 5 bytes. Each coefficient must
                // be below 1024, or its higher bits spill into the neighbouring value. Example: c0
                // = 0x3FF with the other three 0 gives bytes FF 03 00 00 00.
                for (i in 0 until 64) {
                    val coeffs = poly.primary as IntArray
                    val c0 = coeffs[4 * i]
                    packed[5 * i] = c0.toByte()
                    val c1 = coeffs[4 * i + 1]
                    packed[5 * i + 1] = ((c0 shr 8) or (c1 shl 2)).toByte()
                    val c2 = coeffs[4 * i + 2]
                    packed[5 * i + 2] = ((c1 shr 6) or (c2 shl 4)).toByte()
                    val c3 = coeffs[4 * i + 3]
                    packed[5 * i + 3] = ((c3 shl 6) or (c2 shr 4)).toByte()
                    packed[5 * i + 4] = (c3 shr 2).toByte()
                }
                packed.copyInto(bytes, j * 320, 0, 320)
            }
            return bytes
        }

        @JvmStatic
        fun rankDestinations(
            sizes: ArrayList<Long>,
            candidates: List<DestinationCandidate>,
            preferred: List<String> = emptyList()
        ): List<RankedDestination> {
            val now = SyncPaths.currentTimeMillis()
            // With no sizes the largest file counts as 0, so the size limit never blocks.
            val largest = sizes.maxOrNull() ?: 0L
            var total = 0L
            for (size in sizes) {
                if (size >= 0L && total <= Long.MAX_VALUE - size) {
                    total += size
                    continue
                }
                total = Long.MAX_VALUE
            }
            val ranked = candidates.map { candidate ->
                val blockers = buildList {
                    // Any blocker makes a candidate ineligible. Notes are informational, and the
                    // flag list keeps blockers ahead of notes.
                    if (!candidate.available) add(DestinationFlag.Unavailable)
                    if (!candidate.writable) add(DestinationFlag.ReadOnly)
                    val limit = candidate.maxFileSize
                    if (limit != null && largest > limit) add(DestinationFlag.FileTooLarge)
                }
                val eligible = blockers.isEmpty()
                val notes = buildList {
                    add(DestinationFlag.UnknownCapacity)
                    // A candidate last seen more than 60000 ms before now is marked Stale but
                    // stays eligible.
                    if (now - candidate.lastSeenAt > 60000L) add(DestinationFlag.Stale)
                    if (eligible) {
                        // Only eligible candidates get Preferred or Eligible, depending on whether
                        // their destination id is in preferred.
                        add(if (preferred.contains(candidate.destination.id)) DestinationFlag.Preferred else DestinationFlag.Eligible)
                    }
                }
                RankedDestination(candidate, eligible, blockers + notes)
            }
            val preferenceOrder = PreferenceOrder(SortLambdas(29), preferred)
            return ranked.sortedWith(
                WrappedComparator(19, WrappedComparator(18, WrappedComparator(17, preferenceOrder)))
            )
        }

        @JvmStatic
        fun checkUploadConflicts(uploadList: List<PlanEntry>) {
            var message = LocalizedStrings.SYNC_TARGET_CONFLICT

            // Two entries collide when kind, endpoint, name and target all match. The target is
            // the non-blank reference id, or the normalized path when the id is blank.
            val targetKeys = uploadList.map {
                val id = it.reference?.referenceId?.takeIf { ref -> !ref.isBlank() }
                listOf(
                    it.kind.name,
                    it.endpoint,
                    it.name,
                    id ?: SyncPaths.normalize(it.path, "/")
                )
            }

            // Duplicate keys are rejected at once. Otherwise every pair with the same kind,
            // endpoint and name is checked for one path lying under the other, which is quadratic
            // in the list size.
            if (targetKeys.distinct().size == targetKeys.size) {
                uploadList.forEachIndexed { index, entry ->
                    val sameTarget = uploadList.drop(index + 1).filter {
                        it.kind == entry.kind && it.endpoint == entry.endpoint && it.name == entry.name
                    }
                    for (item in sameTarget) {
                        if (SyncPaths.isDescendant(entry.path, item.path, "/") || SyncPaths.isDescendant(item.path, entry.path, "/")) {
                            // The message for the current language is used when one exists;
                            // otherwise the default constant stays. Only the first conflict is
                            // reported.
                            message = StringTables.byLanguage[AppUtil.getLanguageCode()]?.syncTargetConflict() ?: message
                            Failures.reject(message)
                            return
                        }
                    }
                }
            } else {
                message = StringTables.byLanguage[AppUtil.getLanguageCode()]?.syncTargetConflict() ?: message
                Failures.reject(message)
                return
            }
        }

        @JvmStatic
        suspend fun bufferBody(body: StreamBody): StreamBody {
            // A body that is already buffered is returned as is, so a second call does not read
            // the channel again.
            if (body is BufferedBody) {
                return body
            }
            val channel = body.source.channel
            // The rest of the channel is read fully into memory. Status, headers and source carry
            // over to the buffered body.
            val packet = ChannelIo.readRemaining(channel)
            val bytes = Helpers.readBytes(packet, -1)
            return BufferedBody(body.status, body.headers, body.source, bytes)
        }

        @JvmStatic
        fun screenFor(run: SyncRunSummary): Screen {
            val status = run.status
            // Both statuses open the preview. The flag tells the preview whether the run is
            // waiting on deletions.
            val needsPreview = status == SyncRunStatus.PreviewRequired || status == SyncRunStatus.PendingDeletions
            val id = run.id
            if (needsPreview) {
                return SyncRunPreviewScreen(id, status == SyncRunStatus.PendingDeletions)
            }
            return SyncRunDetailScreen(id)
        }

        // Squares a 224-bit number into a 448-bit result.
        @JvmStatic
        fun squareLimbs(x: IntArray, zz: IntArray) {
            // Output zz must hold 14 words and must not share storage with x, because x[1..6] are
            // read after zz[2..13] have been written.
            val x0 = x[0].toLong() and 0xFFFFFFFFL
            // The first pass stores each x[i] * x[i], for i from 6 down to 1, shifted right by one
            // bit into zz[2i] and zz[2i+1]. The bit shifted out of each square becomes the top bit
            // of the next lower word through carry.
            var zzIndex = 14
            var carry = 0
            var i = 6
            while (true) {
                val next = i - 1
                val xi = x[i].toLong() and 0xFFFFFFFFL
                val square = xi * xi
                zz[zzIndex - 1] = (carry shl 31) or (square ushr 33).toInt()
                zzIndex -= 2
                zz[zzIndex] = (square ushr 1).toInt()
                carry = square.toInt()
                // The loop breaks after i is 1, so x[0] squared is handled separately below.
                if (next <= 0) break
                i = next
            }
            val p0 = x0 * x0
            zz[0] = p0.toInt()
            val x1 = x[1].toLong() and 0xFFFFFFFFL
            val z2 = zz[2].toLong() and 0xFFFFFFFFL
            // From here the single cross products x[i] * x[j] with i greater than j are added onto
            // the halved squares. The final one-bit left shifts double the whole sum, which
            // restores the squares and doubles the cross products.
            val c1 = x1 * x0 + ((p0 ushr 33) or ((carry shl 31).toLong() and 0xFFFFFFFFL))
            val w1 = c1.toInt()
            // The low 33 bits of x0 * x0 go straight into zz[0] and bit 0 of zz[1]. Its remaining
            // bits entered c1 halved, and shifting w1 left by one restores them.
            zz[1] = ((p0 ushr 32).toInt() and 1) or (w1 shl 1)
            val x2 = x[2].toLong() and 0xFFFFFFFFL
            val z3 = zz[3].toLong() and 0xFFFFFFFFL
            val z4Word = zz[4]
            val c2 = x2 * x0 + (z2 + (c1 ushr 32))
            val w2 = c2.toInt()
            zz[2] = (w2 shl 1) or (w1 ushr 31)
            val m2 = InlineHelpers.mulAdd(x2, x1, c2 ushr 32, z3)
            val z4 = (z4Word.toLong() and 0xFFFFFFFFL) + (m2 ushr 32)
            val x3 = x[3].toLong() and 0xFFFFFFFFL
            val z5 = (zz[5].toLong() and 0xFFFFFFFFL) + (z4 ushr 32)
            var z6 = (zz[6].toLong() and 0xFFFFFFFFL) + (z5 ushr 32)
            val c3 = x3 * x0 + (m2 and 0xFFFFFFFFL)
            val w3 = c3.toInt()
            zz[3] = (w2 ushr 31) or (w3 shl 1)
            val m3 = InlineHelpers.mulAdd(x3, x1, c3 ushr 32, z4 and 0xFFFFFFFFL)
            val m4 = InlineHelpers.mulAdd(x3, x2, m3 ushr 32, z5 and 0xFFFFFFFFL)
            z6 += m4 ushr 32
            val x4 = x[4].toLong() and 0xFFFFFFFFL
            val z7 = (zz[7].toLong() and 0xFFFFFFFFL) + (z6 ushr 32)
            var z8 = (zz[8].toLong() and 0xFFFFFFFFL) + (z7 ushr 32)
            val c4 = x4 * x0 + (m3 and 0xFFFFFFFFL)
            val w4 = c4.toInt()
            zz[4] = (w3 ushr 31) or (w4 shl 1)
            val m5 = InlineHelpers.mulAdd(x4, x1, c4 ushr 32, m4 and 0xFFFFFFFFL)
            val m6 = InlineHelpers.mulAdd(x4, x2, m5 ushr 32, z6 and 0xFFFFFFFFL)
            val m7 = InlineHelpers.mulAdd(x4, x3, m6 ushr 32, z7 and 0xFFFFFFFFL)
            z8 += m7 ushr 32
            val x5 = x[5].toLong() and 0xFFFFFFFFL
            val z9 = (zz[9].toLong() and 0xFFFFFFFFL) + (z8 ushr 32)
            var z10 = (zz[10].toLong() and 0xFFFFFFFFL) + (z9 ushr 32)
            val c5 = x5 * x0 + (m5 and 0xFFFFFFFFL)
            val w5 = c5.toInt()
            zz[5] = (w4 ushr 31) or (w5 shl 1)
            val m8 = InlineHelpers.mulAdd(x5, x1, c5 ushr 32, m6 and 0xFFFFFFFFL)
            val m9 = InlineHelpers.mulAdd(x5, x2, m8 ushr 32, m7 and 0xFFFFFFFFL)
            val m10 = InlineHelpers.mulAdd(x5, x3, m9 ushr 32, z8 and 0xFFFFFFFFL)
            val m11 = InlineHelpers.mulAdd(x5, x4, m10 ushr 32, z9 and 0xFFFFFFFFL)
            z10 += m11 ushr 32
            val x6 = x[6].toLong() and 0xFFFFFFFFL
            val z11 = (zz[11].toLong() and 0xFFFFFFFFL) + (z10 ushr 32)
            var z12 = (zz[12].toLong() and 0xFFFFFFFFL) + (z11 ushr 32)
            val c6 = x6 * x0 + (m8 and 0xFFFFFFFFL)
            val w6 = c6.toInt()
            zz[6] = (w5 ushr 31) or (w6 shl 1)
            val m12 = InlineHelpers.mulAdd(x6, x1, c6 ushr 32, m9 and 0xFFFFFFFFL)
            val m13 = InlineHelpers.mulAdd(x6, x2, m12 ushr 32, m10 and 0xFFFFFFFFL)
            val m14 = InlineHelpers.mulAdd(x6, x3, m13 ushr 32, m11 and 0xFFFFFFFFL)
            val m15 = InlineHelpers.mulAdd(x6, x4, m14 ushr 32, z10 and 0xFFFFFFFFL)
            val m16 = InlineHelpers.mulAdd(x6, x5, m15 ushr 32, z11 and 0xFFFFFFFFL)
            z12 += m16 ushr 32
            val w7 = m12.toInt()
            zz[7] = (w7 shl 1) or (w6 ushr 31)
            val w8 = m13.toInt()
            zz[8] = (w7 ushr 31) or (w8 shl 1)
            val w9 = m14.toInt()
            zz[9] = (w8 ushr 31) or (w9 shl 1)
            val w10 = m15.toInt()
            zz[10] = (w9 ushr 31) or (w10 shl 1)
            val w11 = m16.toInt()
            zz[11] = (w10 ushr 31) or (w11 shl 1)
            val w12 = z12.toInt()
            zz[12] = (w11 ushr 31) or (w12 shl 1)
            // The top word takes the last carry before its own doubling. The bit shifted out of
            // zz[13] is dropped, since the square of a 224-bit number fits in 448 bits.
            zz[13] = ((zz[13] + (z12 ushr 32).toInt()) shl 1) or (w12 ushr 31)
        }

        @JvmStatic
        fun toBigInteger(x: IntArray): BigInteger {
            // Words are little-endian while BigInteger expects big-endian bytes, so word i lands
            // at byte offset (6 - i) * 4. Zero words are skipped because the buffer starts zeroed.
            val bytes = ByteArray(28)
            for (i in 0 until 7) {
                val word = x[i]
                if (word != 0) {
                    Platform.putIntBigEndian(bytes, word, (6 - i) shl 2)
                }
            }
            // Signum 1 reads the bytes as an unsigned magnitude.
            return BigInteger(1, bytes)
        }

        @JvmStatic
        fun applyFolderTypes(items: List<FileSimpleInfo>, groupsByName: Map<String, EntryGroup>): ArrayList<FileSimpleInfo> {
            val result = ArrayList<FileSimpleInfo>(items.size)
            for (item in items) {
                // Directories are always Folder. Other items take the kind of the group named by
                // their mimeType, or File if none.
                val newType = if (item.isDirectory) {
                    EntryType.Folder
                } else {
                    groupsByName[item.mimeType]?.kind ?: EntryType.File
                }
                var updated = item
                // Only items whose type differs are copied before the type is set; the rest are
                // added as the same instances.
                if (item.type != newType) {
                    updated = item.copy()
                    updated.type = newType
                }
                result.add(updated)
            }
            return result
        }

        // Writes the magnitude left-padded with zeros to the byte length of the given bit size.
        @JvmStatic
        fun writeAligned(out: PacketBuilder, bytes: ByteArray, bits: Int) {
            // BigInteger.toByteArray can add a leading zero sign byte, so leading zero bytes are
            // skipped and padding is recomputed. Example: bits 256 needs 32 bytes. A 33-byte array
            // with a sign byte starts at index 1 and needs no padding, while 30 significant bytes
            // get 2 zero bytes in front.
            val byteCount = (bits + 7) ushr 3
            val start = bytes.indexOfFirst { it != 0.toByte() }
            val padding = byteCount - (bytes.size - start)
            if (padding > 0) {
                SinkIo.writeFully(out, ByteArray(padding))
            }
            out.write(bytes, start, bytes.size)
        }

        @JvmStatic
        fun writeEcPoint(out: PacketBuilder, point: ECPoint, bits: Int) {
            val encoded = PacketBuilder()
            // Uncompressed point form: 0x04 followed by X and Y, each padded to the byte length of
            // bits.
            encoded.writeByte(4.toByte())
            writeAligned(encoded, point.affineX.toByteArray(), bits)
            writeAligned(encoded, point.affineY.toByteArray(), bits)
            // The length prefix is a single byte, so the encoding must stay within 255 bytes. For
            // bits 256 it is 1 + 32 + 32 = 65.
            out.writeByte(encoded.size.toInt().toByte())
            out.writePacket(encoded)
        }

        @JvmStatic
        suspend fun writeRecord(channel: WriteChannel, record: TlsRecord) {
            // TLS record header: content type, version major 3, version minor from record.version,
            // then a 16-bit length.
            ChannelWrites.writeByte(channel, record.type.code.toByte())
            ChannelWrites.writeByte(channel, 3.toByte())
            ChannelWrites.writeByte(channel, record.version.code.toByte())
            // The length is cut to 16 bits, so the packet must be shorter than 65536 bytes.
            val length = Packets.remaining(record.packet).toInt().toShort()
            channel.writeBuffer.writeShort(length)
            ChannelFlush.flushIfNeeded(channel)
            ChannelWrites.writePacket(channel, record.packet)
            channel.flush()
        }

        @JvmStatic
        @Throws(TlsException::class)
        fun writeHandshakeHeader(out: PacketBuilder, type: TlsHandshakeType, length: Int) {
            // The handshake length field is 24 bits wide, so 16777215 (2^24 - 1) is the largest
            // allowed value.
            if (length > 16777215) {
                throw TlsException("TLS handshake size limit exceeded: $length", null)
            }
            // The type goes in the top byte and the length in the low three bytes, so the type
            // code must fit in 8 bits.
            out.writeInt((type.code shl 24) or length)
        }

        @Composable
        @JvmStatic
        fun AnimatedSnackbarSlot(current: SnackbarEntry?, modifier: Modifier, content: @Composable (SnackbarEntry) -> Unit) {
            val paneTitle = stringResource(R.string.m3c_snackbar_pane_title)
            val state = remember { FadeState() }
            // The item list is rebuilt only when the shown entry changes. Earlier entries are kept
            // so they can finish their transition, and the new entry is appended only once.
            if (current != state.currentKey) {
                state.currentKey = current
                val keys = state.items.map { it.key as SnackbarEntry? }.toMutableList()
                if (!keys.contains(current)) {
                    keys.add(current)
                }
                state.items.clear()
                // A null current is stored as currentKey but gets no slot.
                for (entry in keys.filterNotNull()) {
                    state.items.add(FadeItem(entry) { children ->
                        SnackbarFadeTransition(entry, current, state, paneTitle, children)
                    })
                }
            }
            Box(modifier) {
                state.scope = currentRecomposeScope
                for (item in state.items) {
                    val entry = item.key as SnackbarEntry
                    // key(entry) ties each slot's composition state to its entry, so removing or
                    // reordering slots does not move transition state between entries.
                    key(entry) {
                        item.transition { content(entry) }
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun QueuedSnackbarHost(
            queue: SnackbarQueue,
            modifier: Modifier = Modifier,
            content: @Composable (SnackbarEntry) -> Unit = DefaultSnackbarContent.content
        ) {
            val current = queue.current
            val accessibilityManager = AccessibilityLocals.manager.current
            // Keyed on current, so the timeout restarts for each new entry and is cancelled if the
            // entry changes first.
            LaunchedEffect(current) {
                SnackbarTimeouts.awaitAndDismiss(current, accessibilityManager)
            }
            AnimatedSnackbarSlot(queue.current, modifier, content)
        }

        @Composable
        @JvmStatic
        fun SyncNotificationButton(notifications: Map<*, *>, onClick: () -> Unit, modifier: Modifier) {
            if (NotificationMaps.firstActive(notifications) == null) {
                return
            }
            Buttons.IconAction(onClick, modifier.testTag("sync-notification-view"), content = SyncNotificationContent.icon)
        }

        @Composable
        @JvmStatic
        fun ScreenLifecycleEffect(onEvent: (ScreenLifecycleEvent) -> Unit) {
            val lifecycle = LifecycleLocals.owner.current.lifecycle
            // rememberUpdatedState lets the observer call the latest onEvent without
            // re-registering on every recomposition.
            val currentOnEvent = rememberUpdatedState(onEvent)
            // Keyed on lifecycle, so a new owner gets a fresh observer and the old one is removed
            // on dispose.
            DisposableEffect(lifecycle) {
                val observer = ScreenLifecycleObserver(currentOnEvent)
                lifecycle.addObserver(observer)
                onDispose { lifecycle.removeObserver(observer) }
            }
        }

        @JvmStatic
        fun bigEndianToLong(length: Int, bytes: ByteArray?): Long {
            // Reads length bytes big-endian. Past 8 bytes the earliest ones are shifted out.
            // Example: 01 02 gives 258.
            var result = 0L
            if (bytes != null) {
                for (i in 0 until length) {
                    result = (result shl 8) or (bytes[i].toLong() and 0xff)
                }
                return result
            }
            // A null array yields 0 if NullInput.fail returns.
            NullInput.fail("in == null")
            return 0L
        }

        @JvmStatic
        fun cloneBytes(bytes: ByteArray?): ByteArray? {
            if (bytes != null) {
                val copy = ByteArray(bytes.size)
                System.arraycopy(bytes, 0, copy, 0, bytes.size)
                return copy
            }
            NullInput.fail("in == null")
            return null
        }

        @JvmStatic
        fun cloneByteArrays(arrays: Array<ByteArray?>): Array<ByteArray?>? {
            // Every entry is checked before any copying, so a null entry produces no partial copy.
            for (i in arrays.indices) {
                if (arrays[i] == null) {
                    NullInput.fail("in has null pointers")
                    return null
                }
            }
            val copy = arrayOfNulls<ByteArray>(arrays.size)
            // Each inner array is copied into a new array, so later writes to either side do not
            // reach the other.
            for (i in arrays.indices) {
                val source = arrays[i]!!
                val target = ByteArray(source.size)
                copy[i] = target
                System.arraycopy(source, 0, target, 0, source.size)
            }
            return copy
        }

        @JvmStatic
        fun copyBytesAtOffset(offset: Int, dst: ByteArray, src: ByteArray?) {
            // Checks run in order: null source, negative offset, then whether the copy fits in
            // dst.
            if (src != null) {
                if (offset >= 0) {
                    if (src.size + offset <= dst.size) {
                        for (i in src.indices) {
                            dst[offset + i] = src[i]
                        }
                        return
                    }
                    Failures.illegalArgument("src length + offset must not be greater than size of destination")
                    return
                }
                Failures.illegalArgument("offset hast to be >= 0")
                return
            }
            NullInput.fail("src == null")
        }

        @JvmStatic
        fun deserializeChecked(bs: ByteArray, c: Class<*>): Any? {
            val stream = ByteArrayInputStream(bs)
            val ois: ObjectInputStream = ClassFilteredObjectInputStream(c, stream)
            val obj = ois.readObject()
            val message: String
            // Only a stream holding exactly one object of type c is accepted. Trailing bytes or
            // another type call IoFailures.fail, and null is returned if that call returns.
            if (ois.available() == 0) {
                if (c.isInstance(obj)) {
                    return obj
                }
                message = "unexpected class found in ObjectInputStream"
            } else {
                message = "unexpected data found at end of ObjectInputStream"
            }
            IoFailures.fail(message)
            return null
        }

        @JvmStatic
        fun extractBytesAtOffset(src: ByteArray?, offset: Int, length: Int): ByteArray? {
            // Checks run in order: null source, negative offset, negative length, then bounds. A
            // length of 0 gives an empty array.
            if (src != null) {
                if (offset >= 0) {
                    if (length >= 0) {
                        if (offset + length <= src.size) {
                            val result = ByteArray(length)
                            for (i in 0 until length) {
                                result[i] = src[offset + i]
                            }
                            return result
                        }
                        Failures.illegalArgument("offset + length must not be greater then size of source array")
                        return null
                    }
                    Failures.illegalArgument("length hast to be >= 0")
                    return null
                }
                Failures.illegalArgument("offset hast to be >= 0")
                return null
            }
            NullInput.fail("src == null")
            return null
        }

        @JvmStatic
        fun filterFileItems(
            items: List<FileSimpleInfo>,
            showHiddenFiles: Boolean,
            types: List<EntryType>,
            searchQuery: String = "",
            order: SyncEvent,
            targetPaths: List<String>
        ): List<FileSimpleInfo> {
            var filtered = items

            if (!showHiddenFiles) {
                filtered = filtered.filter { !it.isHidden }
            }

            val activeTypes = types.filter { it != EntryType.Hidden }

            // With hidden files shown and Hidden selected, only hidden items remain. Hidden never
            // reaches the type matcher, and with hidden files off it has no effect.
            if (showHiddenFiles && types.contains(EntryType.Hidden)) {
                filtered = filtered.filter { it.isHidden }
            }

            // The remaining types are matched through TypeFilters.matchesTypes. An empty selection
            // keeps every item.
            if (activeTypes.isNotEmpty()) {
                val matchesTypes = TypeFilters.matchesTypes
                filtered = filtered.filter { item ->
                    matchesTypes(activeTypes, TypeMatcher(item, targetPaths)) as Boolean
                }
            }

            // The search is a case-insensitive substring match on the name, and an empty query
            // keeps everything.
            if (searchQuery.length > 0) {
                filtered = filtered.filter { item ->
                    item.name.contains(searchQuery, ignoreCase = true)
                }
            }

            // Sorting follows order.ordinal for ordinals 0 to 9. Any other ordinal throws
            // NoWhenBranchMatchedException, so a new SyncEvent constant needs a branch here.
            return when (order.ordinal) {
                0 -> filtered.sortedWith(KeyComparator(FileSortKeys(25), SortLambdas(8), 1))
                1 -> filtered.sortedWith(KeyComparator(FileSortKeys(26), SortLambdas(8), 0))
                2 -> filtered.sortedWith(WrappedComparator(8, FileSortKeys(27)))
                3 -> filtered.sortedWith(WrappedComparator(9, FileSortKeys(28)))
                4 -> filtered.sortedWith(KeyComparator(FileSortKeys(24), SortLambdas(8), 1))
                5 -> filtered.sortedWith(KeyComparator(FileSortKeys(29), SortLambdas(8), 1))
                6 -> filtered.sortedWith(SortLambdas(0))
                7 -> filtered.sortedWith(SortLambdas(2))
                8 -> filtered.sortedWith(SortLambdas(1))
                9 -> filtered.sortedWith(SortLambdas(3))
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun fromBigInteger(value: BigInteger): IntArray? {
            // Accepts only 0 to 2^224 - 1. Anything else calls Unreachable.badArgument, and null
            // is returned if that call returns.
            if (value.signum() >= 0 && value.bitLength() <= 224) {
                val words = IntArray(7)
                var rest = value
                for (i in 0 until 7) {
                    // toInt keeps the low 32 bits, so words fill least significant first.
                    words[i] = rest.toInt()
                    rest = rest.shiftRight(32)
                }
                return words
            }
            Unreachable.badArgument()
            return null
        }

        @JvmStatic
        fun findSavedStateRegistryOwner(view: View): SavedStateRegistryOwner? {
            // Walks from view toward the root and returns the nearest tagged owner. The walk stops
            // at the first parent that is not a View.
            var current: View? = view
            while (current != null) {
                val owner = current.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner
                if (owner != null) {
                    return owner
                }
                val parent = Platform.parentOf(current)
                current = parent as? View
            }
            return null
        }
