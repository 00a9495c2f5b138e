package unnamed;

/**
 * kotlin.ResultKt: throwOnFailure rethrows the exception of a failed result value.
 */
public final class ResultKt {

    public static void throwOnFailure(Object result) {
        Throwable exception = ResultBox.exceptionOrNull(result);
        if (exception != null) {
            result = kotlin.ResultKt.createFailure(exception);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void ensureSuccess(Object result) {
        throwOnFailure(result);
    }

    /** A new snapshot state holding value. */
    public static SnapshotValueCell stateOf(Object value) {
        return SnapshotValueCell.of(value);
    }

    public static SnapshotValueCell mutableStateOf(Object value) {
        return SnapshotValueCell.of(value);
    }
}
