/*
 * Immutable decoded text with a count of replacements; hadErrors is derived in the constructor, so
 * it cannot disagree with the count.
 */
package unnamed;

public final class EditorDecodedText {
    public final boolean hadErrors;

    public final int replacementCount;

    public final String text;

    // Bit 2 of the mask selects the default replacement count of zero
    public EditorDecodedText(String str, int i, int mask) {
        if ((mask & 2) != 0) {
            i = 0;
        }
        this.text = str;
        this.replacementCount = i;
        // For example, a count of 3 gives hadErrors true, and a count of 0 or less gives false.
        this.hadErrors = i > 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditorDecodedText)) {
            return false;
        }
        EditorDecodedText other = (EditorDecodedText) obj;
        // text is dereferenced here and in hashCode, so it must be non-null.
        return this.text.equals(other.text) && this.replacementCount == other.replacementCount && this.hadErrors == other.hadErrors;
    }

    public int hashCode() {
        return Boolean.hashCode(this.hadErrors) + Hashing.combineInt(this.replacementCount, this.text.hashCode() * 31, 31);
    }

    public String toString() {
        return Strings.m(")", DescriptorHelper.buildFields("EditorDecodedText(text=", this.text, ", replacementCount=", this.replacementCount, ", hadErrors="), this.hadErrors);
    }
}
