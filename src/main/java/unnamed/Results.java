package unnamed;

/**
 * kotlin.Result's helpers under another name; see ResultBox.
 */
public final class Results {

    private Results() {
    }

    /** The failure held by a result value, or null for a success. */
    public static Throwable exceptionOrNull(Object result) {
        return ResultBox.exceptionOrNull(result);
    }
}
