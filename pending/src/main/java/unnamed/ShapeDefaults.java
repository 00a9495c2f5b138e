/*
 * Builds a default shape once at class load, and produces shape styles that join the primary and
 * secondary brushes of the composer's current style.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class ShapeDefaults {
    public static final Shape DEFAULT_SHAPE;

    static {
        float baseSize = BaseDimensions.DEFAULT;
        DEFAULT_SHAPE = CounterUtils.createShape$default(4.0F, 4.0F, 0.0F, 8);
        // The result of this second shape is discarded.
        CounterUtils.createShape$default(DimensionDefaults.TOP_START_RADIUS, DimensionDefaults.TOP_END_RADIUS, 0.0F, 10);
    }

    public static ShapeStyle createStyle(Composer $composer) {
        WeakHashMap cache = WeakCache.CACHE;
        // The current style is looked up twice, once for each brush: primary is used as the stroke
        // and secondary as the fill.
        Brush strokeColor$iv = StyleFactoryPlatform.currentStyle($composer).primary;
        Brush fillColor$iv = StyleFactoryPlatform.currentStyle($composer).secondary;
        UnionIntrinsicMeasure union = new UnionIntrinsicMeasure(strokeColor$iv, fillColor$iv);
        int sides = InsetSides.HORIZONTAL | 0x20;
        return new ShapeStyle(union, sides);
    }
}
