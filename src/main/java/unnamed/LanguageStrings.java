package unnamed;

/**
 * Another name for the string table in ErrorMessages; its language sets answer to this name too.
 * It also holds the templates of the download and share log lines.
 */
public class LanguageStrings extends MessageTable {
    // The HTTP status and the response body of a failed download
    public static MessageTemplate downloadFailed = new MessageTemplate("Download failed with status %1$s: %2$s");
    public static MessageTemplate downloadFailedAlternate;
    public static MessageTemplate downloadDone = new MessageTemplate("Downloaded %1$s");
    public static MessageTemplate downloadDoneAlternate;
    public static MessageTemplate shareFailedMessage = new MessageTemplate("Share failed: %1$s");
    public static MessageTemplate shareFailedMessageAlt;
    public static StringResource warningPrimary = new StringResource("Warning: %1$s");
    public static StringResource warningAlternate;

    protected LanguageStrings(int index) {
        super(index);
    }
}
