package unnamed;

/**
 * Another name for the string table in ErrorMessages; its language sets answer to this name too.
 */
public class ErrorMessages2 extends ErrorMessages {
    // The English text() as a plain value, for callers that fall back to it under this name
    public static String FALLBACK = ErrorMessages.text;

    protected ErrorMessages2(int index) {
        super(index);
    }
}
