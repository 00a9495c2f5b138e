/*
 * Base for a measured element that keeps its size and constraints as packed longs and derives
 * coerced dimensions and a centering offset from them. The setters recompute these only when the
 * value really changes. Writing the public fields directly skips that step.
 */
package unnamed;

public abstract class MeasurableLayout {
    /**
     * Width is in the upper 32 bits, height in the lower 32.
     */
    public long measuredSize = 0;
    public long constraints = Constants2.ZERO_VALUE;
    public long alignmentOffset = 0; // packed

    public int positionX;
    public int positionY;

    public Object getParentData() {
        return null;
    }

    public abstract int measure(CallbackHolder2 line);

    public abstract void placeAt(long position, float zIndex, Transformer layerBlock);

    public int getMeasuredWidth() {
        return (int)(measuredSize >> 32);
    }

    public int getMeasuredHeight() {
        return (int)(measuredSize & 4294967295L);
    }

    /**
     * The layer argument is ignored; placement always goes through placeAt with no layer block.
     */
    public void place(long position, float zIndex, DrawLayer layer) {
        placeAt(position, zIndex, null);
    }

    public final void setMeasuredSize(long newSize) {
        if (!PackedSize.areEqual(measuredSize, newSize)) {
            measuredSize = newSize;
            updatePosition();
        }
    }

    public final void setConstraints(long newConstraints) {
        if (!PackedConstraints.areEqual(constraints, newConstraints)) {
            constraints = newConstraints;
            updatePosition();
        }
    }

    // Coerces the measured size into the constraints and centers it in the result
    public final void updatePosition() {
        positionX = IntRanges.coerceIn((int) (measuredSize >> 32),
                PackedConstraints.minWidth(constraints),
                PackedConstraints.maxWidth(constraints));
        positionY = IntRanges.coerceIn((int) (measuredSize & 4294967295L),
                PackedConstraints.minHeight(constraints),
                PackedConstraints.maxHeight(constraints));

        // Half the difference, packed like measuredSize: a width of 100 coerced to a maximum of 80
        // gives an x offset of (80-100)/2 = -10. The mask keeps a negative y from spilling into
        // the x half.
        alignmentOffset = (long) (positionX - (int) (measuredSize >> 32)) / 2 << 32 |
                ((long) (positionY - (int)(measuredSize & 4294967295L)) / 2 & 4294967295L);
    }
}
