package unnamed;

/** Rethrows the exception of a failed result value (ResultKt.throwOnFailure), as the download controller's steps call it. */
public final class ContymanagerEntryKt {
    private ContymanagerEntryKt() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
