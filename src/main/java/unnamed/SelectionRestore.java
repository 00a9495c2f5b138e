package unnamed;

import java.util.List;

/**
 * Restores saved selected keys: the list that DispatchFunction kind 23 saves becomes a set again.
 */
public final class SelectionRestore implements Transformer {
    @Override
    public final Object transform(Object value) {
        List saved = (List) value;
        saved.getClass();
        return CollectionUtils.toSet(saved);
    }
}
