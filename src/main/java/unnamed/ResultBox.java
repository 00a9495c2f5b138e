package unnamed;

import kotlin.Result.Failure;

/**
 * The boxed form of a kotlin.Result value, as the decompiled code builds it where a Result
 * leaves a suspend call. exceptionOrNull reads the failure out of a result value: the real
 * kotlin.Result.Failure or one of the failure values under the tree's other names.
 * Outcome is the same box under the name other callers use.
 */
public class ResultBox {
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }

    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof Failure) {
            return ((Failure) result).exception;
        }
        if (result instanceof ik9) {
            return ((ik9) result).exception;
        }
        if (result instanceof ResultFailure) {
            return ((ResultFailure) result).exception;
        }
        if (result instanceof OutcomeFailure) {
            return ((OutcomeFailure) result).exception;
        }
        return null;
    }

    public static Throwable exceptionOf(Object result) {
        return exceptionOrNull(result);
    }

    public static Throwable failureCause(Object result) {
        return exceptionOrNull(result);
    }

    public static Throwable failureOf(Object result) {
        return exceptionOrNull(result);
    }

    public static Throwable errorOf(Object result) {
        return exceptionOrNull(result);
    }
}
