package unnamed

// Members of AppUtilsKt that do not compile in the build yet; kept out of the build.

fun resolveOverride(
    base: OverrideMode,
    automatic: OverrideMode,
    edit: OverrideMode,
    value: OverrideMode?
): OverrideMode {
    // A null value always yields the edit mode.
    if (value == null) {
        return edit
    }
    // Under BaseMode, a shared value passes through only when the automatic mode is shared too,
    // and a forced value always passes through; anything else falls back to base.
    if (base is BaseMode) {
        if (automatic is SharedMode && value is SharedMode) {
            return value
        }
        return if (value is ForcedMode) value else base
    }
    return value
}

fun DrawSurface.drawPainter(
    painter: SerialUtils,
    brush: FillBrush,
    alpha: Float = 1.0f
) {
    val style = FillStyle.instance
    when (painter) {
        is DelegateWrapper -> {
            val rect = painter.delegate
            this.drawRectBrush(
                brush,
                (rect.left.toRawBits().toLong() shl 32) or (rect.top.toRawBits().toLong() and 0xFFFFFFFFL),
                packSize(rect),
                alpha,
                style,
                null,
                3
            )
        }
        is RoundedOutline -> {
            val path = painter.path
            if (path != null) {
                this.drawPathBrush(path, brush, alpha, style, null, 3)
            } else {
                val rrect = painter.roundRect
                // Only the x radius of the top-left corner, the high 32 bits, is read, and it is
                // used for both x and y of every corner.
                val radius = Float.fromBits((rrect.topLeftRadius shr 32).toInt())
                this.drawRoundRectBrush(
                    brush,
                    (rrect.left.toRawBits().toLong() shl 32) or (rrect.top.toRawBits().toLong() and 0xFFFFFFFFL),
                    (rrect.width().toRawBits().toLong() shl 32) or (rrect.height().toRawBits().toLong() and 0xFFFFFFFFL),
                    (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xFFFFFFFFL),
                    alpha,
                    style,
                    null,
                    3
                )
            }
        }
        is GenericOutline -> {
            this.drawPathBrush(painter.path, brush, alpha, style, null, 3)
        }
        else -> {
            Unreachable.noMatch()
        }
    }
}

fun DrawSurface.drawPainterSized(
    painter: SerialUtils,
    size: Long
) {
    val style = FillStyle.instance
    when (painter) {
        is DelegateWrapper -> {
            val rect = painter.delegate
            this.drawRectColor(
                size,
                (rect.left.toRawBits().toLong() shl 32) or (rect.top.toRawBits().toLong() and 0xFFFFFFFFL),
                packSize(rect),
                1.0f,
                style,
                null,
                3
            )
        }
        is RoundedOutline -> {
            val path = painter.path
            if (path != null) {
                this.drawPathColor(path, size, 1.0f, style)
            } else {
                val rrect = painter.roundRect
                val radius = Float.fromBits((rrect.topLeftRadius shr 32).toInt())
                this.drawRoundRectColor(
                    size,
                    (rrect.left.toRawBits().toLong() shl 32) or (rrect.top.toRawBits().toLong() and 0xFFFFFFFFL),
                    (rrect.width().toRawBits().toLong() shl 32) or (rrect.height().toRawBits().toLong() and 0xFFFFFFFFL),
                    (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xFFFFFFFFL),
                    style
                )
            }
        }
        is GenericOutline -> {
            this.drawPathColor(painter.path, size, 1.0f, style)
        }
        else -> {
            Unreachable.noMatch()
        }
    }
}

fun toSummary(entry: DetailedEntry): EntrySummary {
    return EntrySummary(entry.primary, entry.secondary)
}

val taskAltIcon: hw5
    get() {
        // The icon is built on first access and then returned from the cached field.
        if (_taskAltIcon != null) {
            return _taskAltIcon!!
        }
        val outerGroup = ImageVectorBuilder("Filled.TaskAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val style = StringSplitUtil.DEFAULT_MODE
        val brush = SolidFill(ColorValue.Black)
        val builder = FormatUtil.createBounds(22.0f, 5.18f, 10.59f, 16.6f)
        builder.lineToRelative(-4.24f, -4.24f)
        builder.lineToRelative(1.41f, -1.41f)
        builder.lineToRelative(2.83f, 2.83f)
        builder.lineToRelative(10.0f, -10.0f)
        builder.lineTo(22.0f, 5.18f)
        builder.close()
        builder.moveTo(19.79f, 10.22f)
        builder.curveTo(19.92f, 10.79f, 20.0f, 11.39f, 20.0f, 12.0f)
        builder.curveToRelative(0.0f, 4.42f, -3.58f, 8.0f, -8.0f, 8.0f)
        builder.reflectiveCurveToRelative(-8.0f, -3.58f, -8.0f, -8.0f)
        builder.curveToRelative(0.0f, -4.42f, 3.58f, -8.0f, 8.0f, -8.0f)
        builder.curveToRelative(1.58f, 0.0f, 3.04f, 0.46f, 4.28f, 1.25f)
        builder.lineToRelative(1.44f, -1.44f)
        builder.curveTo(16.1f, 2.67f, 14.13f, 2.0f, 12.0f, 2.0f)
        builder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
        builder.curveToRelative(0.0f, 5.52f, 4.48f, 10.0f, 10.0f, 10.0f)
        builder.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
        builder.curveToRelative(0.0f, -1.19f, -0.22f, -2.33f, -0.6f, -3.39f)
        builder.lineTo(19.79f, 10.22f)
        builder.close()
        ImageVectorBuilder.addPath(outerGroup, builder.nodes, 0, brush)
        val vector = outerGroup.build()
        _taskAltIcon = vector
        return vector
    }

fun textMetricsParamsOf(view: AppTextView): TextMetricsParams {
    val sdk = Build.VERSION.SDK_INT
    if (sdk >= 28) {
        return TextMetricsParams(SdkCompat.getTextMetricsParams(view))
    }
    val textPaint = TextPaint(view.paint)
    var textDir: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
    val breakStrategy = view.breakStrategy
    val hyphenationFrequency = view.hyphenationFrequency

    // Password fields are always laid out left to right, whatever the view's direction setting.
    if (view.transformationMethod is PasswordTransformationMethod) {
        textDir = TextDirectionHeuristics.LTR
    } else if (sdk >= 28 && (view.inputType and 0xf) == 3) {
        // Number input follows the direction of the locale's digits.
        val directionality = Character.getDirectionality(
            SdkCompat.getDigitStrings(DecimalFormatSymbols.getInstance(view.textLocale))[0].codePointAt(0)
        )
        textDir = if (directionality.toInt() != 1 && directionality.toInt() != 2) {
            TextDirectionHeuristics.LTR
        } else {
            TextDirectionHeuristics.RTL
        }
    } else {
        // A layout direction of 1 makes the default first-strong heuristic fall back to right to
        // left. Code 6 keeps FIRSTSTRONG_LTR.
        val isRtlContext = view.layoutDirection == 1
        when (view.textDirection) {
            2 -> textDir = TextDirectionHeuristics.ANYRTL_LTR
            3 -> textDir = TextDirectionHeuristics.LTR
            4 -> textDir = TextDirectionHeuristics.RTL
            5 -> textDir = TextDirectionHeuristics.LOCALE
            6 -> {}
            7 -> textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL
            else -> {
                if (isRtlContext) {
                    textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL
                }
            }
        }
    }

    return TextMetricsParams(textPaint, textDir, breakStrategy, hyphenationFrequency)
}

val Proxy.fzType: ProxyKind
    get() {
        // Proxy.Type.DIRECT and any other type map to UNKNOWN.
        return when (this.type()) {
            Proxy.Type.SOCKS -> ProxyKind.SOCKS
            Proxy.Type.HTTP -> ProxyKind.HTTP
            else -> ProxyKind.UNKNOWN
        }
    }

val viewInArIcon: hw5
    get() {
        // The icon is built on first access and then returned from the cached field.
        if (_viewInArIcon != null) {
            return _viewInArIcon!!
        }
        val svgGroup = ImageVectorBuilder("Filled.ViewInAr", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val group4 = StringSplitUtil.DEFAULT_MODE
        val pathHelper2 = SolidFill(ColorValue.Black)
        val noStartEnd = IconPathBuilder(1, false)
        noStartEnd.moveTo(18.25f, 7.6f)
        noStartEnd.lineToRelative(-5.5f, -3.18f)
        noStartEnd.curveToRelative(-0.46f, -0.27f, -1.04f, -0.27f, -1.5f, 0.0f)
        noStartEnd.lineTo(5.75f, 7.6f)
        noStartEnd.curveToRelative(-0.46f, 0.27f, -0.75f, 0.76f, -0.75f, 1.3f)
        noStartEnd.verticalLineToRelative(6.35f)
        noStartEnd.curveToRelative(0.0f, 0.54f, 0.29f, 1.03f, 0.75f, 1.3f)
        noStartEnd.lineToRelative(5.5f, 3.18f)
        noStartEnd.curveToRelative(0.46f, 0.27f, 1.04f, 0.27f, 1.5f, 0.0f)
        noStartEnd.lineToRelative(5.5f, -3.18f)
        noStartEnd.curveToRelative(0.46f, -0.27f, 0.75f, -0.76f, 0.75f, -1.3f)
        noStartEnd.lineTo(19.0f, 8.9f)
        noStartEnd.curveToRelative(0.0f, -0.54f, -0.29f, -1.03f, -0.75f, -1.3f)
        noStartEnd.close()
        noStartEnd.moveTo(7.0f, 14.96f)
        noStartEnd.verticalLineToRelative(-4.62f)
        noStartEnd.lineToRelative(4.0f, 2.32f)
        noStartEnd.verticalLineToRelative(4.61f)
        noStartEnd.lineToRelative(-4.0f, -2.31f)
        noStartEnd.close()
        noStartEnd.moveTo(12.0f, 10.93f)
        noStartEnd.lineTo(8.0f, 8.61f)
        noStartEnd.lineToRelative(4.0f, -2.31f)
        noStartEnd.lineToRelative(4.0f, 2.31f)
        noStartEnd.lineToRelative(-4.0f, 2.32f)
        noStartEnd.close()
        noStartEnd.moveTo(13.0f, 17.27f)
        noStartEnd.verticalLineToRelative(-4.61f)
        noStartEnd.lineToRelative(4.0f, -2.32f)
        noStartEnd.verticalLineToRelative(4.62f)
        noStartEnd.lineToRelative(-4.0f, 2.31f)
        noStartEnd.close()
        noStartEnd.moveTo(7.0f, 2.0f)
        noStartEnd.lineTo(3.5f, 2.0f)
        noStartEnd.curveTo(2.67f, 2.0f, 2.0f, 2.67f, 2.0f, 3.5f)
        noStartEnd.lineTo(2.0f, 7.0f)
        noStartEnd.horizontalLineToRelative(2.0f)
        noStartEnd.lineTo(4.0f, 4.0f)
        noStartEnd.horizontalLineToRelative(3.0f)
        noStartEnd.lineTo(7.0f, 2.0f)
        noStartEnd.close()
        noStartEnd.moveTo(17.0f, 2.0f)
        noStartEnd.horizontalLineToRelative(3.5f)
        noStartEnd.curveToRelative(0.83f, 0.0f, 1.5f, 0.67f, 1.5f, 1.5f)
        noStartEnd.lineTo(22.0f, 7.0f)
        noStartEnd.horizontalLineToRelative(-2.0f)
        noStartEnd.lineTo(20.0f, 4.0f)
        noStartEnd.horizontalLineToRelative(-3.0f)
        noStartEnd.lineTo(17.0f, 2.0f)
        noStartEnd.close()
        noStartEnd.moveTo(7.0f, 22.0f)
        noStartEnd.lineTo(3.5f, 22.0f)
        noStartEnd.curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
        noStartEnd.lineTo(2.0f, 17.0f)
        noStartEnd.horizontalLineToRelative(2.0f)
        noStartEnd.verticalLineToRelative(3.0f)
        noStartEnd.horizontalLineToRelative(3.0f)
        noStartEnd.verticalLineToRelative(2.0f)
        noStartEnd.close()
        noStartEnd.moveTo(17.0f, 22.0f)
        noStartEnd.horizontalLineToRelative(3.5f)
        noStartEnd.curveToRelative(0.83f, 0.0f, 1.5f, -0.67f, 1.5f, -1.5f)
        noStartEnd.lineTo(22.0f, 17.0f)
        noStartEnd.horizontalLineToRelative(-2.0f)
        noStartEnd.verticalLineToRelative(3.0f)
        noStartEnd.horizontalLineToRelative(-3.0f)
        noStartEnd.verticalLineToRelative(2.0f)
        noStartEnd.close()
        ImageVectorBuilder.addPath(svgGroup, noStartEnd.nodes, 0, pathHelper2)
        val icon = svgGroup.build()
        _viewInArIcon = icon
        return icon
    }

// Combines the name, type parameters, element names and element kinds into one hash.
fun TypeDescriptor.fingerprint(typeParameters: Array<TypeDescriptor>): Int {
    // Element names and element kinds are hashed in index order, so reordering elements changes
    // the result; a null name or kind counts as 0.
    val nameHash = name().hashCode() * 31 + Arrays.hashCode(typeParameters)

    var fieldInfo = elementCount()
    var superFingerprint = 1
    while (fieldInfo > 0) {
        val index = elementCount() - fieldInfo
        fieldInfo -= 1
        val element = elementAt(index)
        superFingerprint = superFingerprint * 31 + (element.name()?.hashCode() ?: 0)
    }

    var fieldDef = elementCount()
    var serializerFingerprint = 1
    while (fieldDef > 0) {
        val index = elementCount() - fieldDef
        fieldDef--
        serializerFingerprint = serializerFingerprint * 31 + (elementAt(index).kind()?.hashCode() ?: 0)
    }

    return (nameHash * 31 + superFingerprint) * 31 + serializerFingerprint
}

fun hasMarker(node: AccessibilityNode): Boolean {
    val config = node.config()
    val key = NodeProperties.marker
    return config.properties.contains(key)
}

fun rememberAsyncPainter(
    request: Options2,
    repository: QuoteRepository,
    dg: UiComposer?,
    i: Int
): ImagePainter? {
    (dg as UiComposerImpl).startGroup(1014281276)
    dg.startGroup(473849493)
    dg.startGroup(-903519539)
    // The load is repeated only when the request or repository changes; otherwise the remembered
    // source from the previous composition is reused.
    val supportedTypes = dg.changed(request) or dg.changed(repository)
    var supportedType = dg.rememberedValue()
    // Every startGroup here has a matching endGroup on each branch, including the one that returns
    // null.
    if (supportedTypes || supportedType === SlotMarkers.EMPTY) {
        supportedType = repository.load(request)
        dg.updateRememberedValue(supportedType)
    }
    val source = supportedType as StateSource
    dg.endGroup(false)
    val asyncImagePainter = StateHelpers.collectAsState(source, ImageStates.INITIAL, dg, 0, 2)
    dg.endGroup(false)
    val state = asyncImagePainter.value as ImageLoadState
    val shifted = i shr 3
    dg.startGroup(-1671143663)
    val painterState: ImagePainter
    if (state is LoadedImage) {
        dg.startGroup(182080665)
        painterState = loadedPainter(state, dg, shifted and 0x70, 0)!!
        dg.endGroup(false)
    } else if (state is PendingImage) {
        dg.startGroup(1349617455)
        painterState = Painters.EMPTY
        dg.endGroup(false)
    } else {
        if (state !is FailedImage) {
            dg.startGroup(182079273)
            dg.endGroup(false)
            Unreachable.noMatch()
            return null
        }
        dg.startGroup(1349695637)
        painterState = Painters.EMPTY
        dg.endGroup(false)
    }
    dg.endGroup(false)
    dg.endGroup(false)
    return painterState
}

fun loadedPainter(
    state: LoadedImage,
    dg: UiComposer?,
    i: Int,
    mask: Int
): ImagePainter? {
    val composerImpl = dg as UiComposerImpl
    composerImpl.startGroup(-1326571510)
    val empty = SlotMarkers.EMPTY
    val painterState: ImagePainter
    if (state is PainterSource) {
        composerImpl.startGroup(694684149)
        composerImpl.startGroup(-1085969491)
        val asyncImageState = composerImpl.changed(state)
        var painter = composerImpl.rememberedValue()
        if (asyncImageState || painter === empty) {
            painter = state.painter
            composerImpl.updateRememberedValue(painter)
        }
        painterState = painter as ImagePainter
        composerImpl.endGroup(false)
        composerImpl.endGroup(false)
    } else if (state is BitmapSource) {
        composerImpl.startGroup(694775630)
        composerImpl.startGroup(-1085966540)
        val asyncImageState = composerImpl.changed(state)
        val asyncImageState1 =
            ((((i and 0x70) xor 0x30) > 32 && composerImpl.changedInt(1)) || (i and 0x30) == 32) or asyncImageState
        var painter = composerImpl.rememberedValue()
        if (asyncImageState1 || painter === empty) {
            val bitmap = state.bitmap
            painter = BitmapPainters.create(WrappedBitmap(bitmap), 1)
            composerImpl.updateRememberedValue(painter)
        }
        painterState = painter as ImagePainter
        composerImpl.endGroup(false)
        composerImpl.endGroup(false)
    } else {
        if (state !is DrawableSource) {
            composerImpl.startGroup(-1085970867)
            composerImpl.endGroup(false)
            Unreachable.noMatch()
            return null
        }
        composerImpl.startGroup(694902699)
        composerImpl.startGroup(-1085962441)
        val asyncImageState = composerImpl.changed(state)
        var painter = composerImpl.rememberedValue()
        if (asyncImageState || painter === empty) {
            val holder = state.holder
            val defaults = DrawablePainters.defaults
            val drawable = holder.drawable
            // A ColorDrawable becomes a plain color fill; other drawables are mutated first so
            // this painter's changes do not reach other users of the same drawable state.
            painter = if (drawable is ColorDrawable) {
                ColorFillPainter(ColorConversions.fromArgb(drawable.color))
            } else {
                DrawableImagePainter(Objects.requireNonNull(drawable.mutate()))
            }
            composerImpl.updateRememberedValue(painter)
        }
        painterState = painter as ImagePainter
        composerImpl.endGroup(false)
        composerImpl.endGroup(false)
    }
    composerImpl.startGroup(-1085959056)
    composerImpl.endGroup(false)
    composerImpl.endGroup(false)
    return painterState
}

fun TextView.setFirstBaselineToTop(i: Int) {
    if (i >= 0) {
        val top: Int
        // From API 28 the platform call sets this directly; below it, top padding is adjusted by
        // hand.
        if (Build.VERSION.SDK_INT >= 28) {
            SdkCompat.setFirstBaselineToTopHeight(this, i)
            return
        }
        val fontMetricsInt = this.paint.fontMetricsInt
        // With font padding on, the top metric is the reference; without it, the ascent. Both are
        // negative, so i + top is the padding needed: i = 40 and top = -30 give 10.
        top = if (this.includeFontPadding) {
            fontMetricsInt.top
        } else {
            fontMetricsInt.ascent
        }
        // A distance no larger than the font's own top leaves the padding unchanged.
        if (i > Math.abs(top)) {
            this.setPadding(
                this.paddingLeft,
                i + top, this.paddingRight,
                this.paddingBottom
            )
            return
        }
        return
    }
    // A negative height goes to negativeArgument instead of setting padding.
    Unreachable.negativeArgument()
}

fun TextView.setLastBaselineToBottom(i: Int) {
    if (i >= 0) {
        val bottom: Int
        val fontMetricsInt = this.paint.fontMetricsInt
        // The bottom metric or descent is positive, so i - bottom is the padding: i = 20 and
        // descent 8 give 12.
        bottom = if (this.includeFontPadding) {
            fontMetricsInt.bottom
        } else {
            fontMetricsInt.descent
        }
        if (i > Math.abs(bottom)) {
            this.setPadding(
                this.paddingLeft, this.paddingTop,
                this.paddingRight, i - bottom
            )
            return
        }
        return
    }
    Unreachable.negativeArgument()
}

fun TextView.setLineHeightCompat(i: Int) {
    if (i >= 0) {
        val fontMetricsInt = this.paint.getFontMetricsInt(null)
        // The difference from the font's line spacing is added as extra spacing with a multiplier
        // of 1; a wanted height of 24 over 19 adds 5.
        if (i != fontMetricsInt) {
            this.setLineSpacing((i - fontMetricsInt).toFloat(), 1.0f)
        }
        return
    }
    Unreachable.negativeArgument()
}

fun packSize(rect: Rect2): Long {
    // Width goes in the high 32 bits and height in the low 32 bits, as raw float bits.
    val x = (rect.right - rect.left).toRawBits().toLong()
    val y = (rect.bottom - rect.top).toRawBits().toLong()
    return (x shl 32) or (y and 0xFFFFFFFFL)
}

fun throwSqlError(code: Int, error: String): Nothing {
    throw SQLException(StringBuilder(FormatUtil.prefixedNumber(code, "Error code: ")).append(
        ", message: $error"
    ).toString())
}

fun TypeDescriptor.joinDescriptorNames(): String {
    // Produces a form such as "Point(x, y)".
    return (0 until elementCount()).joinToString(", ", name() + "(", ")") { index ->
        elementAt(index).name()
    }
}

// Copies the source to the target, verifies the copy, then deletes the source.
@Suppress("UNCHECKED_CAST")
suspend fun moveAndVerify(
    readSource: Transformer,
    readTarget: Transformer,
    copySource: Transformer,
    deleteSource: Transformer,
): Serializable {
    try {
        val source = readSource.run() as Map<String, EntryState>?
            ?: throw IllegalStateException("Move source is missing")

        // The empty path "" must be present, and every non-directory entry needs a positive
        // modified time and a non-negative size, so the later equality check compares known
        // values.
        check(
            "" in source &&
                    source.values.all {
                        it.isDirectory || it.modifiedTime > 0L && it.size >= 0L
                    }
        ) {
            "Move source state is unknown"
        }

        val target = readTarget.run()
        // The move never overwrites; an existing target fails before anything is copied.
        check(target == null) {
            "Move target already exists"
        }

        // Cancellation is checked before the copy starts, so a cancelled move leaves both sides
        // untouched.
        currentCoroutineContext().ensureActive()

        check(copySource.run() as Boolean) {
            "Move copy failed"
        }

        val copiedSource = readTarget.run() as Map<String, EntryState>?
            ?: throw IllegalStateException("Move copy is missing")

        // Keys are compared first, and && stops there on a mismatch, so getValue only runs for
        // paths that exist in the copy. Directories match on type alone; files must also match in
        // size.
        val verificationPassed = (
                CollectionChecks.sameElements(source.keys, copiedSource.keys) &&
                        source.all { (path, expected) ->
                            val actual = copiedSource.getValue(path)
                            expected.isDirectory == actual.isDirectory &&
                                    (expected.isDirectory || expected.size == actual.size)
                        }
                )

        check(verificationPassed) {
            "Move copy verification failed"
        }

        // The source is read again after the copy so that a change made during the copy stops the
        // delete. Here every field of each entry must be equal, not just type and size.
        val finalSource = readSource.run() as Map<String, EntryState>?
            ?: throw IllegalStateException("Move source disappeared")

        check(
            CollectionChecks.sameElements(source.keys, finalSource.keys) &&
                    source.all { (path, expected) ->
                        expected == finalSource[path]
                    }
        ) {
            "Move source changed"
        }

        // This is the last point where cancellation leaves the source in place; after the delete
        // starts, the move runs to the end.
        currentCoroutineContext().ensureActive()

        if (!(deleteSource.run() as Boolean)) {
            throw IllegalStateException(
                "Move source could not be deleted; the " +
                        "verified copy is retained"
            )
        }

        return true

    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        return FailedOutcome(e)
    }
}
