/*
 * Draws the layer's own content first, then paints a rounded shape over it with the brush held in
 * the shape field. The path depends on the enabled flag and on the packed float pair in color.
 * When disabled and the pair's horizontal half is below borderWidth, a rectangle inset on every
 * side is handed to the holder's primary adapter. A full-size shape is then drawn, and the holder
 * is restored afterwards. When disabled with a wider pair, the pair shrunk by borderWidth is drawn
 * at the start and end offsets with the stroke style. When enabled, a plain full-size shape is
 * drawn.
 */
package unnamed;

public final class BorderDrawer implements Transformer {
    public final boolean enabled;
    public final fl0 shape;
    public final long color;
    public final float borderWidth;
    public final float inset;
    public final long startOffset;
    public final long endOffset;
    public final StrokeStyle brush;

    public BorderDrawer(boolean z, eta shape, long j, float f, float f2, long j2, long j3, StrokeStyle brush) {
        this.enabled = z;
        this.shape = shape;
        this.color = j;
        this.borderWidth = f;
        this.inset = f2;
        this.startOffset = j2;
        this.endOffset = j3;
        this.brush = brush;
    }

    @Override
    public final Object transform(Object obj) {
        GraphicsLayerDrawScope graphicsLayerDrawScope = (GraphicsLayerDrawScope) obj;
        // Content is drawn before any shape call, so every branch paints on top of it.
        graphicsLayerDrawScope.drawContent2();
        DrawLayerState layerState = graphicsLayerDrawScope.layer;
        long j = this.color;
        fl0 brush = this.shape;
        if (!this.enabled) {
            // The upper 32 bits of the packed value hold the horizontal component.
            if (Float.intBitsToFloat((int) (j >> 32)) < this.borderWidth) {
                // The layer size packs the width in the upper 32 bits and the height in the lower
                // 32. Subtracting the inset from both gives the right and bottom edges, so for a
                // 100 by 60 layer with inset 4 the rectangle is (4, 4, 96, 56).
                float fIntBitsToFloat = Float.intBitsToFloat((int) (layerState.size() >> 32));
                float f = this.inset;
                float f2 = fIntBitsToFloat - f;
                float fIntBitsToFloat2 = Float.intBitsToFloat((int) (layerState.size() & 4294967295L)) - f;
                MultiStateHolder multiStateHolder = layerState.holder;
                // The size is read before save so that the finally block can hand it back to
                // restoreState even if a draw call throws.
                long jU = multiStateHolder.currentSize();
                multiStateHolder.canvasHandle().save();
                try {
                    ((ServiceAdapter) multiStateHolder.primary).drawRoundRect(f, f, f2, fIntBitsToFloat2, 0);
                    DrawHelpers.drawRoundRect(graphicsLayerDrawScope, brush, 0L, 0L, j, 0.0f, null, null, 246);
                } finally {
                    ProviderHelpers.restoreState(multiStateHolder, jU);
                }
            } else {
                // subtractFloatPair reduces the packed pair by borderWidth. This is the only
                // branch that passes the offsets and the stroke style.
                DrawHelpers.drawRoundRect(graphicsLayerDrawScope, brush, this.startOffset, this.endOffset, ColorUtils.subtractFloatPair(j, this.borderWidth), 0.0f, this.brush, null, 208);
            }
        } else {
            // Same call and arguments as the draw inside the inset branch, but with no rectangle
            // set up around it.
            DrawHelpers.drawRoundRect(graphicsLayerDrawScope, brush, 0L, 0L, j, 0.0f, null, null, 246);
        }
        return UnitValue.INSTANCE;
    }
}
