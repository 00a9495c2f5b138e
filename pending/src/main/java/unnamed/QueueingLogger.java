/*
 * Turns every logging call into a LogEvent that holds the level, this logger's marker and the
 * argument array, and adds it to the events queue instead of printing anything. Message strings
 * and throwables are not kept; logPair and logVarargs remove a trailing Throwable from the
 * arguments. All five level checks return true, so no call is filtered out. The events queue and
 * the marker are public fields that must be assigned before logging, since nothing here creates
 * them.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Logger implementation which adds rather than outputs logging events to a queue.
 */
public final class QueueingLogger implements Logger, Serializable {
    /**
     * Returned by getName; no constructor assigns it, so it is set from outside.
     */
    public String name;
    public Marker marker;
    /**
     * Thread-safe queue that collects every event; nothing in this class removes entries.
     */
    public LinkedBlockingQueue<LogEvent> events;

    @Override
    public boolean isTraceEnabled() {
        return true;
    }

    @Override
    public void traceMessage(String str) {
        // Only the level is recorded; the message text is dropped and the event's args are null.
        enqueue(Level.TRACE, null);
    }

    @Override
    public void trace(String str, Object obj) {
        enqueue(Level.TRACE, new Object[]{obj});
    }

    @Override
    public void tracePair(Object obj, Object obj2, String str) {
        logPair(Level.TRACE, str, obj, obj2);
    }

    @Override
    public void traceVarargs(Object[] objArr, String str) {
        logVarargs(Level.TRACE, str, objArr);
    }

    @Override
    public void traceThrowable(String str, Throwable th) {
        // The throwable is discarded along with the message, leaving an event with null args.
        enqueue(Level.TRACE, null);
    }

    @Override
    public boolean isDebugEnabled() {
        return true;
    }

    @Override
    public void debugMessage(String str) {
        enqueue(Level.DEBUG, null);
    }

    @Override
    public void debug(String str, Object obj) {
        enqueue(Level.DEBUG, new Object[]{obj});
    }

    @Override
    public void debugPair(Object obj, Object obj2, String str) {
        logPair(Level.DEBUG, str, obj, obj2);
    }

    @Override
    public void debugVarargs(Object[] objArr, String str) {
        logVarargs(Level.DEBUG, str, objArr);
    }

    @Override
    public void debugThrowable(String str, Throwable th) {
        enqueue(Level.DEBUG, null);
    }

    @Override
    public boolean isInfoEnabled() {
        return true;
    }

    @Override
    public void info(String str) {
        enqueue(Level.INFO, null);
    }

    @Override
    public void info(String str, Object obj) {
        enqueue(Level.INFO, new Object[]{obj});
    }

    @Override
    public void infoPair(Object obj, Object obj2, String str) {
        logPair(Level.INFO, str, obj, obj2);
    }

    @Override
    public void infoVarargs(Object[] objArr, String str) {
        logVarargs(Level.INFO, str, objArr);
    }

    @Override
    public void infoThrowable(String str, Throwable th) {
        enqueue(Level.INFO, null);
    }

    @Override
    public boolean isWarnEnabled() {
        return true;
    }

    @Override
    public void warn(String str) {
        enqueue(Level.WARN, null);
    }

    @Override
    public void warn(String str, Object obj) {
        enqueue(Level.WARN, new Object[]{obj});
    }

    @Override
    public void warnPair(Object obj, Object obj2, String str) {
        logPair(Level.WARN, str, obj, obj2);
    }

    @Override
    public void warnVarargs(Object[] objArr, String str) {
        logVarargs(Level.WARN, str, objArr);
    }

    @Override
    public void warnThrowable(String str, Throwable th) {
        enqueue(Level.WARN, null);
    }

    @Override
    public boolean isErrorEnabled() {
        return true;
    }

    @Override
    public void error(String str) {
        enqueue(Level.ERROR, null);
    }

    @Override
    public void error(String str, Object obj) {
        enqueue(Level.ERROR, new Object[]{obj});
    }

    @Override
    public void errorPair(Object obj, Object obj2, String str) {
        logPair(Level.ERROR, str, obj, obj2);
    }

    @Override
    public void errorVarargs(Object[] objArr, String str) {
        logVarargs(Level.ERROR, str, objArr);
    }

    @Override
    public void errorThrowable(String str, Throwable th) {
        enqueue(Level.ERROR, null);
    }

    @Override
    public String getName() {
        return this.name;
    }

    public final void logPair(Level level, String str, Object obj, Object obj2) {
        // A Throwable in the second slot is treated as the attached exception and left out, so the
        // event keeps one argument instead of two.
        if (obj2 instanceof Throwable) {
            enqueue(level, new Object[]{obj});
        } else {
            enqueue(level, new Object[]{obj, obj2});
        }
    }

    public final void logVarargs(Level level, String str, Object[] objArr) {
        Throwable th = null;
        // Only the last element is inspected; a Throwable earlier in the array stays among the
        // arguments.
        if (objArr.length != 0) {
            Object obj = objArr[objArr.length - 1];
            if (obj instanceof Throwable) {
                th = (Throwable) obj;
            }
        }
        if (th != null) {
            if (objArr == null || objArr.length == 0) {
                Preconditions.reportInvalid("non-sensical empty or null argument array");
                return;
            }
            // Example: {a, b, ex} becomes {a, b}, and {ex} alone becomes an empty array.
            Object[] objArr2 = new Object[objArr.length - 1];
            if (objArr2.length > 0) {
                System.arraycopy(objArr, 0, objArr2, 0, objArr2.length);
            }
            enqueue(level, objArr2);
            return;
        }
        enqueue(level, objArr);
    }

    /**
     * Builds and queues one event; the level and args come from the caller, and the marker comes
     * from this logger.
     */
    public final void enqueue(Level level, Object[] objArr) {
        LogEvent logEvent = new LogEvent();
        System.currentTimeMillis();
        logEvent.level = level;
        logEvent.marker = this.marker;
        Thread.currentThread().getName();
        logEvent.args = objArr;
        // On a bounded queue that is full, LinkedBlockingQueue.add throws IllegalStateException
        // instead of blocking.
        this.events.add(logEvent);
    }
}
