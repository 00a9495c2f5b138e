package unnamed;

/** Strings joined end to end. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The three texts joined (concat of three), under the name the route handlers call. */
    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /** Starts a text: the first label and value, then the next label and value, then the label after. */
    public static StringBuilder start(String firstLabel, String first, String secondLabel, String second, String nextLabel) {
        return StringBuilders.start(firstLabel, first, secondLabel, second, nextLabel);
    }
}
