/*
 * One-argument action chosen by mode. Modes 0 and 1 bind the stored value to a SqlStatement at
 * 1-based position index + 1 and return UnitValue.INSTANCE; every other mode inserts the stored
 * collection into a List at index and returns addAll's boolean.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CallbackAction implements Transformer {

    public final int mode;
    public final Object value;
    public final int index;

    /**
     * Fixes mode 4, which falls to the default branch, so this action always inserts the
     * collection.
     */
    public CallbackAction(int index, Collection collection) {
        this.mode = 4;
        this.index = index;
        this.value = collection;
    }

    @Override // unnamed.Transformer
    public final Object transform(Object p0) {
        boolean result;
        int mode = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        int index = this.index;
        Object value = this.value;
        switch (mode) {
            case 0:
                Boolean bool = (Boolean) value;
                SqlStatement statement = (SqlStatement) p0;
                statement.getClass();
                // A Boolean is stored as 1 or 0; e.g. index 0 binds true as 1 at position 1.
                statement.bindLong(index + 1, bool.booleanValue() ? 1L : 0L);
                return unitValue;
            case 1:
                Long l = (Long) value;
                SqlStatement statement2 = (SqlStatement) p0;
                statement2.getClass();
                int position = index + 1;
                // A null Long binds SQL NULL rather than failing.
                if (l == null) {
                    statement2.bindNull(position);
                } else {
                    statement2.bindLong(position, l.longValue());
                }
                return unitValue;
            // kind 2: see CallbackActionOtherKinds
            // kind 3: see CallbackActionOtherKinds
            default:
                result = ((List) p0).addAll(index, (Collection) value);
                break;
        }
        return result;
    }

    public CallbackAction(int index, int mode, Object obj) {
        this.mode = mode;
        this.value = obj;
        this.index = index;
    }
}
