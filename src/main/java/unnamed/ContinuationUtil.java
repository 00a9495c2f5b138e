package unnamed;

/**
 * The check a suspend lambda's step makes when it is resumed at a label it does not know.
 */
public final class ContinuationUtil {

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
