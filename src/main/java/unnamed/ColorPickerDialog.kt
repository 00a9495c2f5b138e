package unnamed

import java.util.Locale
import unnamed.Composer as ComposeContext
import unnamed.ComposerImpl as ComposeContextImpl

/**
 * The color input dialog: a hue/saturation wheel, a value slider and a hex field, prefilled with a
 * hex color; confirm hands the chosen hex on.
 */
object ColorPickerDialog {
        // Converts a touch position inside a wheel of the given size into hue (degrees) and saturation.
        @JvmStatic
        fun pickHueSaturation(position: Long, size: Float, onPick: SuspendCallback2) {
            // A zero or negative size has no radius to divide by, so no pick is reported.
            if (size <= 0.0f) {
                return
            }
            val radius = size / 2.0f
            // The wheel center is (radius, radius). It is packed like position, with x in the high
            // 32 bits and y in the low 32 bits, both as raw float bits.
            val center = (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL)
            val dx = Float.fromBits((position shr 32).toInt()) - Float.fromBits((center shr 32).toInt())
            val dy = Float.fromBits((position and 0xffffffffL).toInt()) - Float.fromBits((center and 0xffffffffL).toInt())
            val dxDouble = dx.toDouble()
            val dyDouble = dy.toDouble()
            val distance = Math.hypot(dxDouble, dyDouble)
            val radiusDouble = radius.toDouble()
            val clamped = RangeUtils.clampDouble(distance, 0.0, radiusDouble)
            // atan2 returns -180..180 degrees. Adding 360 and taking the remainder maps this to 0
            // up to but not including 360. Example: a touch straight right of center gives hue 0.
            // A touch at -90 degrees gives 270.
            val hue = ((Math.atan2(dyDouble, dxDouble) * 180.0 / 3.141592653589793 + 360.0) % 360.0).toFloat()
            // The distance is clamped to the radius first, so touches outside the circle still
            // report saturation 1. A touch at the center reports 0.
            val saturation = RangeUtils.clampFloat((clamped / radiusDouble).toFloat(), 0.0f, 1.0f)
            onPick.invoke(hue, saturation)
        }

        @JvmStatic
        fun hsvToColor(hue: Float, saturation: Float, value: Float): Long {
            // The double remainder also folds negative hues. Example: -30 gives (-30 + 360) % 360
            // = 330, and 360 gives 0.
            val normalizedHue = (hue % 360.0f + 360.0f) % 360.0f
            val zero: Float = 0.0f
            val clampedSaturation = RangeUtils.clampFloat(saturation, 0.0f, 1.0f)
            val clampedValue = RangeUtils.clampFloat(value, 0.0f, 1.0f)
            // With zero saturation every channel equals value, so the result is a gray and the hue
            // is ignored.
            if (clampedSaturation == 0.0f) {
                return GraphicsHelpers.rgbColor(clampedValue, clampedValue, clampedValue, 0.0f, 24)
            }
            val chroma = clampedSaturation * clampedValue
            // secondary is the middle channel within a 60-degree sector. Example: hue 90 gives 90
            // / 60 % 2 = 1.5, so secondary = (1 - 0.5) * chroma. With saturation 1 and value 1 the
            // sector below yields RGB (0.5, 1, 0).
            val secondary = (1.0f - Math.abs(normalizedHue / 60.0f % 2.0f - 1.0f)) * chroma
            // offset lifts all three channels, so the smallest channel equals value minus chroma.
            val offset = clampedValue - chroma
            val rgb: ValueTriple = if (normalizedHue < 60.0f) {
                ValueTriple(chroma, secondary, zero)
            } else if (normalizedHue < 120.0f) {
                ValueTriple(secondary, chroma, zero)
            } else if (normalizedHue < 180.0f) {
                ValueTriple(zero, chroma, secondary)
            } else if (normalizedHue < 240.0f) {
                ValueTriple(zero, secondary, chroma)
            } else if (normalizedHue < 300.0f) {
                ValueTriple(secondary, zero, chroma)
            } else {
                ValueTriple(chroma, zero, secondary)
            }
            return GraphicsHelpers.rgbColor(
                (rgb.first as Number).toFloat() + offset, (rgb.second as Number).toFloat() + offset,
                (rgb.third as Number).toFloat() + offset, 0.0f, 24
            )
        }

        @JvmStatic
        fun toHexString(color: Long): String =
            MiscHelpers.concat(
                "#", channelToHex(ColorValue.red(color)), channelToHex(ColorValue.green(color)),
                channelToHex(ColorValue.blue(color))
            )

        @JvmStatic
        fun channelToHex(channel: Float): String {
            // The channel is scaled to 0..255 and clamped, so values just outside 0..1 do not
            // overflow two hex digits.
            val value = RangeUtils.clampInt(CommonUtils.roundToInt(channel * 255.0f), 0, 255)
            val hex = value.toString(16)
            // Locale.ROOT keeps the letters A-F uppercase whatever the device locale is.
            return TextUtils.padStart(2, hex).uppercase(Locale.ROOT)
        }

        @JvmStatic
        fun hueSaturationWheel(hue: Float, saturation: Float, onPick: SuspendCallback2, composer: ComposeContext, changed: Int) {
            val composerImpl = composer as ComposeContextImpl
            composerImpl.startRestartGroup(633316721)
            val dirty = (if (composerImpl.changedFloat(hue)) 4 else 2) or changed or
                (if (composerImpl.changedFloat(saturation)) 32 else 16) or
                (if (composerImpl.changedInstance(onPick)) 2048 else 1024)
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                var colors = composerImpl.rememberedValue()
                val empty = ComposerDefaults.empty
                // The hue colors depend on nothing, so they are built only once. Steps 0 to 360 by
                // 15 give 25 entries, and the closing color below makes 26.
                if (colors === empty) {
                    val builder = Lists.newBuilder()
                    val lastStep = Progressions.lastElement(0, 360, 15)
                    if (lastStep >= 0) {
                        var step = 0
                        while (true) {
                            val color = hsvToColor(step.toFloat(), 1.0f, 1.0f)
                            builder.add(ColorValue(color))
                            if (step == lastStep) {
                                break
                            }
                            step += 15
                        }
                    }
                    // Repeat the first hue so the sweep closes seamlessly.
                    val closingColor = hsvToColor(0.0f, 1.0f, 1.0f)
                    builder.add(ColorValue(closingColor))
                    colors = Lists.build(builder)
                    composerImpl.updateRememberedValue(colors)
                }
                val hueColors = colors as List<*>
                val sized = SizeModifiers.size(EmptyUiModifier.INSTANCE, 220.0f)
                // The pointer-input key is constant, so handlers restart only when a new handler
                // instance is remembered below.
                val key: Boolean = true
                val pickChanged = dirty and 0x1c00
                // The tap handler (mode 0) and drag handler (mode 1) both capture onPick. Both are
                // replaced when its slot (bits 10-12) reads 2048.
                val tapInvalid = if (pickChanged == 2048) 1 else 0
                var tapHandler = composerImpl.rememberedValue()
                if (tapInvalid != 0 || tapHandler === empty) {
                    tapHandler = WheelPointerHandler(0, onPick)
                    composerImpl.updateRememberedValue(tapHandler)
                }
                val tapModifier = PointerInputs.pointerInput(sized, key, tapHandler as PointerInputEventHandler)
                val dragInvalid = if (pickChanged == 2048) 1 else 0
                var dragHandler = composerImpl.rememberedValue()
                if (dragInvalid != 0 || dragHandler === empty) {
                    dragHandler = WheelPointerHandler(1, onPick)
                    composerImpl.updateRememberedValue(dragHandler)
                }
                val dragModifier = PointerInputs.pointerInput(tapModifier, key, dragHandler as PointerInputEventHandler)
                val policy = BoxPolicies.boxPolicy(SharedKeys.topStartAlignment, false)
                val hashCode = composerImpl.compoundKeyHash.hashCode()
                val locals = composerImpl.currentLocals()
                val boxContent = ModifierUtils.materialize(composerImpl, dragModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(NodeRegistry.nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.update(composerImpl, NodeUpdaters.setMeasurePolicy, policy)
                NodeUpdater.update(composerImpl, NodeUpdaters.setLocalMap, locals)
                NodeUpdater.update(composerImpl, NodeUpdaters.setCompositeKeyHash, hashCode)
                NodeUpdater.checkReuse(composerImpl)
                NodeUpdater.update(composerImpl, NodeUpdaters.setModifier, boxContent)
                val drawModifier = AlignedModifier(SharedKeys.centerAlignment, true)
                // The draw lambda captures hue, saturation and the color list, so it is rebuilt
                // when any of them changes.
                val drawInvalid = composerImpl.changedInstance(hueColors) or ((dirty and 0x70) == 32) or ((dirty and 0xe) == 4)
                var onDraw = composerImpl.rememberedValue()
                if (drawInvalid || onDraw === empty) {
                    onDraw = WheelDrawer(saturation, hue, 0, hueColors)
                    composerImpl.updateRememberedValue(onDraw)
                }
                LayoutHelpers.canvas(0, composerImpl, onDraw as Transformer, drawModifier)
                composerImpl.endGroup(true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope = WheelRestarter(hue, saturation, onPick, changed)
            }
        }

        @JvmStatic
        fun colorPickerDialog(
            changed: Int,
            composer: ComposeContext,
            onDismiss: ActionCallback,
            onConfirm: Transformer,
            initialHex: String
        ) {
            val composerImpl = composer as ComposeContextImpl
            composerImpl.startRestartGroup(-1765478123)
            val dirty = (if (composerImpl.changed(initialHex)) 4 else 2) or changed or
                (if (composerImpl.changedInstance(onConfirm)) 256 else 128)
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // If initialHex does not parse, the picker starts from the theme's primary color.
                // Each branch has its own replace group, so the slot layout stays consistent when
                // the parse result flips.
                val parsed = ColorParsing.parseHex(initialHex)
                val initialColor: Long
                if (parsed == null) {
                    composerImpl.startReplaceGroup(-112388132)
                    initialColor = (composerImpl.consume(ThemeLocals.theme) as ThemeValues).colors.primary
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceGroup(-112389837)
                    composerImpl.endGroup(false)
                    initialColor = parsed.value
                }
                // The HSV triple is recomputed only when the starting color changes, not on every
                // recomposition.
                val colorChanged = composerImpl.changedLong(initialColor)
                var hsv = composerImpl.rememberedValue()
                val empty = ComposerDefaults.empty
                if (colorChanged || hsv === empty) {
                    // Convert the initial RGB color into hue, saturation and value.
                    val red = ColorValue.red(initialColor)
                    val green = ColorValue.green(initialColor)
                    val blue = ColorValue.blue(initialColor)
                    val max = Math.max(red, Math.max(green, blue))
                    val delta = max - Math.min(red, Math.min(green, blue))
                    var hueSector: Float
                    // delta is zero for grays. Hue is then left at 0, and saturation, computed
                    // below, is also 0.
                    if (delta == 0.0f) {
                        hueSector = 0.0f
                    } else if (max == red) {
                        // Red is largest, so the sector lies between -1 and 1. A negative result
                        // wraps to 5..6. Example: RGB (1, 0, 0.5) gives -0.5 + 6 = 5.5, which is
                        // hue 330.
                        hueSector = (green - blue) / delta
                        if (hueSector < 0.0f) {
                            hueSector += 6.0f
                        }
                    } else if (max == green) {
                        // Green is largest, so the sector is centered on 2, which is hue 120.
                        // Example: (0, 1, 0) gives 2, which is hue 120.
                        hueSector = (blue - red) / delta + 2.0f
                    } else {
                        hueSector = (red - green) / delta + 4.0f
                    }
                    val initialHue = ((hueSector * 60.0f + 360.0) % 360.0).toFloat()
                    val created = floatArrayOf(
                        initialHue,
                        RangeUtils.clampFloat(if (max == 0.0f) 0.0f else delta / max, 0.0f, 1.0f),
                        RangeUtils.clampFloat(max, 0.0f, 1.0f)
                    )
                    composerImpl.updateRememberedValue(created)
                    hsv = created
                }
                val components = hsv as FloatArray
                // Each component is kept with rememberSaveable keyed on initialHex. Edits survive
                // state restoration, and they reset when a different initial hex is passed.
                val hueKeys = arrayOf<Any?>(initialHex)
                val hueInvalid = composerImpl.changedInstance(components)
                var hueInit = composerImpl.rememberedValue()
                if (hueInvalid || hueInit === empty) {
                    // The second argument selects the component taken from components: 0 for hue,
                    // 1 for saturation, 2 for value.
                    hueInit = HsvComponentInit(components, 0)
                    composerImpl.updateRememberedValue(hueInit)
                }
                val hueState = SaveableHelpers.rememberSaveable(hueKeys, hueInit as ActionCallback, composerImpl, 0) as MutableStateValue
                val saturationKeys = arrayOf<Any?>(initialHex)
                val saturationInvalid = composerImpl.changedInstance(components)
                var saturationInit = composerImpl.rememberedValue()
                if (saturationInvalid || saturationInit === empty) {
                    saturationInit = HsvComponentInit(components, 1)
                    composerImpl.updateRememberedValue(saturationInit)
                }
                val saturationState =
                    SaveableHelpers.rememberSaveable(saturationKeys, saturationInit as ActionCallback, composerImpl, 0) as MutableStateValue
                val valueKeys = arrayOf<Any?>(initialHex)
                val valueInvalid = composerImpl.changedInstance(components)
                var valueInit = composerImpl.rememberedValue()
                if (valueInvalid || valueInit === empty) {
                    valueInit = HsvComponentInit(components, 2)
                    composerImpl.updateRememberedValue(valueInit)
                }
                val valueState = SaveableHelpers.rememberSaveable(valueKeys, valueInit as ActionCallback, composerImpl, 0) as MutableStateValue
                val hexKeys = arrayOf<Any?>(initialHex)
                val hexInvalid = if ((dirty and 0xe) == 4) 1 else 0
                var hexInit = composerImpl.rememberedValue()
                if (hexInvalid != 0 || hexInit === empty) {
                    hexInit = HexTextInit(initialHex, 0)
                    composerImpl.updateRememberedValue(hexInit)
                }
                val hexState = SaveableHelpers.rememberSaveable(hexKeys, hexInit as ActionCallback, composerImpl, 0) as MutableStateValue
                val currentHue = (hueState.getValue() as Number).toFloat()
                val currentSaturation = (saturationState.getValue() as Number).toFloat()
                val currentValue = (valueState.getValue() as Number).toFloat()
                val hsvChanged = composerImpl.changedFloat(currentHue) or composerImpl.changedFloat(currentSaturation) or
                    composerImpl.changedFloat(currentValue)
                var color = composerImpl.rememberedValue()
                // The displayed color follows the three saved components, not the starting color.
                // Moving any slider recomputes it.
                if (hsvChanged || color === empty) {
                    val packed = hsvToColor(
                        (hueState.getValue() as Number).toFloat(), (saturationState.getValue() as Number).toFloat(),
                        (valueState.getValue() as Number).toFloat()
                    )
                    val created = ColorValue(packed)
                    composerImpl.updateRememberedValue(created)
                    color = created
                }
                val selected = (color as ColorValue).value
                val selectedChanged = composerImpl.changedLong(selected)
                var hex = composerImpl.rememberedValue()
                if (selectedChanged || hex === empty) {
                    hex = toHexString(selected)
                    composerImpl.updateRememberedValue(hex)
                }
                val hexText = hex as String
                // Validity follows the text field, not the selected color. A hex typed by hand is
                // checked every time the text changes.
                val textChanged = composerImpl.changed(hexState.getValue() as String)
                var valid = composerImpl.rememberedValue()
                if (textChanged || valid === empty) {
                    val created: Boolean = ColorParsing.parseHex(hexState.getValue() as String) != null
                    valid = created
                    composerImpl.updateRememberedValue(valid)
                }
                val isValid = valid as Boolean
                Dialogs.alertDialog(
                    onDismiss,
                    LambdaFactory.rememberComposable(-2132118691, ColorConfirmButton(hexState, hexText, onConfirm, isValid), composerImpl),
                    null,
                    LambdaFactory.rememberComposable(2006868063, DismissButtonContent(onDismiss, 7, 0.toByte()), composerImpl),
                    null, DialogSlots.title,
                    LambdaFactory.rememberComposable(
                        1772897250,
                        ColorPickerContent(hueState, saturationState, hexState, valueState, selected, hexText),
                        composerImpl
                    ),
                    null, 0L, 0L, 0L, 0L, null, composerImpl, 1772598, 16276
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope = ColorPickerRestarter(initialHex, onDismiss, onConfirm, changed)
            }
        }

        @JvmStatic
        fun labeledSlider(
            label: String,
            value: Float,
            range: SliderRange,
            onChange: Transformer,
            composer: ComposeContext,
            changed: Int
        ) {
            val composerImpl = composer as ComposeContextImpl
            composerImpl.startRestartGroup(2024872188)
            val dirty = changed or (if (composerImpl.changed(label)) 4 else 2) or
                (if (composerImpl.changedFloat(value)) 32 else 16) or
                (if (composerImpl.changed(range)) 256 else 128) or
                (if (composerImpl.changedInstance(onChange)) 2048 else 1024)
            if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // Fractions up to 1 are shown as percent.
                val displayValue = if (range.end <= 1.0f) (100.0f * value).toInt() else value.toInt()
                val columnPolicy = ColumnMeasurePolicies.columnPolicy(
                    LayoutHelpers.topArrangement, SharedKeys.horizontalStart, composerImpl, 0
                )
                val hashCode = composerImpl.compoundKeyHash.hashCode()
                val locals = composerImpl.currentLocals()
                val columnContent = ModifierUtils.materialize(composerImpl, EmptyUiModifier.INSTANCE)
                composerImpl.startReusableNode()
                val inserting = composerImpl.inserting
                val constructor = NodeRegistry.nodeConstructor
                if (inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
                NodeUpdater.update(composerImpl, setMeasurePolicy, columnPolicy)
                val setLocals = NodeUpdaters.setLocalMap
                NodeUpdater.update(composerImpl, setLocals, locals)
                val setKeyHash = NodeUpdaters.setCompositeKeyHash
                NodeUpdater.update(composerImpl, setKeyHash, hashCode)
                NodeUpdater.checkReuse(composerImpl)
                val setModifier = NodeUpdaters.setModifier
                NodeUpdater.update(composerImpl, setModifier, columnContent)
                val fillWidth = SizeModifiers.fillMaxWidth
                val rowPolicy = RowMeasurePolicies.rowPolicy(LayoutHelpers.spaceBetween, SharedKeys.verticalTop, composerImpl, 6)
                val rowHash = composerImpl.compoundKeyHash.hashCode()
                val rowLocals = composerImpl.currentLocals()
                val rowContent = ModifierUtils.materialize(composerImpl, fillWidth)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.update(composerImpl, setMeasurePolicy, rowPolicy)
                NodeUpdater.update(composerImpl, setLocals, rowLocals)
                ComposeShortcuts.setKeyHash(rowHash, composerImpl, setKeyHash, composerImpl)
                NodeUpdater.update(composerImpl, setModifier, rowContent)
                val theme = ThemeLocals.theme
                TextLabel.text(
                    label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    (composerImpl.consume(theme) as ThemeValues).typography.labelLarge, composerImpl, dirty and 0xe, 0, 131070
                )
                TextLabel.text(
                    displayValue.toString(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyleSpec.copy(
                        (composerImpl.consume(theme) as ThemeValues).typography.labelLarge, 0L, 0L, null,
                        FontWeights.bold, 0L, 0L, null, 16777183
                    ),
                    composerImpl, 0, 0, 131070
                )
                composerImpl.endGroup(true)
                val thumb = (composerImpl.consume(theme) as ThemeValues).colors.primary
                val activeTrack = (composerImpl.consume(theme) as ThemeValues).colors.primary
                val inactiveTrack = (composerImpl.consume(theme) as ThemeValues).colors.surfaceVariant
                val unspecified = ColorValue.unspecified
                val defaults = SliderDefaultsHolder.defaultColors((composerImpl.consume(theme) as ThemeValues).colors)
                // 16L is the unspecified color; fall back to the default palette.
                val thumbColor = if (thumb == 16L) defaults.thumbColor else thumb
                val activeTrackColor = if (activeTrack == 16L) defaults.activeTrackColor else activeTrack
                val activeTickColor = if (unspecified != 16L) unspecified else defaults.activeTickColor
                val inactiveTrackColor = if (inactiveTrack == 16L) defaults.inactiveTrackColor else inactiveTrack
                val inactiveTickColor = if (unspecified != 16L) unspecified else defaults.inactiveTickColor
                val disabledThumbColor = if (unspecified != 16L) unspecified else defaults.disabledThumbColor
                val disabledActiveTrackColor = if (unspecified != 16L) unspecified else defaults.disabledActiveTrackColor
                val disabledActiveTickColor = if (unspecified != 16L) unspecified else defaults.disabledActiveTickColor
                val disabledInactiveTrackColor = if (unspecified != 16L) unspecified else defaults.disabledInactiveTrackColor
                val disabledInactiveTickColor = if (unspecified == 16L) defaults.disabledInactiveTickColor else unspecified
                Sliders.slider(
                    value, onChange, null, false, range,
                    SliderColorSet(
                        thumbColor, activeTrackColor, activeTickColor, inactiveTrackColor, inactiveTickColor,
                        disabledThumbColor, disabledActiveTrackColor, disabledActiveTickColor,
                        disabledInactiveTrackColor, disabledInactiveTickColor
                    ),
                    null, composerImpl,
                    ((dirty shr 3) and 0xe) or ((dirty shr 6) and 0x70) or (0xe000 and (dirty shl 6))
                )
                composerImpl.endGroup(true)
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope = SliderRestarter(label, value, range, onChange, changed, 1)
            }
        }
}
