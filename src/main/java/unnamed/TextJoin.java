package unnamed;

/** Joins four strings in order. */
public final class TextJoin {
    private TextJoin() {
    }

    public static String join(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
