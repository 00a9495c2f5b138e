/*
 * Places a set of optional toolbar slots in a draw scope in one pass and returns UnitValue. The
 * constructor captures the measured slots, the style and the widths. transform draws the
 * background first and centres the start and center slots vertically. It places the layout held by
 * scope by mixing two arrangement-based x positions through verticalBias, lines the trailing,
 * subtitle and prefix slots up after the start slot, right-aligns the end and center slots, and
 * puts the suffix slot below the remaining height.
 */
package unnamed;

public final class ToolbarMeasureBlock implements Transformer {

    public final ToolbarStyle style;

    /**
     * Used as the full vertical extent: transform subtracts the suffix slot's height from it to
     * get the height the other slots are centred in.
     */
    public final int width;

    public final int totalWidth;

    public final MeasurableLayout startSlot;

    public final MeasurableLayout centerSlot;

    public final MeasurableLayout trailingSlot;

    public final MeasurableLayout endSlot;

    public final MeasurableLayout subtitleSlot;

    /**
     * Its value is read on every transform and is the layout positioned by the inset and
     * verticalBias logic; when it is null that step is skipped and measureSlot receives null.
     */
    public final Holder scope;

    public final MeasurableLayout prefixSlot;

    public final MeasurableLayout backgroundSlot;

    public final MeasurableLayout suffixSlot;

    public final LayoutDirectionProvider layoutDirectionProvider;

    public final float verticalBias;

    public ToolbarMeasureBlock(ToolbarStyle style, int width, int totalWidth, MeasurableLayout startSlot, MeasurableLayout centerSlot, MeasurableLayout trailingSlot, MeasurableLayout endSlot, MeasurableLayout subtitleSlot, Holder scope, MeasurableLayout prefixSlot, MeasurableLayout backgroundSlot, MeasurableLayout suffixSlot, LayoutDirectionProvider direction, float verticalBias) {
        super();
        this.style = style;
        this.width = width;
        this.totalWidth = totalWidth;
        this.startSlot = startSlot;
        this.centerSlot = centerSlot;
        this.trailingSlot = trailingSlot;
        this.endSlot = endSlot;
        this.subtitleSlot = subtitleSlot;
        this.scope = scope;
        this.prefixSlot = prefixSlot;
        this.backgroundSlot = backgroundSlot;
        this.suffixSlot = suffixSlot;
        this.layoutDirectionProvider = direction;
        this.verticalBias = verticalBias;
    }

    @Override
    public final Object transform(Object transformScope) {
        DrawScope2 drawScope = (DrawScope2) transformScope;
        MeasurableLayout measurableLayout = (MeasurableLayout) this.scope.value;
        ToolbarStyle style = this.style;
        FloatSupplierWrapper primarySupplier = style.primarySupplier;
        FloatSupplierWrapper secondarySupplier = style.secondarySupplier;
        float size = drawScope.getSize();
        TextDirection direction = this.layoutDirectionProvider.getLayoutDirection();
        float spacing = style.spacing;
        // Threshold in scope units: only the part of a start or end inset beyond this amount is
        // added next to a present start or center slot.
        float percentageHeight = drawScope.getSize() * spacing;
        ArrangementSpec spacingSpec = style.arrangement;
        ParamScope paramScope = style.paddingValues;
        // Drawn first at the origin so every later slot paints over it.
        drawScope.draw(this.backgroundSlot, 0, 0, 0.0F);
        MeasurableLayout suffixSlot = this.suffixSlot;
        int suffixHeight = suffixSlot != null ? suffixSlot.height : 0;
        // Height left above the suffix slot; for example width 64 with a suffix 8 high gives 56,
        // which every vertical centring below uses.
        int availableHeight = this.width - suffixHeight;
        int topPadding = AppUtil.roundFloatToInt(paramScope.getDensity() * size);
        MeasurableLayout startSlot = this.startSlot;
        if (startSlot != null) {
            // With 56 available and a start slot 24 high, y is round(32 / 2.0) = 16; the start
            // slot always sits at x 0.
            DrawScope2.place(drawScope, startSlot, 0, Math.round((availableHeight - startSlot.height) / 2.0F * 1.0F));
        }
        int totalWidth = this.totalWidth;
        MeasurableLayout centerSlot = this.centerSlot;
        if (measurableLayout != null) {
            // Either centred in the available height or pinned at topPadding, depending on the
            // style; raisedY instead moves the layout up by half its own height.
            int centeredY = style.centered ? Math.round((availableHeight - measurableLayout.height) / 2.0F * 1.0F) : topPadding;
            int raisedY = -(measurableLayout.height / 2);
            float verticalBias = this.verticalBias;
            int y = AppUtil2.lerpInt(verticalBias, centeredY, raisedY);
            float startOffset = CounterUtils.getStartInset(paramScope, direction) * size;
            float endInset = CounterUtils.getEndInset(paramScope, direction) * size;
            float startInset;
            if (startSlot == null) {
                startInset = startOffset;
            } else {
                startInset = startOffset;
                // The start offset becomes the slot width plus the inset's excess over
                // percentageHeight, clamped at zero: width 48, inset 16 and threshold 4 give 60,
                // and an inset below the threshold adds nothing.
                float startWidth = startSlot.width;
                float startExtra = startInset - percentageHeight;
                startOffset = startWidth + (startExtra < 0.0F ? 0.0F : startExtra);
            }
            float endOffset;
            // The center slot takes the end-side role here, mirroring the start logic, because it
            // is drawn flush with the right edge.
            if (centerSlot == null) {
                endOffset = endInset;
            } else {
                float endWidth = centerSlot.width;
                float endExtra = endInset - percentageHeight;
                endOffset = endWidth + (endExtra < 0.0F ? 0.0F : endExtra);
            }
            TextDirection ltr = TextDirection.Ltr;
            // For Ltr the start values lead; for any other direction the end values are added to
            // the resolved position instead.
            float leadingInset = direction == ltr ? startInset : endInset;
            float leadingOffset = direction == ltr ? startOffset : endOffset;
            IndexedIntResolver startResolver = ComposeRuntimeUtils.resolveStart(spacingSpec);
            int slotWidth = measurableLayout.width;
            int offsetSum = AppUtil.roundFloatToInt(startOffset + endOffset);
            // First candidate x: the start arrangement resolves the layout width within the width
            // left after both slot-aware offsets, then shifts by the leading offset.
            float offsetX = ((HorizontalArrangement) startResolver).resolve(slotWidth, totalWidth - offsetSum, direction) + leadingOffset;
            IndexedIntResolver endResolver = ComposeRuntimeUtils.resolveEnd(spacingSpec);
            int endSlotWidth = measurableLayout.width;
            // The second candidate subtracts only the raw insets, so no room is reserved for the
            // neighbouring slots.
            int insetSum = AppUtil.roundFloatToInt(startInset + endInset);
            // blend between the inset-adjusted and the natural position by the vertical bias
            drawScope.draw(measurableLayout, AppUtil.roundFloatToInt(AppUtil2.lerpFloat(offsetX, ((HorizontalArrangement) endResolver).resolve(endSlotWidth, totalWidth - insetSum, direction) + leadingInset, verticalBias)), y, 0.0F);
        }
        MeasurableLayout trailingSlot = this.trailingSlot;
        if (trailingSlot != null) {
            int trailingX;
            if (startSlot != null) {
                trailingX = startSlot.width;
            } else {
                trailingX = 0;
            }
            // Sits directly after the start slot, or at x 0 without one; its y comes from
            // ToolbarStyle.measureSlot, which also receives the positioned layout.
            DrawScope2.placeWithOffset(drawScope, trailingSlot, trailingX, ToolbarStyle.measureSlot(0, style, availableHeight, topPadding, measurableLayout, trailingSlot), new SlotPlacement(secondarySupplier, 0), 4);
        }
        int startWidth = startSlot != null ? startSlot.width : 0;
        // Subtitle and prefix share this x, the combined widths of the start and trailing slots;
        // widths 48 and 40 give 88.
        int contentX = (trailingSlot != null ? trailingSlot.width : 0) + startWidth;
        MeasurableLayout subtitleSlot = this.subtitleSlot;
        DrawScope2.place(drawScope, subtitleSlot, contentX, ToolbarStyle.measureSlot(0, style, availableHeight, topPadding, measurableLayout, subtitleSlot));
        MeasurableLayout prefixSlot = this.prefixSlot;
        if (prefixSlot != null) {
            DrawScope2.placeWithOffset(drawScope, prefixSlot, contentX, ToolbarStyle.measureSlot(0, style, availableHeight, topPadding, measurableLayout, prefixSlot), new SlotPlacement(primarySupplier, 1), 4);
        }
        MeasurableLayout endSlot = this.endSlot;
        if (endSlot != null) {
            // Right-aligned just before the center slot: totalWidth 360, center 48 and end 40 put
            // it at 272.
            DrawScope2.placeWithOffset(drawScope, endSlot, totalWidth - (centerSlot != null ? centerSlot.width : 0) - endSlot.width, ToolbarStyle.measureSlot(0, style, availableHeight, topPadding, measurableLayout, endSlot), new SlotPlacement(secondarySupplier, 2), 4);
        }
        if (centerSlot != null) {
            // Flush with the right edge and centred in the available height, like the start slot.
            DrawScope2.place(drawScope, centerSlot, totalWidth - centerSlot.width, Math.round((availableHeight - centerSlot.height) / 2.0F * 1.0F));
        }
        if (suffixSlot != null) {
            // Placed at y equal to availableHeight, so it fills the height reserved for it at the
            // bottom.
            DrawScope2.place(drawScope, suffixSlot, 0, availableHeight);
        }
        return UnitValue.INSTANCE;
    }
}
