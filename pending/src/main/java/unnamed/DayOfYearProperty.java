/*
 * Exposes the dayOfYear property of DayOfYear through PropertyBase. get and set cast the target to
 * DayOfYear and forward to its getter or setter.
 */
package unnamed;

public final class DayOfYearProperty extends PropertyBase {
    public static final int FLAGS;

    static {
        new DayOfYearProperty(0, DayOfYear.class, "dayOfYear", "getDayOfYear()Ljava/lang/Integer;");
        FLAGS = 0;
    }

    @Override
    public final Object get(Object obj) {
        return ((DayOfYear) obj).getDayOfYear();
    }

    /**
     * obj2 must be an Integer or null; anything else fails the cast with ClassCastException.
     */
    @Override
    public final void set(Object obj, Object obj2) {
        ((DayOfYear) obj).setDayOfYear((Integer) obj2);
    }

    public DayOfYearProperty(int i, Class c, String name, String signature) {
        super(i, c, name, signature);
    }
}
