/*
 * Logger3 that drops everything. isTraceEnabled, isDebugEnabled, isInfoEnabled, isWarnEnabled and
 * isErrorEnabled all return false. Each level's five log methods (plain message, one value, two
 * objects, an argument array, a throwable) have empty bodies, so no argument is read or formatted.
 * getName reports NOP.
 */
package unnamed;

import java.io.Serializable;

public final class NopLogger implements Logger3, Serializable {
    /**
     * Shared instance; the class declares no constructor, so the implicit public one remains, but
     * every instance behaves the same because there are no fields.
     */
    public static final NopLogger INSTANCE = new NopLogger();

    @Override
    public final String getName() {
        return "NOP";
    }

    @Override
    public final boolean isTraceEnabled() {
        // Returning false lets callers that guard on a level flag skip building a message before
        // it reaches the empty methods below.
        return false;
    }

    @Override
    public final void logTrace(String msg) {
    }

    @Override
    public final void logTraceValue(String msg, Object arg) {
    }

    @Override
    public final void logTraceObjects(Object arg, Object arg2, String msg) {
    }

    @Override
    public final void logTraceArgs(Object[] args, String msg) {
    }

    @Override
    public final void logTraceThrowable(String msg, Throwable t) {
    }

    @Override
    public final boolean isDebugEnabled() {
        return false;
    }

    @Override
    public final void logDebug(String msg) {
    }

    @Override
    public final void logDebugValue(String msg, Object arg) {
    }

    @Override
    public final void logDebugObjects(Object arg, Object arg2, String msg) {
    }

    @Override
    public final void logDebugArgs(Object[] args, String msg) {
    }

    @Override
    public final void logDebugThrowable(String msg, Throwable t) {
    }

    @Override
    public final boolean isInfoEnabled() {
        return false;
    }

    @Override
    public final void logInfo(String msg) {
    }

    @Override
    public final void logInfoValue(String msg, Object arg) {
    }

    @Override
    public final void logInfoObjects(Object arg, Object arg2, String msg) {
    }

    @Override
    public final void logInfoArgs(Object[] args, String msg) {
    }

    @Override
    public final void logInfoThrowable(String msg, Throwable t) {
    }

    @Override
    public final boolean isWarnEnabled() {
        return false;
    }

    @Override
    public final void logWarn(String msg) {
    }

    @Override
    public final void logWarnValue(String msg, Object arg) {
    }

    @Override
    public final void logWarnObjects(Object arg, Object arg2, String msg) {
    }

    @Override
    public final void logWarnArgs(Object[] args, String msg) {
    }

    @Override
    public final void logWarnThrowable(String msg, Throwable t) {
    }

    @Override
    public final boolean isErrorEnabled() {
        return false;
    }

    @Override
    public final void logError(String msg) {
    }

    @Override
    public final void logErrorValue(String msg, Object arg) {
    }

    @Override
    public final void logErrorObjects(Object arg, Object arg2, String msg) {
    }

    @Override
    public final void logErrorArgs(Object[] args, String msg) {
    }

    /**
     * Errors and their throwables are discarded like every other level; nothing is printed or
     * rethrown.
     */
    @Override
    public final void logErrorThrowable(String msg, Throwable t) {
    }
}
