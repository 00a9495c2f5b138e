/*
 * Cursor over a prepared statement that never yields a row. Binds are forwarded to the statement
 * after an open check. step runs the statement's executor and reports no row, and each column read
 * raises a "no row" SQL error.
 */
package unnamed;

import java.io.IOException;

public final class SqlCursor extends BaseSqlCursor {
    public final SqlStatement statement;

    public SqlCursor(SqlDatabase owner, String sql) {
        super(owner, sql);
        this.statement = owner.prepare(sql);
    }

    @Override
    public void close() throws IOException {
        // closed is set only after statement.close returns, so if that throws IOException, the
        // cursor stays marked open.
        this.statement.close();
        this.closed = true;
    }

    @Override
    public void bindLong(int index, long value) {
        this.checkOpen();
        this.statement.bindLong(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        this.checkOpen();
        this.statement.bindBlob(index, value);
    }

    @Override
    public void bindNull(int index) {
        this.checkOpen();
        this.statement.bindNull(index);
    }

    @Override
    public void bindText(int index, String value) {
        this.checkOpen();
        this.statement.bindText(index, value);
    }

    @Override
    public boolean step() {
        this.checkOpen();
        this.statement.executor.execute();
        // Always false, so a caller's read loop runs zero times even though the executor ran.
        return false;
    }

    /**
     * Does nothing, so a later step runs the executor again with the same bindings.
     */
    @Override
    public void reset() {
    }

    @Override
    public String getString(int columnIndex) {
        this.checkOpen();
        // If throwSqlError throws, the next statement is never reached; otherwise throw null
        // raises NullPointerException, so no value is ever returned.
        AppUtilsKt.throwSqlError(21, "no row");
        throw null;
    }

    @Override
    public boolean isNull(int columnIndex) {
        this.checkOpen();
        AppUtilsKt.throwSqlError(21, "no row");
        throw null;
    }

    @Override
    public byte[] getBlob(int columnIndex) {
        this.checkOpen();
        AppUtilsKt.throwSqlError(21, "no row");
        throw null;
    }

    @Override
    public long getLong(int columnIndex) {
        this.checkOpen();
        AppUtilsKt.throwSqlError(21, "no row");
        throw null;
    }

    @Override
    public int getColumnCount() {
        this.checkOpen();
        // Zero columns, matching a cursor that never has a current row.
        return 0;
    }

    @Override
    public String getColumnName(int index) {
        this.checkOpen();
        AppUtilsKt.throwSqlError(21, "no row");
        throw null;
    }
}
