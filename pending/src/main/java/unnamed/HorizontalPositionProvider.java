/*
 * Computes the horizontal position of a menu beside an anchor from two alignments, and gives value
 * equality over those alignments.
 */
package unnamed;

public final class HorizontalPositionProvider implements fg7 {
    public final ag0 menuAlignment;
    public final ag0 anchorAlignment;

    public HorizontalPositionProvider(ag0 menuAlignment, ag0 anchorAlignment) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
    }

    @Override
    public final int a(RectBounds anchorBounds, long size, int menuWidth, LayoutDirection layoutDirection) {
        int anchorWidth = anchorBounds.width();
        int anchorOffset = this.anchorAlignment.a(0, anchorWidth, layoutDirection);
        int menuOffset = -this.menuAlignment.a(0, menuWidth, layoutDirection);
        return anchorBounds.left + anchorOffset + menuOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HorizontalPositionProvider) {
                HorizontalPositionProvider horizontalPositionProvider = (HorizontalPositionProvider) obj;
                if (this.menuAlignment.equals(horizontalPositionProvider.menuAlignment) && this.anchorAlignment.equals(horizontalPositionProvider.anchorAlignment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the float a of each alignment, multiplying the menu's hash by 31 and then adding
        // the anchor's.
        int result = Float.hashCode(this.menuAlignment.a) * 31;
        return Float.hashCode(this.anchorAlignment.a) + result;
    }

    @Override
    public final String toString() {
        return "Horizontal(menuAlignment=" + this.menuAlignment + ", anchorAlignment=" + this.anchorAlignment + ")";
    }
}
