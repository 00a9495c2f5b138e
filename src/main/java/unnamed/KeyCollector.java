package unnamed;

import java.util.Set;

/**
 * Collects the table names a statement reports into tables.
 */
public final class KeyCollector implements Callback3 {
    public final Set tables;
    public final int kind;

    public KeyCollector(Set tables, int kind) {
        this.tables = tables;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object name) {
        this.tables.add((String) name);
        return UnitValue.INSTANCE;
    }
}
