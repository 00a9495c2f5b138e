/*
 * Runs setup when the class loads. It builds a coroutine-boundary stack frame from the current
 * call site, then resolves two class names, each with a fixed fallback string.
 */
package unnamed;

import unnamed.results.Result;

public abstract class CoroutineDebugInfo {

    public static final int NONE = 0;

    static {
        Throwable t = new Exception();
        String simpleName = ECFieldElement.class.getSimpleName();
        StackTraceElement element = t.getStackTrace()[0];
        // artificial frame marking a coroutine boundary; the instance is not kept
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());
        Object baseContinuationImplClassName;
        // Any Throwable from the name lookup is wrapped in a ResultFailure. Result.exceptionOrNull
        // detects it on the next step, and the hard-coded BaseContinuationImpl name is chosen
        // instead.
        try {
            baseContinuationImplClassName = ContinuationBase.class.getCanonicalName();
        } catch (Throwable th) {
            baseContinuationImplClassName = new ResultFailure(th);
        }
        String baseName = (String) (Result.exceptionOrNull(baseContinuationImplClassName) != null ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                : baseContinuationImplClassName);
        Object stackTraceRecoveryClassName;
        // Same wrap-and-fallback rule as above, this time for this class's own canonical name,
        // with the StackTraceRecoveryKt name as the fallback.
        try {
            stackTraceRecoveryClassName = CoroutineDebugInfo.class.getCanonicalName();
        } catch (Throwable th2) {
            stackTraceRecoveryClassName = new ResultFailure(th2);
        }
        String recoveryName = (String) (Result.exceptionOrNull(stackTraceRecoveryClassName) != null ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
                : stackTraceRecoveryClassName);
    }
}
