/*
 * Converts an input according to a kind fixed at construction. Kind 13 null-checks a Session and
 * returns true. Kind 15 tests whether text starts with the SDP attribute a=ice-ufrag:. Kind 24
 * binds fixed text, and kind 26 maps a 13-column cursor row to a RoomEntity. Every other kind
 * gives the input Transformer the string WebRtcRoom and returns UnitValue.
 */
package unnamed;

/**
 * The kind selects the conversion. The input's runtime type must match that case, or the cast
 * throws ClassCastException. The kinds whose types or members the build does not hold are in
 * ValueConverterOtherKinds, kept out of the build.
 */
public final class ValueConverter implements Transformer {
    public final int kind;

    public ValueConverter(int i) {
        this.kind = i;
    }

    @Override
    public final Object transform(Object obj) {
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i) {
            // kinds 0 to 12: see ValueConverterOtherKinds
            case 13:
                ((Session) obj).getClass();
                return Boolean.TRUE;
            // kind 14: see ValueConverterOtherKinds
            case 15:
                String str2 = (String) obj;
                str2.getClass();
                // For example, "a=ice-ufrag:F7gI" gives true and "a=ice-pwd:x" gives false; a null
                // input throws before the test.
                return Boolean.valueOf(StringLengths.startsWith(str2, "a=ice-ufrag:", false));
            // kinds 16 to 23: see ValueConverterOtherKinds
            case 24:
                ColumnBinder columnBinder = (ColumnBinder) obj;
                columnBinder.getClass();
                // Binds the text Official at index 0 and returns UnitValue as a completion signal.
                columnBinder.bindText(0, "Official");
                return unitValue;
            case 25:
            case 27:
            // kind 28 (Database.insertWebRtcRoom): now RoomTableKeys, which reports WebRtcRoom the same way
            case 28:
            case 29:
                // Kinds 25, 27, 28 and 29 share this body, which does the same as the default
                // branch.
                Transformer transformer = (Transformer) obj;
                transformer.getClass();
                transformer.transform("WebRtcRoom");
                return unitValue;
            case 26:
                RoomRowMapper roomRowMapper = RoomRowMapper.INSTANCE;
                CursorReader cursorReader = (CursorReader) obj;
                // Reads columns 0 to 12 in order: an id, then four pairs of a string and an
                // optional value, then four longs, giving the thirteen RoomEntity constructor
                // arguments.
                Number number = CursorValues.readNumber(cursorReader, 0);
                String string = cursorReader.getString(1);
                // Each readOptional call gets the string just read and the next column index, so
                // the pairs are columns 1 and 2, 3 and 4, 5 and 6, and 7 and 8.
                String readOptional = CursorValues.readOptional(string, cursorReader, 2);
                String string2 = cursorReader.getString(3);
                String readOptional2 = CursorValues.readOptional(string2, cursorReader, 4);
                String string3 = cursorReader.getString(5);
                String readOptional3 = CursorValues.readOptional(string3, cursorReader, 6);
                String string4 = cursorReader.getString(7);
                String readOptional4 = CursorValues.readOptional(string4, cursorReader, 8);
                Number number2 = cursorReader.getLong(9);
                // Columns 9 to 12 are null-checked with getClass(), so a NULL in any of them
                // throws NullPointerException before the entity is built.
                number2.getClass();
                Long l = cursorReader.getLong(10);
                l.getClass();
                Number number3 = cursorReader.getLong(11);
                number3.getClass();
                Number number4 = cursorReader.getLong(12);
                number4.getClass();
                return new RoomEntity(number.longValue(), string, readOptional, string2, readOptional2, string3, readOptional3, string4, readOptional4, number2.longValue(), l.longValue(), number3.longValue(), number4.longValue());
            default:
                // Reached by kinds 0 to 12, 14, 16 to 23, negative kinds and kinds above 29.
                Transformer transformer2 = (Transformer) obj;
                transformer2.getClass();
                transformer2.transform("WebRtcRoom");
                return unitValue;
        }
    }

    public ValueConverter(int i, Object obj) {
        this.kind = i;
    }
}
