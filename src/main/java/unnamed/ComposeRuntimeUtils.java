package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The changed flags a restarted group passes on, as the runtime computes them. */
public final class ComposeRuntimeUtils {
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int normalizeFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int toChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int computeFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int computeChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** The name of the calling thread, as log lines show it. */
    public static String currentThreadName() {
        return Thread.currentThread().getName();
    }

    // The label in the third bracket of a log line, "[time] [LEVEL] [thread] ": the thread name.
    public static String threadTag() {
        return currentThreadName();
    }

    public static String tag() {
        return currentThreadName();
    }

    public static String timestamp() {
        return currentThreadName();
    }

    public static String formatNow() {
        return currentThreadName();
    }

    public static String currentTimestamp() {
        return currentThreadName();
    }

    public static String currentTag() {
        return currentThreadName();
    }

    /**
     * Runs action as runCatching does; a failure is handed to onFailure and returned as the
     * failed result.
     */
    public static Object runChecked(ActionCallback action, kotlin.jvm.functions.Function1 onFailure) {
        Object result = HashUtils.runCatching(null, action);
        Throwable failure = ResultBox.exceptionOrNull(result);
        if (failure != null) {
            onFailure.invoke(failure);
        }
        return result;
    }

    public static Object attempt(ActionCallback action, kotlin.jvm.functions.Function1 onFailure) {
        return runChecked(action, onFailure);
    }

    /** The clock icon of a settings row (material Filled.Schedule). */
    public static hw5 getClockIcon() {
        return new hw5(androidx.compose.material.icons.filled.ScheduleKt.getSchedule(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Whether a relative sync path names the scope's root itself (nothing but separators). */
    public static boolean isRoot(String path) {
        return kotlin.text.StringsKt.trim(path, new char[]{'/'}).isEmpty();
    }
}
