package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import kotlin.math.cos
import kotlin.math.sin

/** The color picker's parts on the real Compose UI; the tree's callbacks are called through ComposeBridge. */
object ColorPickerUi {
    @JvmStatic
    fun rgb(red: Float, green: Float, blue: Float, alpha: Float): Long = Color(red, green, blue, alpha).value.toLong()

    @JvmStatic
    fun argb(argb: Int): Long = Color(argb).value.toLong()

    private fun color(packed: Long): Color = Color(packed.toULong())

    @JvmStatic
    fun pointerInput(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier =
        modifier.pointerInput(key) { with(handler) { invoke() } }

    /** The hue sweep, white toward the center for low saturation, and a ring at the chosen point. */
    @JvmStatic
    fun drawWheel(scope: DrawScope, hueColors: List<*>, hue: Float, saturation: Float) {
        with(scope) {
            val radius = size.minDimension / 2f
            drawCircle(Brush.sweepGradient(hueColors.map { color((it as ColorValue).packedValue) }, center), radius, center)
            drawCircle(Brush.radialGradient(listOf(Color.White, Color.White.copy(alpha = 0f)), center, radius), radius, center)
            val angle = Math.toRadians(hue.toDouble())
            val marker = Offset(
                center.x + (cos(angle) * saturation * radius).toFloat(),
                center.y + (sin(angle) * saturation * radius).toFloat(),
            )
            drawCircle(Color.White, 8.dp.toPx(), marker, style = Stroke(2.dp.toPx()))
        }
    }

    @Composable
    @JvmStatic
    fun alertDialog(onDismiss: Any, confirmButton: Any, modifier: Modifier, dismissButton: Any?, icon: Any?, title: Any?, text: Any?,
        shape: Shape?, containerColor: Long?, iconContentColor: Long?, titleContentColor: Long?, textContentColor: Long?, properties: DialogProperties?) {
        AlertDialog(
            onDismissRequest = { ComposeBridge.invokeAction(onDismiss) },
            confirmButton = { ComposeBridge.invokeSlot(confirmButton, currentComposer, 0) },
            modifier = modifier,
            dismissButton = dismissButton?.let { slot -> { ComposeBridge.invokeSlot(slot, currentComposer, 0) } },
            icon = icon?.let { slot -> { ComposeBridge.invokeSlot(slot, currentComposer, 0) } },
            title = title?.let { slot -> { ComposeBridge.invokeSlot(slot, currentComposer, 0) } },
            text = text?.let { slot -> { ComposeBridge.invokeSlot(slot, currentComposer, 0) } },
            shape = shape ?: AlertDialogDefaults.shape,
            containerColor = containerColor?.let { color(it) } ?: AlertDialogDefaults.containerColor,
            iconContentColor = iconContentColor?.let { color(it) } ?: AlertDialogDefaults.iconContentColor,
            titleContentColor = titleContentColor?.let { color(it) } ?: AlertDialogDefaults.titleContentColor,
            textContentColor = textContentColor?.let { color(it) } ?: AlertDialogDefaults.textContentColor,
            properties = properties ?: DialogProperties(),
        )
    }

    @Composable
    @JvmStatic
    fun slider(value: Float, onChange: Transformer, modifier: Modifier, enabled: Boolean, start: Float, end: Float, colors: SliderColorSet) {
        Slider(
            value = value,
            onValueChange = { onChange.invoke(it) },
            modifier = modifier,
            enabled = enabled,
            valueRange = start..end,
            colors = SliderDefaults.colors(
                thumbColor = color(colors.thumbColor),
                activeTrackColor = color(colors.activeTrackColor),
                activeTickColor = color(colors.activeTickColor),
                inactiveTrackColor = color(colors.inactiveTrackColor),
                inactiveTickColor = color(colors.inactiveTickColor),
                disabledThumbColor = color(colors.disabledThumbColor),
                disabledActiveTrackColor = color(colors.disabledActiveTrackColor),
                disabledActiveTickColor = color(colors.disabledActiveTickColor),
                disabledInactiveTrackColor = color(colors.disabledInactiveTrackColor),
                disabledInactiveTickColor = color(colors.disabledInactiveTickColor),
            ),
        )
    }

    /** Hue (degrees), saturation and value of a packed color. */
    private fun hsvOf(packed: Long): FloatArray {
        val red = ColorValue.red(packed)
        val green = ColorValue.green(packed)
        val blue = ColorValue.blue(packed)
        val max = maxOf(red, green, blue)
        val delta = max - minOf(red, green, blue)
        val sector = when {
            delta == 0f -> 0f
            max == red -> ((green - blue) / delta).let { if (it < 0f) it + 6f else it }
            max == green -> (blue - red) / delta + 2f
            else -> (red - green) / delta + 4f
        }
        return floatArrayOf((sector * 60f + 360f) % 360f, if (max == 0f) 0f else delta / max, max)
    }

    /**
     * The picker's body. Moving the wheel or the slider writes the new color's hex into the field;
     * typing a hex color into the field moves the wheel and the slider to it.
     */
    @Composable
    @JvmStatic
    fun pickerContent(
        hueState: MutableStateValue,
        saturationState: MutableStateValue,
        hexState: MutableStateValue,
        valueState: MutableStateValue,
        selected: Long,
        hexText: String,
    ) {
        val hue = (hueState.getValue() as Number).toFloat()
        val saturation = (saturationState.getValue() as Number).toFloat()
        val value = (valueState.getValue() as Number).toFloat()
        val onPick = remember(hueState, saturationState, valueState, hexState) {
            SuspendCallback2 { pickedHue, pickedSaturation ->
                hueState.setValue(pickedHue)
                saturationState.setValue(pickedSaturation)
                hexState.setValue(
                    ColorPickerDialog.toHexString(
                        ColorPickerDialog.hsvToColor(pickedHue as Float, pickedSaturation as Float, (valueState.getValue() as Number).toFloat())
                    )
                )
                kotlin.Unit
            }
        }
        val onValue = remember(hueState, saturationState, valueState, hexState) {
            Transformer { picked ->
                valueState.setValue(picked)
                hexState.setValue(
                    ColorPickerDialog.toHexString(
                        ColorPickerDialog.hsvToColor(
                            (hueState.getValue() as Number).toFloat(), (saturationState.getValue() as Number).toFloat(), picked as Float
                        )
                    )
                )
                kotlin.Unit
            }
        }
        Column(verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            ColorPickerDialog.hueSaturationWheel(hue, saturation, onPick, UiComposer.wrap(currentComposer), 0)
            ColorPickerDialog.labeledSlider("Brightness", value, remember { SliderRange(0f, 1f) }, onValue, UiComposer.wrap(currentComposer), 0)
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.size(40.dp).background(color(selected), CircleShape))
                Text(hexText)
            }
            OutlinedTextField(
                value = hexState.getValue() as String,
                onValueChange = { typed ->
                    hexState.setValue(typed)
                    val parsed = ColorParsing.parseHex(typed)
                    if (parsed != null) {
                        val hsv = hsvOf(parsed.packedValue)
                        hueState.setValue(hsv[0])
                        saturationState.setValue(hsv[1])
                        valueState.setValue(hsv[2])
                    }
                },
                label = { Text("Hex") },
                singleLine = true,
            )
        }
    }

    @Composable
    @JvmStatic
    fun confirmButton(onConfirm: Transformer, hexText: String, enabled: Boolean) {
        TextButton(onClick = { onConfirm.invoke(hexText) }, enabled = enabled) { Text(ErrorMessages.getOk()) }
    }

    @Composable
    @JvmStatic
    fun dismissButton(onDismiss: ActionCallback) {
        TextButton(onClick = { onDismiss.invoke() }) { Text(ErrorMessages.cancelLabel()) }
    }
}
