package unnamed;

/**
 * Another name for the string table in ErrorMessages; its language sets answer to this name too.
 * It also holds the texts of the SFTP connection log.
 */
public class LocaleTable extends MessageSet {
    // The error that kept the TLS provider from being installed
    public static MessageTemplate SSL_PROVIDER_WARNING = new MessageTemplate("SSL provider could not be installed: %1$s");
    public static MessageTemplate SSL_PROVIDER_WARNING_ALT;
    // Host, port, user, how the key is loaded, and whether the host key is verified
    public static MessageTemplate SFTP_CONNECT_INFO = new MessageTemplate("SFTP connect to %1$s:%2$s as %3$s (key: %4$s, verify host: %5$s)");
    public static MessageTemplate SFTP_CONNECT_INFO_ALT;

    protected LocaleTable(int index) {
        super(index);
    }
}
