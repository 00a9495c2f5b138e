/*
 * Holds three values, contentType, cacheControl and a list of extraHeaders, and compares, hashes
 * and prints them as a value.
 */
package unnamed;

import java.util.List;

public final class LinkShareStaticContentMetadata {
    public final String contentType;
    public final String cacheControl;
    public final List extraHeaders;

    /**
     * No null checks; all three arguments are stored as given.
     */
    public LinkShareStaticContentMetadata(String contentType, String cacheControl, List extraHeaders) {
        this.contentType = contentType;
        this.cacheControl = cacheControl;
        this.extraHeaders = extraHeaders;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkShareStaticContentMetadata)) {
            return false;
        }
        LinkShareStaticContentMetadata linkShareStaticContentMetadata = (LinkShareStaticContentMetadata) obj;
        if (!ColorUtils.nullSafeEquals(this.contentType, linkShareStaticContentMetadata.contentType)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.cacheControl, linkShareStaticContentMetadata.cacheControl)) {
            return false;
        }
        return ColorUtils.nullSafeEquals(this.extraHeaders, linkShareStaticContentMetadata.extraHeaders);
    }

    @Override
    public final int hashCode() {
        // Dereferences contentType and extraHeaders directly, so both must be non-null for
        // hashing, even though equals tolerates nulls. cacheControl is passed to combineString.
        int hashCode = this.contentType.hashCode() * 31;
        int combined = HashUtils.combineString(this.cacheControl, hashCode, 31);
        return this.extraHeaders.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // Produces LinkShareStaticContentMetadata(contentType=…, cacheControl=…, extraHeaders=…),
        // using the list's own toString for the headers.
        return HashUtils.appendClosing(StringBuilderUtil.concatFields("LinkShareStaticContentMetadata(contentType=", this.contentType, ", cacheControl=", this.cacheControl, ", extraHeaders="),
                this.extraHeaders, ")");
    }
}
