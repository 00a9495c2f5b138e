package unnamed;

import app.cash.sqldelight.db.SqlPreparedStatement;

/**
 * The parameters of one statement, bound through the library's prepared statement.
 */
public final class ColumnBinder implements SqlPreparedStatement {
    public final SqlPreparedStatement statement;

    public ColumnBinder(SqlPreparedStatement statement) {
        statement.getClass();
        this.statement = statement;
    }

    @Override
    public void bindBytes(int index, byte[] value) {
        this.statement.bindBytes(index, value);
    }

    @Override
    public void bindLong(int index, Long value) {
        this.statement.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, Double value) {
        this.statement.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        this.statement.bindString(index, value);
    }

    @Override
    public void bindBoolean(int index, Boolean value) {
        this.statement.bindBoolean(index, value);
    }

    public void bindText(int index, String value) {
        this.statement.bindString(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        this.statement.bindBytes(index, value);
    }

    public void d(int index, String value) {
        this.statement.bindString(index, value);
    }

    public void f(int index, Long value) {
        this.statement.bindLong(index, value);
    }
}
