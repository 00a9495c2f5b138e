package unnamed;

/**
 * The kind selects the conversion. The input's runtime type must match that case, or the cast
 * throws ClassCastException. The kinds that nothing in the program constructs are in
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
            case 26:
                RoomRowMapper roomRowMapper = RoomRowMapper.INSTANCE;
                CursorReader cursorReader = (CursorReader) obj;
                // Columns are read by index 0 to 12. The order must match both the query's column
                // list and RoomEntity's constructor. Columns 2, 4, 6 and 8 are read through
                // readOptional.
                Number number = CursorValues.readNumber(cursorReader, 0);
                String string = cursorReader.getString(1);
                String readOptional = CursorValues.readOptional(string, cursorReader, 2);
                String string2 = cursorReader.getString(3);
                String readOptional2 = CursorValues.readOptional(string2, cursorReader, 4);
                String string3 = cursorReader.getString(5);
                String readOptional3 = CursorValues.readOptional(string3, cursorReader, 6);
                String string4 = cursorReader.getString(7);
                String readOptional4 = CursorValues.readOptional(string4, cursorReader, 8);
                Number number2 = cursorReader.getLong(9);
                // These getClass() calls throw on a null value in columns 9 through 12.
                number2.getClass();
                Long l = cursorReader.getLong(10);
                l.getClass();
                Number number3 = cursorReader.getLong(11);
                number3.getClass();
                Number number4 = cursorReader.getLong(12);
                number4.getClass();
                return new RoomEntity(number.longValue(), string, readOptional, string2, readOptional2, string3, readOptional3, string4, readOptional4, number2.longValue(), l.longValue(), number3.longValue(), number4.longValue());
            default:
                Transformer transformer2 = (Transformer) obj;
                transformer2.getClass();
                transformer2.transform("WebRtcRoom");
                return unitValue;
        }
    }
}
