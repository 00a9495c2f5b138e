/*
 * Keeps one process-wide auth session in a state flow, saves each change through storage and
 * guards writes with a single lock. Callers take a snapshot that pairs the session with the
 * current refreshMutex object. Later they use matches, isCurrent, transform, invalidateIf or
 * runIfCurrent to act only if nothing has replaced the session in between. store and clearCache
 * swap in a new refreshMutex, so any earlier snapshot fails the identity check even when its
 * tokens are equal. Reads through getValidSession, getSessionState and getToken take no lock.
 */
package unnamed;

public final class AuthSessionStore {
    public static final AuthSessionStore instance = new AuthSessionStore();
    public static final SnapshotLock lock = new SnapshotLock(0);
    public static final bwa _state = StateFlowFactory.create(null);
    public static SessionStorage storage;
    // Replaced on every store or clear so that older snapshots stop matching
    public static jn7 refreshMutex;
    public static final bwa stateRef;

    static {
        ConfigHolder configHolder = new ConfigHolder();
        configHolder.cached = null;
        storage = configHolder;
        refreshMutex = new jn7();
        stateRef = _state;
    }

    public static void clearCache() {
        SnapshotLock lock = AuthSessionStore.lock;
        lock.lock();

        try {
            refreshMutex = new jn7();
            storage.clear();
            _state.n(null);
        } finally {
            lock.unlock();
        }

    }

    /**
     * clearCache takes the same lock again while it is held here, so the lock must let the holding
     * thread re-enter; the callback also runs while the lock is held.
     */
    public static void invalidateIf(AuthSessionSnapshot snapshot, ActionCallback onInvalidated) {
        onInvalidated.getClass();
        SnapshotLock lock = AuthSessionStore.lock;
        lock.lock();

        try {
            if (matches(snapshot)) {
                clearCache();
                onInvalidated.invoke();
            }
        } finally {
            lock.unlock();
        }

    }

    /**
     * Returns null both when no session is stored and when IntUtils.isExpired reports the stored
     * one as expired.
     */
    public static AuthSession getValidSession() {
        AuthSession it = (AuthSession)_state.getValue();
        if (it != null && !IntUtils.isExpired(it)) {
            return it;
        }

        return null;
    }

    public static AuthSession getSessionState() {
        return (AuthSession)_state.getValue();
    }

    public static String getToken() {
        AuthSession it = getValidSession();
        return it != null ? it.accessToken : null;
    }

    public static boolean isCurrent(AuthSessionSnapshot snapshot) {
        snapshot.getClass();
        SnapshotLock lock = AuthSessionStore.lock;
        lock.lock();

        try {
            // The comparison is by identity: only the refreshMutex object captured in this
            // snapshot passes, and a cleared state fails as well.
            if (refreshMutex == snapshot.refreshMutex && _state.getValue() != null) {
                return true;
            }
            return false;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Takes no lock itself; invalidateIf and transform call it while holding the lock. Example: a
     * snapshot whose tokens equal the current ones still returns false once store or clearCache
     * has replaced refreshMutex.
     */
    public static boolean matches(AuthSessionSnapshot snapshot) {
        if (refreshMutex == snapshot.refreshMutex) {
            AuthSession current = (AuthSession)_state.getValue();
            // A missing current session reads as a null access token, so it matches only a
            // snapshot whose session token is also null.
            String currentAccessToken = current != null ? current.accessToken : null;
            if (ColorUtils.nullSafeEquals(currentAccessToken, snapshot.session.accessToken)) {
                AuthSession latest = (AuthSession)_state.getValue();
                String currentRefreshToken = null;
                if (latest != null) {
                    currentRefreshToken = latest.refreshToken;
                }

                if (ColorUtils.nullSafeEquals(currentRefreshToken, snapshot.session.refreshToken)) {
                    return true;
                }
            }
        }

        return false;
    }

    public static UnitValue updateLabel(String expectedToken) {
        SnapshotLock lock = AuthSessionStore.lock;
        lock.lock();

        UnitValue it;
        try {
            AuthSession current = (AuthSession)_state.getValue();
            // A null expectedToken accepts any current session; otherwise the access token must
            // equal it, or nothing is stored and null is returned.
            if (current != null && (expectedToken == null || ColorUtils.nullSafeEquals(current.accessToken, expectedToken))) {
                store(AuthSession.copy(current, null, null, null, null, null, false, true, 255));
                it = UnitValue.INSTANCE;
            } else {
                it = null;
            }
        } finally {
            lock.unlock();
        }

        return it;
    }

    public static AuthSessionSnapshot snapshot() {
        SnapshotLock lock = AuthSessionStore.lock;
        lock.lock();

        try {
            AuthSession it = (AuthSession)_state.getValue();
            return it != null ? new AuthSessionSnapshot(it, refreshMutex) : null;
        } finally {
            lock.unlock();
        }
    }

    public static void store(AuthSession session) {
        SnapshotLock lock = AuthSessionStore.lock;
        lock.lock();

        try {
            // A fresh object makes every earlier snapshot fail the identity check in matches and
            // isCurrent.
            refreshMutex = new jn7();
            storage.save(session);
            bwa state = _state;
            state.getClass();
            state.o(null, session);
        } finally {
            lock.unlock();
        }
    }

    public static AuthSessionSnapshot transform(AuthSessionSnapshot snapshot, Transformer transform) {
        SnapshotLock lock = AuthSessionStore.lock;
        lock.lock();

        try {
            if (!matches(snapshot)) {
                return null;
            } else {
                bwa state = _state;
                AuthSession current = (AuthSession)state.getValue();
                if (current == null) {
                    return null;
                } else {
                    // Unlike store, this keeps refreshMutex, so the returned snapshot carries the
                    // same token object as the one passed in.
                    AuthSession transformed = (AuthSession)transform.transform(current);
                    storage.save(transformed);
                    state.o(null, transformed);
                    return new AuthSessionSnapshot(transformed, refreshMutex);
                }
            }
        } finally {
            lock.unlock();
        }
    }

    public static Object runIfCurrent(AuthSessionSnapshot expected, ActionCallback action) {
        expected.getClass();
        SnapshotLock lock = AuthSessionStore.lock;
        lock.lock();

        try {
            // isCurrent locks again inside the held lock; action runs under the lock and its
            // result is returned, or null when the snapshot is no longer current.
            return !isCurrent(expected) ? null : action.invoke();
        } finally {
            lock.unlock();
        }
    }
}
