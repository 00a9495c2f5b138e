package unnamed;

/**
 * kotlin.ResultKt.throwOnFailure under a third name: a failure result is thrown, any other value
 * passes.
 */
public final class ResultSupport {

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
