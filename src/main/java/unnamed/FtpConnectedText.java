package unnamed;

/**
 * A localized text with numbered places, under the name some callers hold it by.
 */
public final class FtpConnectedText extends MessageTemplate {

    public FtpConnectedText(String pattern) {
        super(pattern);
    }
}
