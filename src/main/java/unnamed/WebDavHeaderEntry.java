/*
 * An immutable HTTP header name and value pair for WebDAV. name repeats key. equals, hashCode and
 * toString use only key and value, and this stays consistent because name always equals key.
 */
package unnamed;

public final class WebDavHeaderEntry {
    public final String key;
    public final String value;
    /** The header name again, under the name the add-entry form reads. */
    public final String name;

    /**
     * A null key or value throws NullPointerException through getClass.
     */
    public WebDavHeaderEntry(String str, String str2) {
        str.getClass();
        str2.getClass();
        this.key = str;
        this.value = str2;
        this.name = str;
    }

    /**
     * Mask bit 1 keeps the old key and bit 2 keeps the old value. For example, copy$default(e,
     * null, "v2", 1) keeps e.key and sets the value to "v2". A null passed for an unmasked field
     * throws.
     */
    public static WebDavHeaderEntry copy$default(WebDavHeaderEntry webDavHeaderEntry, String str, String str2, int i) {
        if ((i & 1) != 0) {
            str = webDavHeaderEntry.key;
        }
        if ((i & 2) != 0) {
            str2 = webDavHeaderEntry.value;
        }
        webDavHeaderEntry.getClass();
        str.getClass();
        str2.getClass();
        return new WebDavHeaderEntry(str, str2);
    }

    /** copy$default under the name the header form's edits call. */
    public static WebDavHeaderEntry copy(WebDavHeaderEntry webDavHeaderEntry, String str, String str2, int i) {
        return copy$default(webDavHeaderEntry, str, str2, i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WebDavHeaderEntry) {
            WebDavHeaderEntry webDavHeaderEntry = (WebDavHeaderEntry) obj;
            return Objects2.nullSafeEquals(this.key, webDavHeaderEntry.key) && Objects2.nullSafeEquals(this.value, webDavHeaderEntry.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computed as value.hashCode() + 31 * key.hashCode().
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return FormatUtil.concat("WebDavHeaderEntry(key=", this.key, ", value=", this.value, ")");
    }
}
