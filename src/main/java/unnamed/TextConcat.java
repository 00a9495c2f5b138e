package unnamed;

/**
 * String concatenation as the compiled code spells it.
 */
public final class TextConcat {
    private TextConcat() {
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String join(StringBuilder sb, Object... parts) {
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String appendToString(StringBuilder sb, Object... parts) {
        return join(sb, parts);
    }

    /** The message with the value after it. */
    public static String append(Object value, String message) {
        return message + value;
    }
}
