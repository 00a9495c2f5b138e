package unnamed;

/**
 * String concatenation as the compiled Kotlin code calls it.
 */
public final class Concatenation {

    private Concatenation() {
    }

    /** first followed by second. */
    public static String concat(String first, Object second) {
        return first + second;
    }
}
