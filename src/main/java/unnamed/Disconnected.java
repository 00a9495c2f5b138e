package unnamed;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/**
 * The empty set: no selection, no ids, no sinks. It equals every other empty set, Kotlin's
 * emptySet() among them.
 */
public final class Disconnected extends AbstractSet implements Serializable {
    public static final Disconnected INSTANCE = new Disconnected();
    public static final Disconnected EMPTY = INSTANCE;
    public static final Disconnected EMPTY_SET = INSTANCE;

    private Disconnected() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
