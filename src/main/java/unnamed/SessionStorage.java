package unnamed;

/**
 * Where the session store keeps the signed-in session: save replaces it, clear drops it.
 */
public interface SessionStorage {
    void save(AuthSession session);

    void clear();
}
