/*
 * Read-only map whose entries live in a jjc tree rooted at c. The entry count is cached in d, so
 * size, isEmpty and the first check in equals never walk the tree. Key lookups hash the key, with
 * null hashing to 0, and hand the hash to c with a starting argument of 0. Updates go through
 * c(key, ref), which returns either this map or a new one. Every java.util.Map mutator throws.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class or8 implements Map, v76 {
    public final jjc c;
    public final int d;
    /**
     * Shared instance with size 0, built on jjc.e.
     */
    public static final or8 x = new or8(jjc.e, 0);

    public or8(jjc node, int size) {
        this.c = node;
        this.d = size;
    }

    public qr8 a() {
        return new qr8(this);
    }

    /**
     * Same as a(). Each call returns a new qr8 over this map.
     */
    public qr8 b() {
        return this.a();
    }

    /**
     * Passes the key's hash and ref to the root. A null result means nothing changed, so this same
     * map is returned. Otherwise the new root and the adjusted size form a new map; for example,
     * size 3 with change.d of 1 gives 4.
     */
    public final or8 c(Object key, kv6 ref) {
        int hash;
        if (key != null) {
            hash = key.hashCode();
        } else {
            hash = 0;
        }

        yc1 change = this.c.u(hash, key, ref, 0);
        if (change == null) {
            return this;
        } else {
            return new or8((jjc) change.x, this.d + change.d);
        }
    }

    /**
     * Mutation is rejected. Changes go through c instead, which returns a new map.
     */
    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean containsKey(Object key) {
        int hash;
        if (key != null) {
            hash = key.hashCode();
        } else {
            hash = 0;
        }

        // This must hash exactly as get and c do, otherwise keys would be searched for under the
        // wrong hash.
        return this.c.d(hash, 0, key);
    }

    @Override
    public boolean containsValue(Object value) {
        // There is no index by value, so this scans every entry, which takes time linear in the
        // size.
        Set entries = this.entrySet();
        if (entries.isEmpty()) {
            return false;
        }

        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (q26.q(entry.getValue(), value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        // entrySet and keySet both build a new vr8 over this map. They differ only in the second
        // argument, 0 here and 1 for keys.
        return new vr8(this, 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof Map)) {
            return false;
        }

        Map map = (Map) other;
        // Differing sizes settle inequality before any lookup is made.
        if (this.d != map.size()) {
            return false;
        }

        Iterable entries = map.entrySet();
        // The sizes already match, so an empty other map means both maps are empty.
        if (entries instanceof Collection && ((Collection) entries).isEmpty()) {
            return true;
        }

        for (Object element : entries) {
            Map.Entry entry = (Map.Entry) element;
            // A null entry can never match an entry of this map.
            if (entry == null) {
                return false;
            }
            Object key = entry.getKey();
            Object value = entry.getValue();
            Object mapped = this.get(key);
            // A null mapping only matches when the key is actually present.
            if (!q26.q(value, mapped) || (mapped == null && !this.containsKey(key))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object get(Object key) {
        int hash;
        if (key != null) {
            hash = key.hashCode();
        } else {
            hash = 0;
        }

        return this.c.g(hash, 0, key);
    }

    @Override
    public final int hashCode() {
        // Delegates to the entry-set view, as the Map contract requires.
        return this.entrySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        // Reads the cached count instead of walking the tree.
        return this.d == 0;
    }

    @Override
    public final Set keySet() {
        return new vr8(this, 1);
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.d;
    }

    @Override
    public final String toString() {
        // Produces the entries wrapped in braces and separated by a comma and a space.
        return CollectionsKt.N0(this.entrySet(), ", ", "{", "}", new j4(2, this), 24);
    }

    @Override
    public final Collection values() {
        // Returns a new view object on each call. It reads from this map rather than copying it.
        return new z67(1, this);
    }
}
