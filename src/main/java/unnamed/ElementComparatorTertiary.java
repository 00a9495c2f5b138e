package unnamed;

import java.util.Comparator;

/**
 * Orders elements by a key that kind picks. Kind 12 orders migration steps by the version they
 * follow, lowest first.
 */
public final class ElementComparatorTertiary implements Comparator {
    public final int kind;

    public ElementComparatorTertiary(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            default:
                return Long.compare(((SchemaMigration) left).afterVersion, ((SchemaMigration) right).afterVersion);
        }
    }
}
