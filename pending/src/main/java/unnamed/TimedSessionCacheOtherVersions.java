package unnamed;

/**
 * Members of another version of TimedSessionCache that nothing calls (the live callers read only
 * closed and checkOpen); kept out of the build. Moved here unchanged from TimedSessionCache.java.
 */
public final class TimedSessionCacheOtherVersions {
    public ReconnectHandler           cachedSession;

    /**
     * Returns the cached session snapshot only while it was created less than 5 seconds ago.
     */
    public DeviceConfig getValidSession() {
        ReconnectHandler strategy = this.cachedSession;
        if (strategy == null) return null;
        DeviceConfig c = (DeviceConfig) strategy.get();
        DeviceConfig snapshot = c.snapshot();

        long nowMillis = ((Number) clock.call()).longValue();
        long createdAt = snapshot.timestamp;
        // A non-positive timestamp counts as unset, so no snapshot is returned.
        if (createdAt <= 0) {
            return null;
        }

        // A clock earlier than the creation time also fails. With createdAt 1000, a now of 5999 is
        // valid and 6000 is expired.
        if (nowMillis >= createdAt && nowMillis - createdAt < 5000L) {
            return snapshot;
        } else {
            return null;
        }
    }
}
