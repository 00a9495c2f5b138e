package unnamed;

/** The name of the calling thread, as log lines show it. */
public final class ThreadUtil {
    private ThreadUtil() {
    }

    public static String getThreadName() {
        return Thread.currentThread().getName();
    }
}
