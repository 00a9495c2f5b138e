/*
 * Describes one TextParagraph inside a larger text: its character range startIndex..endIndex, its
 * line range, and its vertical span top..bottom. clampLineIndex makes an index relative to
 * startIndex, adjustOffset shifts a packed range back by adding startIndex, and the two rectangle
 * methods move a BoundsRect vertically by top or minus top.
 */
package unnamed;

public final class ParagraphInfo {
    public final TextParagraph paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(TextParagraph textParagraph, int paragraphStart, int paragraphEnd, int startLineIndex, int endLineIndex, float rectTop, float bottom) {
        this.paragraph = textParagraph;
        this.startIndex = paragraphStart;
        this.endIndex = paragraphEnd;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = rectTop;
        this.bottom = bottom;
    }

    /**
     * Zero goes in the high 32 bits as x and top's raw float bits go in the low 32 bits as y, so
     * only the vertical position moves.
     */
    public final BoundsRect offsetByTop(BoundsRect rect) {
        float f = 0.0f;
        return rect.translate((long) Float.floatToRawIntBits(f) << 32 | (Float.floatToRawIntBits(this.top) & 4294967295L));
    }

    public final int clampLineIndex(int i) {
        int startIndex = this.startIndex;
        int endIndex = this.endIndex;
        // The bounds come from the character range, not the line fields; a coerceIn result of 12
        // with startIndex 10 returns 2.
        int intCoerceIn = ContextMenu2.coerceIn(i, startIndex, endIndex);
        return intCoerceIn - startIndex;
    }

    public final long adjustOffset(long range, boolean keepZero) {
        if (keepZero && EmptyRange.packedEquals(range, EmptyRange.Zero)) {
            return EmptyRange.Zero;
        }
        int i = EmptyRange.Unspecified;
        int startIndex = this.startIndex;
        // The high 32 bits hold the start and the low 32 bits the end, and both get startIndex
        // added: (3, 7) with startIndex 10 becomes (13, 17), unless keepZero has already returned
        // EmptyRange.Zero untouched.
        return VaultSupportUtils.packRange((int) (range >> 32) + startIndex, (int) (range & 4294967295L) + startIndex);
    }

    public final BoundsRect offsetByNegativeTop(BoundsRect rect) {
        float f = 0.0f;
        float f2 = -this.top;
        return rect.translate((long) Float.floatToRawIntBits(f) << 32 | (Float.floatToRawIntBits(f2) & 4294967295L));
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ParagraphInfo)) {
            return false;
        }
        ParagraphInfo paragraphInfo = (ParagraphInfo) object;
        // paragraph is compared by reference; Float.compare counts NaN equal to NaN but 0.0f
        // unequal to -0.0f.
        return this.paragraph == paragraphInfo.paragraph && this.startIndex == paragraphInfo.startIndex && this.endIndex == paragraphInfo.endIndex && this.startLineIndex == paragraphInfo.startLineIndex && this.endLineIndex == paragraphInfo.endLineIndex && Float.compare(this.top, paragraphInfo.top) == 0 && Float.compare(this.bottom, paragraphInfo.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        // paragraph must be non-null here; Float.hashCode agrees with Float.compare, so objects
        // that are equal under equals hash alike.
        return Float.hashCode(this.bottom) + StringBuilderUtil.combine(this.top, HashUtil.combine(this.endLineIndex, HashUtil.combine(this.startLineIndex, HashUtil.combine(this.endIndex, HashUtil.combine(this.startIndex, this.paragraph.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ParagraphInfo(paragraph=");
        sb.append(this.paragraph);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        // Only the endLineIndex value is appended next, so this helper must leave the text ending
        // with the endLineIndex label.
        HashUtils.appendPair(this.endIndex, this.startLineIndex, ", startLineIndex=", ", endLineIndex=", sb);
        sb.append(this.endLineIndex);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", bottom=");
        sb.append(this.bottom);
        sb.append(")");
        return sb.toString();
    }
}
