package unnamed;

/**
 * Fills the numbered places of a localized text; the same work as MessageFormatter.format.
 */
public final class o35 {

    private o35() {
    }

    public static String a(String[] args, String pattern) {
        return MessageFormatter.format(args, pattern);
    }
}
