package unnamed;

/**
 * The database driver under its short name: b runs one statement with its binder and gives the
 * number of rows it changed.
 */
public abstract class fp {
    public abstract Result3 b(Integer identifier, String sql, Transformer binders);
}
