/*
 * Value holder that pairs encoded bytes with a list of replacement-character indices, and defines
 * equality, hashing and a readable string over both fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * 编辑器编码文本
 */
public final class EditorEncodedText {
    public final byte[] bytes;
    public final List replacementCharacterIndices;

    public EditorEncodedText(byte[] bytes, List replacementCharacterIndices) {
        this.bytes = bytes;
        this.replacementCharacterIndices = replacementCharacterIndices;
    }

    /**
     * The same reference is equal at once. Another EditorEncodedText must match on both fields
     * through ColorUtils.nullSafeEquals. Any other type is unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EditorEncodedText) {
                EditorEncodedText that = (EditorEncodedText)other;
                if (!ColorUtils.nullSafeEquals(this.bytes, that.bytes)) {
                    return false;
                }

                if (!ColorUtils.nullSafeEquals(this.replacementCharacterIndices, that.replacementCharacterIndices)) {
                    return false;
                }

                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the array by content, multiplies by 31 and adds the list's hash. For example,
        // hashes 2 and 5 give 67.
        int result = Arrays.hashCode(this.bytes) * 31;
        // The list's hashCode is called directly, so a null list throws here.
        int indicesHash = this.replacementCharacterIndices.hashCode();
        return result + indicesHash;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the byte values rather than the array reference.
        return "EditorEncodedText(bytes=" + Arrays.toString(this.bytes) + ", replacementCharacterIndices=" + this.replacementCharacterIndices + ")";
    }
}
