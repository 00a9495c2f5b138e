/*
 * Property reference to the dayOfWeek value of a DateFields object. get reads it through
 * getDayOfWeek, and set casts the new value to Integer before calling setDayOfWeek. The static
 * block builds one instance without keeping it.
 */
package unnamed;

public final class DayOfWeekProperty extends PropertyRef {
    public static final int ARITY = 0;

    static {
        new DayOfWeekProperty(0, DateFields.class, "dayOfWeek", "getDayOfWeek()Ljava/lang/Integer;");
    }

    @Override
    public final Object get(Object obj) {
        return ((DateFields) obj).getDayOfWeek();
    }

    public DayOfWeekProperty(int arity, Class owner, String name, String signature) {
        super(arity, owner, name, signature);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((DateFields) obj).setDayOfWeek((Integer) obj2);
    }
}
