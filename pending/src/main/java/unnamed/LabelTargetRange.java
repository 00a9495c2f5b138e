/*
 * Immutable record of five int positions: label start and end, target start and end, and an end
 * index. Value equality covers all five fields, and hashCode and toString read the same fields in
 * the same order through HashUtils helpers.
 */
package unnamed;

public final class LabelTargetRange implements LabelTargetResult {
    public final int labelStart;
    public final int labelEnd;
    public final int targetStart;
    public final int targetEnd;
    public final int endIndex;

    public LabelTargetRange(int labelStart, int labelEnd, int targetStart, int targetEnd, int endIndex) {
        this.labelStart = labelStart;
        this.labelEnd = labelEnd;
        this.targetStart = targetStart;
        this.targetEnd = targetEnd;
        this.endIndex = endIndex;
    }

    /**
     * Equal only to another LabelTargetRange whose five fields all match. The class is final, so
     * the instanceof test cannot admit a subclass.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabelTargetRange)) {
            return false;
        }
        LabelTargetRange labelTargetRange = (LabelTargetRange) obj;
        return this.labelStart == labelTargetRange.labelStart && this.labelEnd == labelTargetRange.labelEnd && this.targetStart == labelTargetRange.targetStart && this.targetEnd == labelTargetRange.targetEnd && this.endIndex == labelTargetRange.endIndex;
    }

    /**
     * Starts from labelStart's hash times 31, folds in labelEnd, targetStart and targetEnd through
     * nested HashUtils.mixHash calls with 31, then adds endIndex's hash.
     */
    public int hashCode() {
        return Integer.hashCode(this.endIndex) + HashUtils.mixHash(this.targetEnd, HashUtils.mixHash(this.targetStart, HashUtils.mixHash(this.labelEnd, Integer.hashCode(this.labelStart) * 31, 31), 31), 31);
    }

    public String toString() {
        StringBuilder sb = HashUtils.startBuilder(this.labelStart, this.labelEnd, "Valid(labelStart=", ", labelEnd=", ", targetStart=");
        HashUtils.appendPair(this.targetStart, this.targetEnd, ", targetEnd=", ", endIndex=", sb);
        return HashUtils.finishWith(sb, this.endIndex, ")");
    }
}
