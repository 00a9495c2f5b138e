/*
 * Holds a density and packed layout constraints, converts the maximum width and height to dp for
 * callers, and appends a node element when asked to modify a layout; equality and hashing both use
 * the density and the constraints.
 */
package unnamed;

public final class BoxWithConstraintsScopeImpl implements LayoutModifier {
    public final Density2 density;
    public final long constraints;

    public BoxWithConstraintsScopeImpl(DensityImpl density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    @Override
    public final Modifier2 modifyLayout(Modifier2 modifier, LayoutScope receiver) {
        // The new element is chained after the given modifier, wrapping the receiver with false as
        // its flag.
        return modifier.then(new NodeElement(receiver, false));
    }

    public final float maxWidthDp() {
        long constraints = this.constraints;
        // An unbounded width yields positive infinity instead of a converted pixel value, so
        // callers must handle an infinite result.
        return Constraints.hasBoundedWidth(constraints) ? this.density.toDp(Constraints.maxWidth(constraints)) : Float.POSITIVE_INFINITY;
    }

    public final float maxHeightDp() {
        long constraints = this.constraints;
        return Constraints.hasBoundedHeight(constraints) ? this.density.toDp(Constraints.maxHeight(constraints)) : Float.POSITIVE_INFINITY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoxWithConstraintsScopeImpl)) {
            return false;
        }
        BoxWithConstraintsScopeImpl boxWithConstraintsScopeImpl = (BoxWithConstraintsScopeImpl) obj;
        return Equality.nullSafeEquals(this.density, boxWithConstraintsScopeImpl.density) && Constraints.areEqual(this.constraints, boxWithConstraintsScopeImpl.constraints);
    }

    @Override
    public final int hashCode() {
        // Multiplies the density hash by 31 and adds the constraints hash, matching equals, which
        // compares the same two fields.
        return Long.hashCode(this.constraints) + (this.density.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String constraintsText = Constraints.toStringImpl(this.constraints);
        StringBuilder sb = new StringBuilder("BoxWithConstraintsScopeImpl(density=");
        sb.append(this.density);
        sb.append(", constraints=");
        sb.append(constraintsText);
        sb.append(")");
        return sb.toString();
    }
}
