package unnamed;

/**
 * The text of a notification's title or body as it is shown: its message resolved now, or, for a
 * notification without a message, the text it was built with.
 */
public final class NotificationTexts {
    private NotificationTexts() {
    }

    public static String resolve(LocalizedMessage message, String text) {
        return message != null ? message.resolve() : text;
    }
}
