package unnamed;

/**
 * Fills the numbered places of a localized text: %1$s (or %1$d) takes args[0], %2$s args[1], and
 * so on.
 */
public final class Templates {
    private Templates() {
    }

    public static String format(String[] args, String pattern) {
        String result = pattern;
        // From the highest number down, so that %1$s does not match inside %10$s
        for (int i = args.length; i >= 1; i--) {
            String arg = String.valueOf(args[i - 1]);
            result = result.replace("%" + i + "$s", arg).replace("%" + i + "$d", arg);
        }
        return result;
    }
}
