package unnamed.results;

import unnamed.ResultBox;

/**
 * The boxed form of a kotlin.Result value, as the decompiled Java code builds it where a Result
 * leaves a suspend call. A failure is read as ResultBox reads it. It stands outside
 * the package of the Kotlin sources, whose Result is kotlin.Result.
 */
public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    public static Throwable exceptionOrNull(Object result) {
        return ResultBox.exceptionOrNull(result);
    }
}
