/*
 * Layout modifier that reports four inset edges from an InsetBounds held in a SnapshotValueCell,
 * together with a name used for identity and display. Each getter reads the cell's current value
 * and ignores the density and layout direction it receives, so a call to setBounds changes what
 * later reads return.
 */
package unnamed;

public final class InsetsRect implements LayoutModifier {
    public final String name;
    public final SnapshotValueCell boundsState;

    public InsetsRect(InsetBounds insetBounds, String name) {
        this.name = name;
        this.boundsState = rk6.z(insetBounds);
    }

    /**
     * Reads the cell on every call, so each getter sees the latest bounds stored by setBounds.
     */
    public final InsetBounds bounds() {
        return (InsetBounds) this.boundsState.getValue();
    }

    @Override // unnamed.LayoutModifier
    public final int getBottom(Density2 density) {
        return bounds().bottom;
    }

    @Override // unnamed.LayoutModifier
    public final int getLeft(Density2 density, LayoutDirection direction) {
        return bounds().left;
    }

    @Override // unnamed.LayoutModifier
    public final int getRight(Density2 density, LayoutDirection direction) {
        return bounds().right;
    }

    @Override // unnamed.LayoutModifier
    public final int getTop(Density2 density) {
        return bounds().top;
    }

    @Override
    public final int hashCode() {
        // Hashes only the name, so rects that are equal by name and bounds hash alike, and the
        // hash stays fixed while the bounds change.
        return this.name.hashCode();
    }

    public final void setBounds(InsetBounds insetBounds) {
        this.boundsState.setValue(insetBounds);
    }

    @Override
    public final String toString() {
        // Each of the four values is a separate read of the cell, all taken before the text is
        // built.
        int left = bounds().left;
        int top = bounds().top;
        int right = bounds().right;
        int bottom = bounds().bottom;
        // The text starts with the name; for example, name "bar" with left 0 and top 24 begins
        // "bar(left=0, top=24".
        StringBuilder sb = new StringBuilder(this.name);
        sb.append("(left=");
        sb.append(left);
        sb.append(", top=");
        sb.append(top);
        LabelAppender.appendTwo(right, bottom, ", right=", ", bottom=", sb);
        return sb.append(")").toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        InsetsRect insetsRect = other instanceof InsetsRect ? (InsetsRect) other : null;
        if (insetsRect == null) {
            return false;
        }
        // Compares the name and the current bounds. Because setBounds can replace the bounds, the
        // result can change later.
        return this.name.equals(insetsRect.name) && Equality.nullSafeEquals(bounds(), insetsRect.bounds());
    }
}
