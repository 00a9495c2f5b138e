package unnamed;

/**
 * Binds two strings to the first two placeholders, in the order given.
 */
public final class StringPairCallback implements Transformer {
    public final int kind;
    public final String first;
    public final String second;

    public StringPairCallback(int kind, String first, String second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object transform(Object statement) {
        ColumnBinder binder = (ColumnBinder) statement;
        binder.bindString(0, this.first);
        binder.bindString(1, this.second);
        return UnitValue.INSTANCE;
    }
}
