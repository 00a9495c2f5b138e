package unnamed;

/**
 * The session store's storage in the running process: the last saved session.
 */
public final class ConfigHolder implements SessionStorage {
    public AuthSession cached;

    @Override
    public final void save(AuthSession session) {
        this.cached = session;
    }

    @Override
    public final void clear() {
        this.cached = null;
    }
}
