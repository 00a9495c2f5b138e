package unnamed;

/**
 * The callbacks a session's stream limiter reads from its TimedSessionCache; kind selects which:
 * 0 the limit (the streams the session still allows), 1 the cache's clock, 2 whether the session
 * is still open.
 */
public final class SessionCallback implements ActionCallback {
    public final TimedSessionCache cache;
    public final int kind;

    public SessionCallback(TimedSessionCache cache, int kind) {
        this.cache = cache;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.cache.remaining);
            case 1:
                return this.cache.clock.invoke();
            default:
                return Boolean.valueOf(!((Boolean) this.cache.closed.getValue()).booleanValue());
        }
    }
}
