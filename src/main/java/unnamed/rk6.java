package unnamed;

/**
 * Helpers under a short name; J is kotlin.ResultKt.throwOnFailure.
 */
public final class rk6 {

    public static void J(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** A new snapshot state holding value (mutableStateOf with structural equality). */
    public static SnapshotValueCell z(Object value) {
        return SnapshotValueCell.of(value);
    }
}
