package unnamed;

/**
 * Another name for the string table in ErrorMessages; its language sets answer to this name too.
 */
public class ErrorMessages2 extends ErrorMessages {
    // The English text() as a plain value, for callers that fall back to it under this name
    public static String FALLBACK = ErrorMessages.text;

    // A bookmark request of a device session that failed; the operation and the error fill it
    public static MessageTemplate operationFailed = new MessageTemplate("Bookmark %1$s failed: %2$s");
    public static MessageTemplate operationFailedAlt;
    // The bookmarks could not be read; the error fills it
    public static MessageTemplate readFailed = new MessageTemplate("Could not read the bookmarks: %1$s");
    public static MessageTemplate readFailedAlt;
    // A share request sent encrypted, which the share requests do not take
    public static String encryptedRequestMessage = "Encrypted requests are not supported";
    public static String encryptedRequestMessageAlt;
    // A share request that failed; the error follows it
    public static String requestFailedMessage = "The request failed";
    public static String requestFailedMessageAlt;

    protected ErrorMessages2(int index) {
        super(index);
    }
}
