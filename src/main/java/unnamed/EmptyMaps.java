package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** The shared empty, read-only map; equal to every empty map, like the library's own. */
public final class EmptyMaps extends AbstractMap implements Serializable {
    public static final EmptyMaps INSTANCE = new EmptyMaps();
    public static final EmptyMaps instance = INSTANCE;
    public static final EmptyMaps EMPTY = INSTANCE;
    public static final EmptyMaps EMPTY_MAP = INSTANCE;
    public static final EmptyMaps EMPTY_OBJECTS = INSTANCE;
    public static final EmptyMaps NONE = INSTANCE;
    public static final EmptyMaps c = INSTANCE;

    private EmptyMaps() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }

    @Override
    public String toString() {
        return "{}";
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
