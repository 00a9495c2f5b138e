package unnamed;

/**
 * Text helpers of the generated toString methods.
 */
public final class FormatUtil {
    private FormatUtil() {
    }

    public static String concat(String first, String second, String third, String fourth, String fifth) {
        return StringConcat.concat(first, second, third, fourth, fifth);
    }

    /** Appends first, then firstLabel and second, then secondLabel, as Hashing.appendBooleanPair. */
    public static void appendBooleanPair(String firstLabel, String secondLabel, StringBuilder sb, boolean first, boolean second) {
        Hashing.appendBooleanPair(firstLabel, secondLabel, sb, first, second);
    }
}
