package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** The shared empty, read-only list; equal to every empty list, like the library's own. */
public class EmptyItems extends AbstractList implements RandomAccess, Serializable {
    public static final EmptyItems INSTANCE = new EmptyItems();
    public static final EmptyItems instance = INSTANCE;
    public static final EmptyItems c = INSTANCE;
    public static final EmptyItems EMPTY = INSTANCE;
    public static final EmptyItems EMPTY_LIST = INSTANCE;
    public static final EmptyItems LIST = INSTANCE;
    public static final EmptyItems EMPTY_OBJECTS = INSTANCE;

    EmptyItems() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
