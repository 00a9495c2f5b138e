/*
 * Closeable connection whose prepare turns SQL text into a SqlStatement.
 */
package unnamed;

public interface ConnectionHandle extends AutoCloseable {
    SqlStatement prepare(String sql);
}
