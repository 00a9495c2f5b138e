package unnamed;

/**
 * Text helpers of the compiled string templates.
 */
public final class ContentScale {

    public static String concat(String first, String second) {
        return first + second;
    }
}
