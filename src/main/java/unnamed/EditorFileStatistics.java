/*
 * Holds a set of line and byte counts, character and byte tallies and a source position as an
 * immutable value with field-wise equals, hashCode and toString. Only the position is checked for
 * null at construction.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class EditorFileStatistics {
    public final long blankLineCount;
    public final Map characterFrequency;
    public final List byteDistribution;
    public final long zeroByteCount;
    public final long replacementCharacterCount;
    public final Position sourceSnapshot;
    public final long lineCount;

    public EditorFileStatistics(long lineCount, long blankLineCount, Map characterFrequency, List byteDistribution, long zeroByteCount, long replacementCharacterCount, Position sourceSnapshot) {
        // getClass on sourceSnapshot throws NullPointerException when it is null, before any field
        // is set. The map and list are stored as given, without a check.
        sourceSnapshot.getClass();
        this.lineCount = lineCount;
        this.blankLineCount = blankLineCount;
        this.characterFrequency = characterFrequency;
        this.byteDistribution = byteDistribution;
        this.zeroByteCount = zeroByteCount;
        this.replacementCharacterCount = replacementCharacterCount;
        this.sourceSnapshot = sourceSnapshot;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Counts compare with ==, and the map and list use their own equals, so content rather
            // than identity decides. sourceSnapshot goes through ColorUtils.nullSafeEquals.
            return other instanceof EditorFileStatistics && this.lineCount == ((EditorFileStatistics) other).lineCount && this.blankLineCount == ((EditorFileStatistics) other).blankLineCount && this.characterFrequency.equals(((EditorFileStatistics) other).characterFrequency) && this.byteDistribution.equals(((EditorFileStatistics) other).byteDistribution) && this.zeroByteCount == ((EditorFileStatistics) other).zeroByteCount && this.replacementCharacterCount == ((EditorFileStatistics) other).replacementCharacterCount && ColorUtils.nullSafeEquals(this.sourceSnapshot, ((EditorFileStatistics) other).sourceSnapshot);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with lineCount's hash times 31, then folds in blankLineCount, the map, the list
        // and the two remaining counts, and adds sourceSnapshot's hash last.
        return this.sourceSnapshot.hashCode() + HashUtils.mixLong(this.replacementCharacterCount, HashUtils.mixLong(this.zeroByteCount, HashUtils.mixList(HashUtils.mixMap(HashUtils.mixLong(this.blankLineCount, Long.hashCode(this.lineCount) * 31, 31), 31, this.characterFrequency), 31, this.byteDistribution), 31), 31);
    }

    @Override
    public final String toString() {
        // Output lists lineCount, blankLineCount, characterFrequency, byteDistribution,
        // zeroByteCount, replacementCharacterCount and sourceSnapshot in that order, closed with a
        // parenthesis.
        StringBuilder builder = HashUtils.startBuilder(this.lineCount, "EditorFileStatistics(lineCount=", ", blankLineCount=");
        builder.append(this.blankLineCount);
        builder.append(", characterFrequency=");
        builder.append(this.characterFrequency);
        builder.append(", byteDistribution=");
        builder.append(this.byteDistribution);
        builder.append(", zeroByteCount=");
        builder.append(this.zeroByteCount);
        ProviderHelpers.appendLong(builder, ", replacementCharacterCount=", this.replacementCharacterCount, ", sourceSnapshot=");
        builder.append(this.sourceSnapshot);
        builder.append(")");
        return builder.toString();
    }
}
