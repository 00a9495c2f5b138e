package unnamed;

/**
 * Transformer whose behaviour is chosen by kind; first, second, third and value mean something
 * different in each branch, and each branch casts them to the types it expects. The kinds that
 * nothing in the program constructs are in DispatchFunction5OtherKinds, kept out of the build.
 */
public final class DispatchFunction5 implements Transformer {
    public final int kind;
    public final long value;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final Object transform(Object input) {
        int kind = this.kind;
        long value = this.value;
        UnitValue unit = UnitValue.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 1: {
                Long id = (Long) first;
                String name = (String) second;
                String type = (String) third;
                ColumnBinder binder = (ColumnBinder) input;
                // getClass here only forces a NullPointerException on a null binder before any
                // column is bound.
                binder.getClass();
                // Parameter positions 0 to 3 must match the placeholder order of the statement
                // this binder is used with.
                binder.bindLong(0, id);
                binder.bindString(1, name);
                binder.bindString(2, type);
                binder.bindLong(3, value);
                return unit;
            }
        }
        return null;
    }

    /**
     * Here third must be a String; value comes fourth.
     */
    public DispatchFunction5(Object first, Object second, String third, long value, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.value = value;
    }
}
