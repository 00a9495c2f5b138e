package unnamed;

/**
 * Which network entries the list shows: all of them, or those of one protocol. The choice is
 * kept in the settings under its name; type is the protocol an entry must have.
 */
public enum NetworkFilter {
    All(null),
    FTP("FTP"),
    SFTP("SFTP"),
    SMB("SMB"),
    WebDav("WebDav"),
    S3("S3"),
    NFS("NFS"),
    GoogleDrive("GoogleDrive"),
    Dropbox("Dropbox"),
    Nextcloud("Nextcloud"),
    Seafile("Seafile"),
    LinkShare("LinkShare");

    public final String type;

    NetworkFilter(String type) {
        this.type = type;
    }
}
