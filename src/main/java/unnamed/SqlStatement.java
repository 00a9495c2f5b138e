package unnamed;

/**
 * Prepared statement. As an AutoCloseable, it can be released with try-with-resources.
 */
public interface SqlStatement extends AutoCloseable {
    void bindText(int index, String value);

    String getText(int index);

    void bindLong(int index, long value);

    byte[] getBlob(int index);

    int getColumnCount();

    String getColumnName(int index);

    long getLong(int index);

    void bindBlob(int index, byte[] value);

    boolean isNull(int index);

    boolean step();

    void bindNull(int index);

    void reset();

    void close();
}
