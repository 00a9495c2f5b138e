/*
 * Gives a set-like view over a MapBuilder without copying it. Size, emptiness, lookups and
 * removals all read or change the backing map directly. Kind 0 treats elements as Map.Entry pairs
 * and kind 1 treats them as keys. Each removal first calls map.c(), and only then locates the slot
 * with map.g and drops it with map.k. Adding through the view is rejected. Bulk removal and
 * retention reuse the r5 base after the same map.c() call.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Live view of the map's entries (kind 0) or keys (any other kind).
 */
public final class MapView extends r5 {
    /**
     * Zero selects entry semantics; any other value selects key semantics, as in the iterator's 0
     * or 1.
     */
    public final int kind;
    public final MapBuilder map;

    public MapView(MapBuilder map, int kind) {
        super(0);
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final int a() {
        switch (this.kind) {
            case 0:
                return this.map.e2;
            default:
                return this.map.e2;
        }
    }

    @Override
    public final boolean contains(Object element) {
        boolean found = false;
        int index;
        switch (this.kind) {
            case 0:
                if (element instanceof Map.Entry) {
                    // A negative result from map.g means the key is absent, and then the entry is
                    // not contained. A non-negative result is a slot in the value array d.
                    index = this.map.g(((Map.Entry) element).getKey());
                    if (index >= 0) {
                        Object[] objArr = this.map.d;
                        // Throws NullPointerException if the value array d is null, before it is
                        // indexed.
                        objArr.getClass();
                        // An entry matches only if its key is present and the stored value equals
                        // its value. A key mapped to a different value gives false.
                        found = Intrinsics.areEqual(objArr[index], ((Map.Entry) element).getValue());
                    }
                }
                return found;
            default:
                return this.map.containsKey(element);
        }
    }

    @Override
    public final boolean remove(Object element) {
        switch (this.kind) {
            case 0:
                if (element instanceof Map.Entry) {
                    // Runs before the lookup, so map.c() sees every removal attempt, including
                    // ones that end up removing nothing.
                    this.map.c();
                    int index = this.map.g(((Map.Entry) element).getKey());
                    if (index < 0) {
                        return false;
                    }
                    Object[] objArr = this.map.d;
                    objArr.getClass();
                    if (!Intrinsics.areEqual(objArr[index], ((Map.Entry) element).getValue())) {
                        return false;
                    }
                    // Removes only when both key and value match; a matching key with another
                    // value leaves the map unchanged.
                    this.map.k(index);
                    return true;
                }
                return false;
            default:
                this.map.c();
                // Key removal ignores the value: any key found is removed with its mapping.
                int position = this.map.g(element);
                if (position < 0) {
                    return false;
                }
                this.map.k(position);
                return true;
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean add(Object element) {
        switch (this.kind) {
            case 0:
                ((Map.Entry) element).getClass();
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection elements) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean containsAll(Collection elements) {
        switch (this.kind) {
            case 0:
                // Entry checks go to the map's own e method instead of the base class's
                // element-by-element contains.
                return this.map.e(elements);
            default:
                return super.containsAll(elements);
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        switch (this.kind) {
            case 0:
                this.map.c();
                return super.removeAll(elements);
            default:
                this.map.c();
                return super.removeAll(elements);
        }
    }

    @Override
    public final boolean retainAll(Collection elements) {
        switch (this.kind) {
            case 0:
                this.map.c();
                return super.retainAll(elements);
            default:
                this.map.c();
                return super.retainAll(elements);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return this.map.isEmpty();
            default:
                return this.map.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // The flag passed to s57 selects what the iterator yields: 0 for the entry view, 1
                // for the key view.
                return new s57(this.map, 0);
            default:
                return new s57(this.map, 1);
        }
    }
}
