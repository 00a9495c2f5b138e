package unnamed;

import java.lang.reflect.Field;
import java.util.function.Predicate;

/// Predicate that matches items by name.
///
/// Mode 0: prefix matching on [Field] names.
/// Other modes: case-insensitive equality on [NamedItem] names.
public final class FieldNamePredicate implements Predicate {

    public final int mode;
    public final String name;

    public FieldNamePredicate(String name, int mode) {
        this.mode = mode;
        this.name = name;
    }

    /**
     * Mode 0 casts o to Field and other modes cast it to NamedItem, so a mismatched type throws
     * ClassCastException. In mode 0 an empty name matches every field.
     */
    @Override
    public final boolean test(Object o) {
        switch (mode) {
            case 0:
                // Prefix match on field name
                return ((Field) o).getName().startsWith(name);
            default:
                // Case-insensitive equality on named item
                NamedItem item = (NamedItem) o;
                String itemName = item.getName();
                return String.CASE_INSENSITIVE_ORDER.compare(name, itemName) == 0;
        }
    }
}
