/*
 * Immutable value that pairs a ParagraphInput with a start and end index and bases equality,
 * hashing and its text form on all three.
 */
package unnamed;

public final class ParagraphIntrinsicInfo {
    public final int endIndex;
    public final ParagraphInput intrinsics;
    public final int startIndex;

    public ParagraphIntrinsicInfo(ParagraphInput paragraphInput, int startIndex, int endIndex) {
        this.intrinsics = paragraphInput;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ParagraphIntrinsicInfo)) {
            return false;
        }

        ParagraphIntrinsicInfo paragraphIntrinsicInfo = (ParagraphIntrinsicInfo) obj;
        // intrinsics is compared by reference rather than with equals, so two distinct but equal
        // inputs make the infos unequal.
        return this.intrinsics == paragraphIntrinsicInfo.intrinsics && this.startIndex == paragraphIntrinsicInfo.startIndex && this.endIndex == paragraphIntrinsicInfo.endIndex;
    }

    public final int hashCode() {
        // Combines endIndex, startIndex and the hash of intrinsics. It calls intrinsics.hashCode,
        // so a null intrinsics fails here with a NullPointerException.
        return Integer.hashCode(this.endIndex) + Hashing.combine(this.startIndex, this.intrinsics.hashCode() * 31, 31);
    }

    public final String toString() {
        return HashUtils.appendEnd(new StringBuilder("ParagraphIntrinsicInfo(intrinsics=").append(this.intrinsics).append(", startIndex=").append(this.startIndex).append(", endIndex="), this.endIndex, ")");
    }
}
