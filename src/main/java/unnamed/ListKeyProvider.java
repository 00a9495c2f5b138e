package unnamed;

import java.util.List;

/**
 * Restores saved selected keys (kind 5): the list that DispatchFunction kind 23 saves becomes a
 * set again.
 */
public final class ListKeyProvider implements Transformer {
    public final int kind;

    public ListKeyProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        List saved = (List) value;
        saved.getClass();
        return CollectionUtils.toSet(saved);
    }
}
