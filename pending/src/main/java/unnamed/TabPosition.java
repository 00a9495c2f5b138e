/*
 * Holds a tab's horizontal geometry as left edge, width and content width.
 */
package unnamed;

public final class TabPosition {
    public final float width;
    public final float contentWidth;
    public final float left;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabPosition)) {
            return false;
        }
        TabPosition other = (TabPosition) obj;
        // Each field is compared with t43.b in the order left, width, contentWidth.
        return t43.b(this.left, other.left) && t43.b(this.width, other.width) && t43.b(this.contentWidth, other.contentWidth);
    }

    public final int hashCode() {
        return Float.hashCode(this.contentWidth) + StringBuilderUtil.combine(this.width, Float.hashCode(this.left) * 31, 31);
    }

    public final String toString() {
        float left = this.left;
        // The right edge is derived, not stored. For example, left 10 and width 40 print as
        // right=50.
        float right = left + this.width;
        String leftText = t43.e(left);
        String rightText = t43.e(right);
        String widthText = t43.e(this.width);
        String contentWidthText = t43.e(this.contentWidth);
        return FormatUtil.format(StringBuilderUtil.concat("TabPosition(left=", leftText, ", right=", rightText, ", width="), widthText, ", contentWidth=", contentWidthText, ")");
    }

    public TabPosition(float left, float width, float contentWidth) {
        this.left = left;
        this.width = width;
        this.contentWidth = contentWidth;
    }
}
