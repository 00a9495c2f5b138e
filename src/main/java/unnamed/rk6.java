package unnamed;

/**
 * Helpers under a short name; J is kotlin.ResultKt.throwOnFailure.
 */
public final class rk6 {

    public static void J(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
