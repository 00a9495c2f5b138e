/*
 * Value holder for a piece of clipboard text: the raw text, two lists of paths, an optional
 * standalone URL and a list of texts left over. It defines equals, hashCode and toString over all
 * five fields, so two results built from equal parts compare and hash alike.
 */
package unnamed;

import java.util.List;

public final class ClipboardParseResult {
    public final List filePaths;
    public final List paths;
    public final String rawText;
    public final String standaloneHttpUrl;
    public final List unrecognizedTexts;

    public ClipboardParseResult(String rawText, List filePaths, List paths, String str, List unrecognizedTexts) {
        this.rawText = rawText;
        this.filePaths = filePaths;
        this.paths = paths;
        this.standaloneHttpUrl = str;
        this.unrecognizedTexts = unrecognizedTexts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClipboardParseResult)) {
            return false;
        }
        ClipboardParseResult clipboardParseResult = (ClipboardParseResult) obj;
        // All five fields must match. Only standaloneHttpUrl goes through nullSafeEquals; the
        // other four are dereferenced directly, so they must be non-null on this object.
        if (!this.rawText.equals(clipboardParseResult.rawText) || !this.filePaths.equals(clipboardParseResult.filePaths) || !this.paths.equals(clipboardParseResult.paths) || !Objects2.nullSafeEquals(this.standaloneHttpUrl, clipboardParseResult.standaloneHttpUrl) || !this.unrecognizedTexts.equals(clipboardParseResult.unrecognizedTexts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null URL adds 0 to the hash, so two results that nullSafeEquals counts as equal
        // because both URLs are null also get the same hashCode.
        int baseHashCode = HashUtils.combine(HashUtils.combine(this.rawText.hashCode() * 31, 31, this.filePaths), 31, this.paths);
        String str = this.standaloneHttpUrl;
        return this.unrecognizedTexts.hashCode() + ((baseHashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ClipboardParseResult(rawText=");
        sb.append(this.rawText);
        sb.append(", filePaths=");
        sb.append(this.filePaths);
        sb.append(", paths=");
        sb.append(this.paths);
        sb.append(", standaloneHttpUrl=");
        sb.append(this.standaloneHttpUrl);
        sb.append(", unrecognizedTexts=");
        return HashUtils.finishList(sb, this.unrecognizedTexts, ")");
    }
}
