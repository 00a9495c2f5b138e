/*
 * Binding action for a ColumnBinder. It first calls CursorValues.bindArgs with the stored position
 * and 0, then binds value as a long at index 1 and returns UnitValue.INSTANCE. Every kind takes
 * the same branch, so kind does not change the outcome.
 */
package unnamed;

public final class LongBindingAction implements Transformer {
    public final int kind;
    public final long position;
    public final long value;

    public LongBindingAction(int kind, long position, long value) {
        this.kind = kind;
        this.position = position;
        this.value = value;
    }

    @Override
    public final Object transform(Object binder) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        long value = this.value;
        long position = this.position;
        ColumnBinder typed = (ColumnBinder) binder;
        CursorValues.bindArgs(typed, position, 0);
        switch (kind) {
            case 0:
                typed.bindLong(1, value);
                return unit;
            case 1:
                typed.bindLong(1, value);
                return unit;
            default:
                typed.bindLong(1, value);
                return unit;
        }
    }
}
