package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Calls into Compose that plain Java cannot make itself.
 */
object UiInterop {
    // Calls into Compose that take dp, colors and other inline values, in a form plain Java can call:
    // sizes are floats in dp (NaN for "unspecified") and colors are packed longs.

    @JvmStatic
    fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    @JvmStatic
    fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)

    @JvmStatic
    fun widthIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(min.dp, max.dp)

    @JvmStatic
    fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
        modifier.defaultMinSize(minWidth.dp, minHeight.dp)

    @JvmStatic
    fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float): Modifier =
        modifier.sizeIn(minWidth.dp, minHeight.dp, maxWidth.dp, maxHeight.dp)

    @JvmStatic
    fun roundedCornerShape(radius: Float): Shape = RoundedCornerShape(radius.dp)

    /** modifier drawn over a background of the packed [color] in [shape]. */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    /** A material3 page scaffold whose slots are composable lambdas of the tree (null for none). */
    @Composable
    @JvmStatic
    fun pageScaffold(
        modifier: Modifier,
        topBar: Any?,
        bottomBar: Any?,
        snackbarHost: Any?,
        floatingActionButton: Any?,
        floatingActionButtonPosition: Int,
        defaultPosition: Boolean,
        containerColor: Long,
        defaultContainerColor: Boolean,
        contentColor: Long,
        defaultContentColor: Boolean,
        contentWindowInsets: Any?,
        content: Any,
    ) {
        val container = if (defaultContainerColor) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
        val contentOn = if (defaultContentColor) contentColorFor(container) else Color(contentColor.toULong())
        Scaffold(
            modifier = modifier,
            topBar = { if (topBar != null) ComposeBridge.invokeSlot(topBar, currentComposer, 0) },
            bottomBar = { if (bottomBar != null) ComposeBridge.invokeSlot(bottomBar, currentComposer, 0) },
            snackbarHost = { if (snackbarHost != null) ComposeBridge.invokeSlot(snackbarHost, currentComposer, 0) },
            floatingActionButton = {
                if (floatingActionButton != null) ComposeBridge.invokeSlot(floatingActionButton, currentComposer, 0)
            },
            floatingActionButtonPosition = if (defaultPosition) FabPosition.End else fabPosition(floatingActionButtonPosition),
            containerColor = container,
            contentColor = contentOn,
            contentWindowInsets = (ComposeBridge.unwrap(contentWindowInsets) as WindowInsets?) ?: ScaffoldDefaults.contentWindowInsets,
        ) { innerPadding: PaddingValues ->
            ComposeBridge.invokeSlot(content, innerPadding, currentComposer, 0)
        }
    }

    private fun fabPosition(value: Int): FabPosition = when (value) {
        0 -> FabPosition.Start
        1 -> FabPosition.Center
        3 -> FabPosition.EndOverlay
        else -> FabPosition.End
    }

    /** A material3 top app bar whose slots are composable lambdas of the tree (null for none). */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun topAppBar(
        title: Any,
        modifier: Modifier,
        navigationIcon: Any?,
        actions: Any?,
        expandedHeight: Float,
        windowInsets: Any?,
        colors: Any?,
        scrollBehavior: Any?,
    ) {
        TopAppBar(
            title = { ComposeBridge.invokeSlot(title, currentComposer, 0) },
            modifier = modifier,
            navigationIcon = { if (navigationIcon != null) ComposeBridge.invokeSlot(navigationIcon, currentComposer, 0) },
            actions = { if (actions != null) ComposeBridge.invokeSlot(actions, this, currentComposer, 0) },
            expandedHeight = if (expandedHeight.isNaN() || expandedHeight == 0f) TopAppBarDefaults.TopAppBarExpandedHeight else expandedHeight.dp,
            windowInsets = (ComposeBridge.unwrap(windowInsets) as WindowInsets?) ?: TopAppBarDefaults.windowInsets,
            colors = (ComposeBridge.unwrap(colors) as TopAppBarColors?) ?: TopAppBarDefaults.topAppBarColors(),
            scrollBehavior = ComposeBridge.unwrap(scrollBehavior) as TopAppBarScrollBehavior?,
        )
    }

    /** The largest width a box with constraints may take, in dp. */
    @JvmStatic
    fun maxWidth(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Float = scope.maxWidth.value

    /** A packed text unit (sp or em) as the real one; 0 is unspecified. */
    private fun textUnit(packed: Long): androidx.compose.ui.unit.TextUnit {
        val value = java.lang.Float.intBitsToFloat(packed.toInt())
        return when (packed ushr 32) {
            1L -> androidx.compose.ui.unit.TextUnit(value, androidx.compose.ui.unit.TextUnitType.Sp)
            2L -> androidx.compose.ui.unit.TextUnit(value, androidx.compose.ui.unit.TextUnitType.Em)
            else -> androidx.compose.ui.unit.TextUnit.Unspecified
        }
    }

    /**
     * A material3 text. Colors are packed colors; text units are packed (0 for unspecified);
     * [textAlign] is the text align's value (0 for unspecified) and [overflow] the text overflow's
     * (1 clip, 2 ellipsis, 3 visible); a null [style] takes the current text style.
     */
    @Composable
    @JvmStatic
    fun text(
        text: Any,
        modifier: Modifier,
        color: Long,
        useColor: Boolean,
        fontSize: Long,
        fontWeight: androidx.compose.ui.text.font.FontWeight?,
        fontFamily: androidx.compose.ui.text.font.FontFamily?,
        letterSpacing: Long,
        textAlign: Int,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: androidx.compose.ui.text.TextStyle?,
    ) {
        val textColor = if (useColor) Color(color.toULong()) else Color.Unspecified
        val align = androidx.compose.ui.text.style.TextAlign.values().getOrNull(textAlign - 1)
            ?: androidx.compose.ui.text.style.TextAlign.Unspecified
        val textOverflow = when (overflow) {
            2 -> androidx.compose.ui.text.style.TextOverflow.Ellipsis
            3 -> androidx.compose.ui.text.style.TextOverflow.Visible
            else -> androidx.compose.ui.text.style.TextOverflow.Clip
        }
        val textStyle = style ?: androidx.compose.material3.LocalTextStyle.current
        if (text is androidx.compose.ui.text.AnnotatedString) {
            androidx.compose.material3.Text(
                text = text, modifier = modifier, color = textColor, fontSize = textUnit(fontSize),
                fontWeight = fontWeight, fontFamily = fontFamily, letterSpacing = textUnit(letterSpacing),
                textAlign = align, lineHeight = textUnit(lineHeight), overflow = textOverflow,
                softWrap = softWrap, maxLines = maxLines, minLines = minLines, style = textStyle,
            )
        } else {
            androidx.compose.material3.Text(
                text = text.toString(), modifier = modifier, color = textColor, fontSize = textUnit(fontSize),
                fontWeight = fontWeight, fontFamily = fontFamily, letterSpacing = textUnit(letterSpacing),
                textAlign = align, lineHeight = textUnit(lineHeight), overflow = textOverflow,
                softWrap = softWrap, maxLines = maxLines, minLines = minLines, style = textStyle,
            )
        }
    }

    /** A foundation box around a composable lambda of the tree, which gets the box's scope. */
    @Composable
    @JvmStatic
    fun box(modifier: Modifier, contentAlignment: androidx.compose.ui.Alignment?, propagateMinConstraints: Boolean, content: Any) {
        androidx.compose.foundation.layout.Box(
            modifier = modifier,
            contentAlignment = contentAlignment ?: androidx.compose.ui.Alignment.TopStart,
            propagateMinConstraints = propagateMinConstraints,
        ) {
            ComposeBridge.invokeSlot(content, this, currentComposer, 0)
        }
    }

    /** The largest height a box with constraints may take, in dp. */
    @JvmStatic
    fun maxHeight(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Float = scope.maxHeight.value

    /** A material3 icon button; [colors] null for the default colors. */
    @Composable
    @JvmStatic
    fun iconButton(onClick: Any, modifier: Modifier, enabled: Boolean, colors: androidx.compose.material3.IconButtonColors?, content: Any) {
        androidx.compose.material3.IconButton(
            onClick = { ComposeBridge.invokeAction(onClick) },
            modifier = modifier,
            enabled = enabled,
            colors = colors ?: androidx.compose.material3.IconButtonDefaults.iconButtonColors(),
        ) {
            ComposeBridge.invokeSlot(content, currentComposer, 0)
        }
    }

    /** A material3 text button; [shape] and [colors] null for the defaults. */
    @Composable
    @JvmStatic
    fun textButton(onClick: Any, modifier: Modifier, enabled: Boolean, shape: Shape?, colors: androidx.compose.material3.ButtonColors?, content: Any) {
        androidx.compose.material3.TextButton(
            onClick = { ComposeBridge.invokeAction(onClick) },
            modifier = modifier,
            enabled = enabled,
            shape = shape ?: androidx.compose.material3.ButtonDefaults.textShape,
            colors = colors ?: androidx.compose.material3.ButtonDefaults.textButtonColors(),
        ) {
            ComposeBridge.invokeSlot(content, this, currentComposer, 0)
        }
    }

    /** A material3 dropdown menu item; slots are composable lambdas of the tree (null for none). */
    @Composable
    @JvmStatic
    fun menuItem(
        text: Any,
        onClick: Any,
        modifier: Modifier,
        leadingIcon: Any?,
        trailingIcon: Any?,
        enabled: Boolean,
        colors: androidx.compose.material3.MenuItemColors?,
        contentPadding: PaddingValues?,
    ) {
        androidx.compose.material3.DropdownMenuItem(
            text = { ComposeBridge.invokeSlot(text, currentComposer, 0) },
            onClick = { ComposeBridge.invokeAction(onClick) },
            modifier = modifier,
            leadingIcon = if (leadingIcon == null) null else ({ ComposeBridge.invokeSlot(leadingIcon, currentComposer, 0) }),
            trailingIcon = if (trailingIcon == null) null else ({ ComposeBridge.invokeSlot(trailingIcon, currentComposer, 0) }),
            enabled = enabled,
            colors = colors ?: androidx.compose.material3.MenuDefaults.itemColors(),
            contentPadding = contentPadding ?: androidx.compose.material3.MenuDefaults.DropdownMenuItemContentPadding,
        )
    }

    /**
     * A material3 surface around a composable lambda of the tree; a null [shape] or [border] and a
     * false use flag or NaN elevation take the defaults.
     */
    @Composable
    @JvmStatic
    fun surface(
        modifier: Modifier, shape: Shape?, color: Long, useColor: Boolean, contentColor: Long, useContentColor: Boolean,
        tonalElevation: Float, shadowElevation: Float, border: androidx.compose.foundation.BorderStroke?, content: Any,
    ) {
        val container = if (useColor) Color(color.toULong()) else MaterialTheme.colorScheme.surface
        androidx.compose.material3.Surface(
            modifier = modifier,
            shape = shape ?: androidx.compose.ui.graphics.RectangleShape,
            color = container,
            contentColor = if (useContentColor) Color(contentColor.toULong()) else contentColorFor(container),
            tonalElevation = if (tonalElevation.isNaN()) 0.dp else tonalElevation.dp,
            shadowElevation = if (shadowElevation.isNaN()) 0.dp else shadowElevation.dp,
            border = border,
        ) {
            ComposeBridge.invokeSlot(content, currentComposer, 0)
        }
    }

    /** A material3 horizontal divider; NaN thickness and [useColor] false for the defaults. */
    @Composable
    @JvmStatic
    fun horizontalDivider(modifier: Modifier, thickness: Float, color: Long, useColor: Boolean) {
        androidx.compose.material3.HorizontalDivider(
            modifier = modifier,
            thickness = if (thickness.isNaN()) androidx.compose.material3.DividerDefaults.Thickness else thickness.dp,
            color = if (useColor) Color(color.toULong()) else androidx.compose.material3.DividerDefaults.color,
        )
    }

    /**
     * The colors of a material3 color scheme as packed colors, in the scheme's order from primary
     * to surface container lowest.
     */
    @JvmStatic
    fun colorValues(scheme: androidx.compose.material3.ColorScheme): LongArray = longArrayOf(
        scheme.primary.value.toLong(), scheme.onPrimary.value.toLong(), scheme.primaryContainer.value.toLong(),
        scheme.onPrimaryContainer.value.toLong(), scheme.inversePrimary.value.toLong(), scheme.secondary.value.toLong(),
        scheme.onSecondary.value.toLong(), scheme.secondaryContainer.value.toLong(), scheme.onSecondaryContainer.value.toLong(),
        scheme.tertiary.value.toLong(), scheme.onTertiary.value.toLong(), scheme.tertiaryContainer.value.toLong(),
        scheme.onTertiaryContainer.value.toLong(), scheme.background.value.toLong(), scheme.onBackground.value.toLong(),
        scheme.surface.value.toLong(), scheme.onSurface.value.toLong(), scheme.surfaceVariant.value.toLong(),
        scheme.onSurfaceVariant.value.toLong(), scheme.surfaceTint.value.toLong(), scheme.inverseSurface.value.toLong(),
        scheme.inverseOnSurface.value.toLong(), scheme.error.value.toLong(), scheme.onError.value.toLong(),
        scheme.errorContainer.value.toLong(), scheme.onErrorContainer.value.toLong(), scheme.outline.value.toLong(),
        scheme.outlineVariant.value.toLong(), scheme.scrim.value.toLong(),
        scheme.surfaceBright.value.toLong(), scheme.surfaceDim.value.toLong(), scheme.surfaceContainer.value.toLong(),
        scheme.surfaceContainerHigh.value.toLong(), scheme.surfaceContainerHighest.value.toLong(),
        scheme.surfaceContainerLow.value.toLong(), scheme.surfaceContainerLowest.value.toLong(),
    )

    private fun strokeCap(value: Int): androidx.compose.ui.graphics.StrokeCap = when (value) {
        1 -> androidx.compose.ui.graphics.StrokeCap.Round
        2 -> androidx.compose.ui.graphics.StrokeCap.Square
        else -> androidx.compose.ui.graphics.StrokeCap.Butt
    }

    /**
     * A material3 linear progress indicator: determinate when [progress] (a function of no
     * arguments giving the fraction done) is given, else indeterminate. A false use flag or a NaN
     * size takes the default.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun linearProgress(
        progress: Any?, modifier: Modifier, color: Long, useColor: Boolean, trackColor: Long, useTrackColor: Boolean,
        strokeCap: Int, useStrokeCap: Boolean, gapSize: Float,
    ) {
        val indicatorColor = if (useColor) Color(color.toULong()) else androidx.compose.material3.ProgressIndicatorDefaults.linearColor
        val track = if (useTrackColor) Color(trackColor.toULong()) else androidx.compose.material3.ProgressIndicatorDefaults.linearTrackColor
        val cap = if (useStrokeCap) strokeCap(strokeCap) else androidx.compose.material3.ProgressIndicatorDefaults.LinearStrokeCap
        val gap = if (gapSize.isNaN()) androidx.compose.material3.ProgressIndicatorDefaults.LinearIndicatorTrackGapSize else gapSize.dp
        if (progress != null) {
            androidx.compose.material3.LinearProgressIndicator(
                progress = { ComposeBridge.invokeFloat(progress) }, modifier = modifier, color = indicatorColor,
                trackColor = track, strokeCap = cap, gapSize = gap,
            )
        } else {
            androidx.compose.material3.LinearProgressIndicator(
                modifier = modifier, color = indicatorColor, trackColor = track, strokeCap = cap, gapSize = gap,
            )
        }
    }

    /**
     * A material3 circular progress indicator: determinate when [progress] (a function of no
     * arguments giving the fraction done) is given, else indeterminate. A false use flag or a NaN
     * size takes the default.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun circularProgress(
        progress: Any?, modifier: Modifier, color: Long, useColor: Boolean, strokeWidth: Float, trackColor: Long,
        useTrackColor: Boolean, strokeCap: Int, useStrokeCap: Boolean, gapSize: Float,
    ) {
        val indicatorColor = if (useColor) Color(color.toULong()) else androidx.compose.material3.ProgressIndicatorDefaults.circularColor
        val width = if (strokeWidth.isNaN()) androidx.compose.material3.ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp
        if (progress != null) {
            androidx.compose.material3.CircularProgressIndicator(
                progress = { ComposeBridge.invokeFloat(progress) }, modifier = modifier, color = indicatorColor,
                strokeWidth = width,
                trackColor = if (useTrackColor) Color(trackColor.toULong()) else androidx.compose.material3.ProgressIndicatorDefaults.circularDeterminateTrackColor,
                strokeCap = if (useStrokeCap) strokeCap(strokeCap) else androidx.compose.material3.ProgressIndicatorDefaults.CircularDeterminateStrokeCap,
                gapSize = if (gapSize.isNaN()) androidx.compose.material3.ProgressIndicatorDefaults.CircularIndicatorTrackGapSize else gapSize.dp,
            )
        } else {
            androidx.compose.material3.CircularProgressIndicator(
                modifier = modifier, color = indicatorColor, strokeWidth = width,
                trackColor = if (useTrackColor) Color(trackColor.toULong()) else androidx.compose.material3.ProgressIndicatorDefaults.circularIndeterminateTrackColor,
                strokeCap = if (useStrokeCap) strokeCap(strokeCap) else androidx.compose.material3.ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
            )
        }
    }
}
