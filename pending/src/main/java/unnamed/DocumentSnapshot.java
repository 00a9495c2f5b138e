/*
 * Pairs a DocumentNode with its SourceInfo, and toString builds its text starting from
 * String.valueOf of the document.
 */
package unnamed;

public final class DocumentSnapshot {
    public DocumentNode document;
    public SourceInfo source;

    @Override
    public final String toString() {
        return FormatUtil.concatToString(new StringBuilder(String.valueOf(this.document)), " {...} (src=", "Document", ")");
    }
}
