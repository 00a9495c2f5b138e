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

    /** rememberUpdatedState: a state that always holds the latest value passed here. */
    public static pm7 C(Object value, UiComposer composer) {
        return StateHelpers.rememberUpdated(value, composer);
    }
}
