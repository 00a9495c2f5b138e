package unnamed;

public final class IntUtils {
    /**
     * Whether the session's access token has run out: its end time (seconds since the epoch) has
     * been reached. A session without an end time does not run out.
     */
    public static boolean isExpired(AuthSession session) {
        Long expiresAt = session.expiresAtEpochSeconds;
        return expiresAt != null && System.currentTimeMillis() / 1000L >= expiresAt;
    }

    /**
     * Records how far a task has come in the task list: current as its progressCur, and total as
     * its progressMax when one is given. defaults is the call's default-argument mask; a null total
     * stands for "no total" and leaves the stored one as it is.
     */
    public static void updateProgress(TaskManager tasks, CacheEntry task, int current, Integer total, int defaults) {
        java.util.Map<String, String> fields = new java.util.LinkedHashMap<>();
        fields.put("progressCur", String.valueOf(Math.max(0, current)));
        if (total != null) {
            fields.put("progressMax", total.toString());
        }
        tasks.putMetrics(task, fields);
    }
}
