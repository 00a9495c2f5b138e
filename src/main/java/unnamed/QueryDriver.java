package unnamed;

/**
 * The database driver as the queries call it: b runs one statement with its binder and gives the
 * number of rows it changed.
 */
public abstract class QueryDriver {
    public abstract Result3 b(Integer identifier, String sql, Transformer binders);
}
