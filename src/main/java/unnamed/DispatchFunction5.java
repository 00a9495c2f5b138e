package unnamed;

import java.io.Serializable;

/**
 * Transformer whose behaviour is chosen by kind; first, second, third and value mean something
 * different in each branch, and each branch casts them to the types it expects. Kinds 0 and 2 to 5,
 * which nothing in the program constructs, are in DispatchFunction5OtherKinds, kept out of the build.
 */
public final class DispatchFunction5 implements Transformer {
    public final int kind;
    public final long value;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchFunction5(long value, Serializable first, Serializable second, Serializable third, int kind) {
        this.kind = kind;
        this.value = value;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object transform(Object input) {
        int kind = this.kind;
        long value = this.value;
        UnitValue unit = UnitValue.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Kinds 0 to 4 have their own branches; any other kind falls through to the default column
        // binding.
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
            default: {
                String name = (String) first;
                String type = (String) second;
                String comment = (String) third;
                ColumnBinder binder = (ColumnBinder) input;
                // In this branch value binds at position 0, ahead of the three strings.
                CursorValues.bindLong(binder, value, 0);
                binder.bindString(1, name);
                binder.bindString(2, type);
                binder.bindString(3, comment);
                return unit;
            }
        }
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
