package unnamed;

import android.database.AbstractCursor;

import app.cash.sqldelight.db.SqlCursor;

/**
 * The rows of a library cursor, read forward only, under the platform cursor's names.
 */
public final class SqlCursorView extends AbstractCursor {
    public final SqlCursor cursor;

    public SqlCursorView(SqlCursor cursor) {
        cursor.getClass();
        this.cursor = cursor;
    }

    /** The library cursor only steps forward; each move is one step of it. */
    @Override
    public boolean onMove(int oldPosition, int newPosition) {
        return this.cursor.next().getValue();
    }

    /** The number of rows is not known ahead; the cursor ends when a step finds no row. */
    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public String[] getColumnNames() {
        return new String[0];
    }

    @Override
    public String getString(int column) {
        return this.cursor.getString(column);
    }

    @Override
    public short getShort(int column) {
        return (short) getLong(column);
    }

    @Override
    public int getInt(int column) {
        return (int) getLong(column);
    }

    @Override
    public long getLong(int column) {
        Long value = this.cursor.getLong(column);
        return value == null ? 0L : value;
    }

    @Override
    public float getFloat(int column) {
        return (float) getDouble(column);
    }

    @Override
    public double getDouble(int column) {
        Double value = this.cursor.getDouble(column);
        return value == null ? 0.0 : value;
    }

    @Override
    public byte[] getBlob(int column) {
        return this.cursor.getBytes(column);
    }

    @Override
    public boolean isNull(int column) {
        // The library reads a column as null exactly when the platform cursor holds SQL NULL. A BLOB
        // cannot be read as a number, so its nullness is read from its bytes.
        try {
            return this.cursor.getLong(column) == null;
        } catch (android.database.sqlite.SQLiteException e) {
            return this.cursor.getBytes(column) == null;
        }
    }
}
