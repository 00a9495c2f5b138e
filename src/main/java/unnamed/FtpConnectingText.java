package unnamed;

/**
 * A localized text with numbered places, under the name some callers hold it by.
 */
public final class FtpConnectingText extends MessageTemplate {

    public FtpConnectingText(String pattern) {
        super(pattern);
    }
}
