package unnamed;

/**
 * String concatenation as the compiled Kotlin code calls it.
 */
public final class Joiner {

    private Joiner() {
    }

    /** The four parts one after another. */
    public static String join(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
