package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/**
 * Measure policies of the foundation layouts (column, row, box), made by the real foundation
 * layout from the tree's arrangements and alignments.
 */
public final class UiLayouts {
    private UiLayouts() {
    }

    /**
     * The real arrangement for an arrangement of the tree: a real one as it is, a spaced
     * arrangement of the tree (the decompiled copies hold their space in dp as their float field,
     * {@code spacing} where it has that name) as the real spaced arrangement.
     */
    public static Object arrangement(Object arrangement) {
        Object real = ComposeBridge.unwrap(arrangement);
        if (real instanceof Arrangement.Horizontal || real instanceof Arrangement.Vertical) {
            return real;
        }
        try {
            return UiInterop.spacedBy(real.getClass().getField("spacing").getFloat(real));
        } catch (NoSuchFieldException e) {
            for (java.lang.reflect.Field field : real.getClass().getFields()) {
                if (field.getType() == float.class && !java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                    try {
                        return UiInterop.spacedBy(field.getFloat(real));
                    } catch (IllegalAccessException inaccessible) {
                        throw new IllegalArgumentException("not an arrangement: " + arrangement, inaccessible);
                    }
                }
            }
            throw new IllegalArgumentException("not an arrangement: " + arrangement, e);
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException("not an arrangement: " + arrangement, e);
        }
    }

    public static MeasurePolicyAdapter column(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return new MeasurePolicyAdapter(androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                (Arrangement.Vertical) arrangement(verticalArrangement),
                (Alignment.Horizontal) ComposeBridge.unwrap(horizontalAlignment),
                ComposeBridge.composer(composer), changed));
    }

    public static MeasurePolicyAdapter row(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return new MeasurePolicyAdapter(androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(
                (Arrangement.Horizontal) arrangement(horizontalArrangement),
                (Alignment.Vertical) ComposeBridge.unwrap(verticalAlignment),
                ComposeBridge.composer(composer), changed));
    }

    /** A column's policy for a horizontal alignment, a row's for a vertical one. */
    public static MeasurePolicyAdapter linear(Object arrangement, Object alignment, Object composer, int changed) {
        if (ComposeBridge.unwrap(alignment) instanceof Alignment.Horizontal) {
            return column(arrangement, alignment, composer, changed);
        }
        return row(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicyAdapter box(Object alignment, boolean propagateMinConstraints) {
        return new MeasurePolicyAdapter(androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((Alignment) ComposeBridge.unwrap(alignment), propagateMinConstraints));
    }
}
