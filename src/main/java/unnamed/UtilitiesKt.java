package unnamed;

/** Localized messages with their numbered places filled. */
public final class UtilitiesKt {
    private UtilitiesKt() {
    }

    public static String get(String[] args, String pattern) {
        return MessageFormatter.format(args, pattern);
    }
}
