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
}
