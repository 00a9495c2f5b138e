package unnamed

// Members of AppUtils4 that do not compile in the build yet; kept out of the build.

fun sendPendingIntent(pendingIntent: PendingIntent) {
    // Below API 34 no options bundle is sent, and CanceledException propagates to the caller.
    if (Build.VERSION.SDK_INT >= 34) {
        try {
            val options = ActivityOptions.makeBasic()
            if (Build.VERSION.SDK_INT >= 36) ActivityOptionsApi36.configure(options) else ActivityOptionsApi34.configure(options)
            pendingIntent.send(options.toBundle())
        } catch (e: PendingIntent.CanceledException) {
            Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $e")
        }
    } else {
        pendingIntent.send()
    }
}

private fun ConnectionState2.getStatusLabel(): String = when (this) {
    ConnectionState2.CONNECTED ->
        LocalizedStrings.byLanguage[LanguageTags.current()]?.connectedLabel
            ?: LocalizedStrings.fallback.connectedLabel
    ConnectionState2.AUTHENTICATING ->
        LocalizedStrings.byLanguage[LanguageTags.current()]?.authenticatingLabel
            ?: LocalizedStrings.fallback.authenticatingLabel
    ConnectionState2.CONNECTING -> LocalizedStrings.connectingLabel()
    ConnectionState2.ERROR ->
        LocalizedStrings.byLanguage[LanguageTags.current()]?.errorLabel
            ?: LocalizedStrings.fallback.errorLabel
    ConnectionState2.DISCONNECTED -> LocalizedStrings.disconnectedLabel()
}

internal fun Initialize1.averageStrokeWidth(): Int {
    if (lines.isEmpty()) {
        return 0
    }
    var runningValue = 0
    for (line in lines) {
        runningValue += line.strokeWidth
    }
    // Integer division truncates before startIndex is added. Widths 3 and 4 give 3 + startIndex,
    // while an empty list gives 0 without startIndex.
    return runningValue / lines.size + startIndex
}

@Composable
private fun IndicatorContent(indicator: ErrorStepIndicator, modifier: Modifier) {
    IndicatorCard(
        indicator.onClick,
        modifier,
        false,
        IndicatorShapes.rounded(0.0f),
        IndicatorCardDefaults.colors(Palette.cardContainer),
        null,
    ) {
        IndicatorBody(indicator)
    }
}

// Waits on the main pass until an event with flag bits 0x42 arrives whose changes all satisfy the check.
internal suspend fun EventAwaiter.awaitAllMatching(): EventChange {
    while (true) {
        val event: MotionEventClassifier = awaitEvent(EventPass.Main)
        val changes = event.changes
        // Events that do not match are dropped, and the loop waits for the next one.
        if ((event.flags and 0x42) != 0 && changes.fastAll { SyncFinalizer.isSatisfied(it) }) {
            return changes[0]
        }
    }
}

fun DownloadScheduler.cancelSyncRunNotification(syncTaskId: Long) {
    val locator = ServiceLocator.current ?: return
    val fileSystemPaths = (locator.scope.registry as Registry).getOrNull(FileSystemPaths::class) ?: return
    // Uses the same "SyncRun:<id>" key that postSyncNotification posts with. It returns silently
    // when no locator or FileSystemPaths is registered.
    UrlProvider.cancelKeyedNotification(fileSystemPaths, "SyncRun:$syncTaskId")
}

fun createWithMetadata(text: String, result: MessageResult): MessageText {
    MessageChecks.ensureUnsettledTypeComputed(result.source.value)
    return MessageText(text, result)
}

/**
 * Measures the cubics of [path] and records, for every [CubicSegment], the normalized progress
 * at the middle of its middle cubic.
 */
internal fun Duration2.measuredPath(path: PathData): MeasuredPath {
    val allSegments = mutableListOf<CubicCurve>()
    val cubicIndexes = mutableListOf<Pair<PathFeature, Int>>()
    path.features.fastForEach { feature ->
        feature.cubics.forEachIndexed { index, cubic ->
            if (feature is CubicSegment && index == feature.cubics.size / 2) {
                cubicIndexes.add(feature to allSegments.size)
            }
            allSegments.add(cubic)
        }
    }
    // scan starts at 0, so there is one entry more than the cubic count, and cubic i spans entries
    // i and i + 1. Example: lengths 2, 4, 2 give 0, 2, 6, 8, normalized to 0, 0.25, 0.75, 1.
    val segmentLengths = allSegments.scan(0f) { acc, curve ->
        // The length is the low half of the packed result.
        val measuredLength = Float.fromBits(
            (Duration2.closestProgress(curve, Float.POSITIVE_INFINITY) and 0xFFFFFFFFL).toInt()
        )
        require(measuredLength >= 0f) { "Measured cubic is expected to be greater or equal to zero" }
        acc + measuredLength
    }

    val totalLength = segmentLengths.last()

    val normalizedLengths = MutableFloatList(segmentLengths.size)
    segmentLengths.fastForEach { segmentLength -> normalizedLengths.add(segmentLength / totalLength) }

    val cubics: List<PathPoint> = buildList {
        cubicIndexes.fastForEach { pair ->
            val firstPoint = normalizedLengths[pair.second]
            val nextPoint = normalizedLengths[pair.second + 1]
            // With the example above, the cubic at index 1 gets (0.25 + 0.75) / 2 = 0.5.
            val halfPathProgress = (nextPoint + firstPoint) / 2f
            val progress = VectorMath.wrapProgress(halfPathProgress)
            val shape = pair.first
            add(PathPoint(progress, shape))
        }
    }

    return MeasuredPath(
        measurer = this,
        points = cubics,
        segments = allSegments,
        segmentLengths = normalizedLengths,
    )
}

internal fun resolveOverrideApi(settings: EncryptedSettings): ApiCall? {
    val configKey = settings.getString("pro.api.headerOverride")
    // An override that SafeUrlValidator.parse rejects falls back to the default base URL.
    val apiHost = SafeUrlValidator.parse(configKey ?: "")?.baseUrl ?: RetryHelper.defaults().baseUrl
    return resolveApiCall(settings, apiHost)
}

fun resolveApiCall(settings: EncryptedSettings, baseUrl: String): ApiCall? {
    val snapshot = AuthSessionStore.snapshot() ?: return null
    val session = snapshot.session
    val userDirectory = session.userUuid?.takeUnless(String::isBlank) ?: return null
    // Returns null when there is no snapshot, the user uuid is blank, the session is restricted or
    // the base URL is blank.
    if (!SessionChecks.isRestricted(session) && baseUrl.isNotBlank()) {
        return AuthSessionStore.runIfCurrent(snapshot) {
            SyncStateMachine(userDirectory, baseUrl, settings, snapshot)
        }
    }
    return null
}

suspend fun ProtocolInput.readUint16(): Int {
    val high = readByte().toInt() and 0xFF
    val low = readByte().toInt() and 0xFF
    // Big-endian. Masking each byte stops sign extension, so bytes 0x01 and 0x02 give 258.
    return (high shl 8) + low
}

@Throws(SslConnectionException::class)
suspend fun ProtocolInput.readTlsRecord(): TlsRecordResult {
    val code = readByte().toInt() and 0xFF
    // After masking, code is always within 0..255. An unmapped code throws
    // IllegalArgumentException, not SslConnectionException.
    val recordType = (if (code in 0 until 256) TlsRecordType.byCode[code] else null)
        ?: throw IllegalArgumentException("Invalid TLS record type code: $code")
    val contentType = readContentType()
    val frameSize = readUint16() and 0xFFFF
    // The limit is 2^14 + 2048 = 18432, the TLS ciphertext maximum. It is checked before
    // readPacket, so an oversized length never allocates.
    if (frameSize > 16384 + 2048) {
        throw SslConnectionException("Illegal TLS frame size: $frameSize", null)
    }
    val payload = readPacket(frameSize)
    return TlsRecordResult(recordType, contentType, payload)
}

suspend fun ProtocolInput.readContentType(): ContentType {
    val code = readUint16() and 0xFFFF
    return ContentType.byCode(code)
}

fun registerRectChangedCallback(
    node: NodeOwner,
    throttleMillis: Long,
    debounceMillis: Long,
    callback: Transformer,
): SpanNode {
    val layoutNode = NodeFactory.requireLayoutNode(node)
    val id = layoutNode.semanticsId
    val rectManager = (OwnerLookup.requireOwner(layoutNode) as Host).rectManager
    val scheduler = rectManager.throttledCallbacks
    // A debounce of 0 means the throttle interval is used as the delay.
    val delay = if (debounceMillis == 0L) throttleMillis else debounceMillis
    val entries = scheduler.entries
    val request = SpanNode(scheduler, id, throttleMillis, delay, node, callback)
    var existing = entries[id]
    if (existing == null) {
        entries[id] = request
        existing = request
    }
    // Requests for the same semantics id form a singly linked chain, and the first one is the map
    // entry.
    var tail: SpanNode = existing
    if (tail !== request) {
        // Append the new request at the end of the chain for this id.
        while (true) {
            val next = tail.next ?: break
            tail = next
        }
        tail.next = request
    }

    val parentNode = NodeFactory.requireLayoutNode(node.node)
    if (parentNode.rectState != -4) {
        val rects = rectManager.rects
        val index = rectManager.indexOf(parentNode)
        val values = rects.values as LongArray
        val slot = index + 2
        // The mask clears bits 63 and 60 and the OR sets them again, so the net effect is both
        // bits set and every other bit kept.
        values[slot] = values[slot] and 0x6FFFFFFFFFFFFFFFL or 0x9000000000000000uL.toLong()
    }
    // The manager is marked dirty even when the rect slot was skipped, so an update is always
    // scheduled.
    rectManager.isDirty = true
    rectManager.scheduleUpdate()

    return request
}

/**
 * Picks up to [desiredCount] well separated colors from [value], a map of ARGB colors to their population.
 * [fallbackColor] is returned alone when no color could be picked.
 * When [filter] is set, colors with low chroma or rare hues are left out.
 */
fun selectHues(
    value: Map<Int, Int>,
    desiredCount: Int,
    fallbackColor: Int?,
    filter: Boolean,
): MutableList<Int> {

    // Convert to `List<HctColor>`
    val hctCandidates = mutableListOf<HctColor>()
    val hueGroups = IntArray(360)
    var totalPopulation = 0.0
    for ((argb, population) in value) {
        HctColor(argb).also {
            hctCandidates.add(it)
            val hue = Math.floor(it.hue).toInt()
            hueGroups[hue] = hueGroups[hue] + population
            totalPopulation += population
        }
    }

    val hueProportions = DoubleArray(360)
    for (hue in 0..359) {
        val proportion = hueGroups[hue] / totalPopulation
        // Spreads each bin over 30 bins, hue - 14 through hue + 15, and wraps past 0 and 359.
        for (binWindow in hue - 14 until hue + 16) {
            var binIndex = binWindow % 360
            if (binIndex < 0) binIndex += 360
            hueProportions[binIndex] = hueProportions[binIndex] + proportion
        }
    }

    // Determine the useful hues from the proportions
    val vibrantColors = mutableListOf<VibrantColor>()
    hctCandidates.forEach { candidate ->
        val hue = candidate.hue
        val c = candidate.chroma
        var binIndex = Math.rint(hue).toInt() % 360
        if (binIndex < 0) binIndex += 360
        // Check if the color is useful
        if (filter.not() || c >= 5.0 && hueProportions[binIndex] > .01) {
            vibrantColors.add(
                VibrantColor(
                    candidate,
                    100.0 * hueProportions[binIndex] * 0.7 + if (c < 48) 0.1 * (c - 48.0) else 0.3 * (c - 48.0),
                ),
            )
        }
    }
    vibrantColors.sortWith(compareByDescending { it.score })

    // Pick colors whose hues are far enough apart, relaxing the gap until enough are found.
    val selectedColors = mutableListOf<HctColor>()
    // Each gap restarts the selection from scratch. If even a gap of 15 falls short of
    // desiredCount, that last selection is kept.
    outer@ for (minimumHueGap in 90 downTo 15) {
        selectedColors.clear()
        for (vibrantColor in vibrantColors) {
            val hct = vibrantColor.hct
            var oneHueTooClose = false
            hunter@ for (selectedColor in selectedColors) {
                // Calculate the distance between the two hues and check whether it is too small
                val hueGap = 180.0 - (abs(abs(hct.hue - selectedColor.hue) - 180.0))
                if (hueGap < minimumHueGap) {
                    oneHueTooClose = true
                    break@hunter
                }
            }
            if (oneHueTooClose.not()) selectedColors.add(hct)
            // The size is checked after adding, so the first candidate is always taken, even when
            // desiredCount is 0 or less.
            if (selectedColors.size >= desiredCount) break@outer
        }
    }

    // If we were not able to find useful hues, return the fallback color
    val result = mutableListOf<Int>()
    // The fallback is used only when nothing was selected, never alongside picked colors.
    if (selectedColors.isEmpty() && fallbackColor != null) {
        result.add(fallbackColor)
    }
    selectedColors.forEach { selectedColor -> result.add(selectedColor.argb) }
    return result
}
