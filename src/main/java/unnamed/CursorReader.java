/*
 * Wraps an Android Cursor to read columns of the current row as nullable boxed values. Each getter
 * checks isNull first, so SQL NULL comes back as null rather than as the cursor's default.
 */
package unnamed;

import android.database.Cursor;

public final class CursorReader implements QueryRow {
    public final Cursor cursor;

    public CursorReader(Cursor cursor) {
        // Calling getClass() throws NullPointerException right away when cursor is null.
        cursor.getClass();
        this.cursor = cursor;
    }

    public final String getString(int columnIndex) {
        Cursor cursor = this.cursor;
        if (cursor.isNull(columnIndex)) {
            return null;
        }
        return cursor.getString(columnIndex);
    }

    public final Long getLong(int columnIndex) {
        Cursor cursor = this.cursor;
        if (cursor.isNull(columnIndex)) {
            return null;
        }
        return Long.valueOf(cursor.getLong(columnIndex));
    }

    public final byte[] getBytes(int columnIndex) {
        Cursor cursor = this.cursor;
        if (cursor.isNull(columnIndex)) {
            return null;
        }
        return cursor.getBlob(columnIndex);
    }

    public final Boolean getBoolean(int columnIndex) {
        Cursor cursor = this.cursor;
        if (cursor.isNull(columnIndex)) {
            return null;
        }
        // The boolean is read from an integer column, and only the value 1 maps to true, so 0, 2
        // or -1 all read as false.
        return Boolean.valueOf(cursor.getLong(columnIndex) == 1);
    }

    /**
     * Advances the cursor and wraps whether it landed on a row; false means it moved past the last
     * row.
     */
    public final QueryResult moveToNext() {
        Cursor cursor = this.cursor;
        Boolean moved = cursor.moveToNext();
        return new QueryResult(moved);
    }
}
