package unnamed;

/**
 * One row of a query result as the row mappers read it; CursorReader is the one implementation.
 */
public interface QueryRow {
    String getString(int columnIndex);

    Long getLong(int columnIndex);

    Boolean getBoolean(int columnIndex);
}
