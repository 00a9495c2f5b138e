/*
 * Mutable layout data holding a weight, a fill flag and an optional cross-axis alignment, compared
 * and hashed by value. A new instance has weight 0, fill true and no alignment.
 */
package unnamed;

public final class RowColumnParentData {
    public float weight;
    public boolean fill;
    public ShareHelpers crossAxisAlignment;

    public RowColumnParentData() {
        this.weight = 0.0f;
        this.fill = true;
        this.crossAxisAlignment = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowColumnParentData)) {
            return false;
        }
        RowColumnParentData rowColumnParentData = (RowColumnParentData) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, keeping
        // equals consistent with Float.hashCode.
        if (Float.compare(this.weight, rowColumnParentData.weight) != 0) {
            return false;
        }
        if (this.fill != rowColumnParentData.fill) {
            return false;
        }
        return ColorUtils.areEqual(this.crossAxisAlignment, rowColumnParentData.crossAxisAlignment);
    }

    public final int hashCode() {
        int hash = HashUtils.mixBoolean(Float.hashCode(this.weight) * 31, 31, this.fill);
        ShareHelpers shareHelpers = this.crossAxisAlignment;
        // A null alignment contributes 0 before the final multiply by 31.
        return (hash + (shareHelpers == null ? 0 : shareHelpers.hashCode())) * 31;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("RowColumnParentData(weight=");
        builder.append(this.weight);
        builder.append(", fill=");
        builder.append(this.fill);
        builder.append(", crossAxisAlignment=");
        builder.append(this.crossAxisAlignment);
        // The text ends with a flowLayoutData entry that is always null, as the class holds no
        // such field.
        builder.append(", flowLayoutData=null)");
        return builder.toString();
    }
}
