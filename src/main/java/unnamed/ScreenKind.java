package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The kinds of network entry the add screen offers, in the order of its form cases: the label
 * shown in the kind picker (also the route that selects it) and the port an address of the kind
 * uses when it names none.
 */
public enum ScreenKind {
    FTP("FTP", 21),
    SFTP("SFTP", 22),
    SMB("SMB", 445),
    S3("S3", 443),
    WebDav("WebDAV", 443),
    Share("Share", 1204);

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final EnumEntries ENTRIES = entries;

    public final String label;
    public final String route;
    public final int urlPrefix;

    ScreenKind(String label, int urlPrefix) {
        this.label = label;
        this.route = label;
        this.urlPrefix = urlPrefix;
    }
}
