package unnamed;

/**
 * kotlin.ResultKt.throwOnFailure under another name: a failure result is thrown, any other value
 * passes.
 */
public final class ResultChecks {

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
