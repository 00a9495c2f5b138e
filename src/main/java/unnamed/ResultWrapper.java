package unnamed;

/**
 * The boxed form of a kotlin.Result value under another name; see ResultBox.
 */
public final class ResultWrapper {
    public final Object value;

    public ResultWrapper(Object value) {
        this.value = value;
    }

}
