/*
 * Wraps an upstream visitor. Both match methods go to the abstract evaluate. Subclasses can call
 * evaluateCached, which remembers upstream.matches results per key and subject in a two-level map;
 * reset empties that map.
 */
package unnamed;

public abstract class CachedFilter extends DispatchVisitor {
    public final DispatchVisitor upstream;
    public boolean enabled;
    public final LazyCache cache;

    public CachedFilter(final DispatchVisitor upstream) {
        this.upstream = upstream;
        // Read once at construction, so later changes to what upstream's isSpecial returns are not
        // seen through this field.
        this.enabled = upstream.isSpecial();
        this.cache = new LazyCache(new ValueFactory(6));
    }

    @Override
    public boolean matchSame(final Key2 key, final Key2 key2) {
        return this.evaluate(key, key2);
    }

    @Override
    public final boolean matchSpecial(final Key2 key, final TextValueNode textValueNode) {
        return this.evaluate(key, textValueNode);
    }

    @Override
    public void reset() {
        ((WrappedKeyMap)this.cache.getValue()).clear();
        // The remembered results are cleared first, then upstream is reset as well.
        this.upstream.reset();
    }

    @Override
    public final boolean isSpecial() {
        return this.enabled;
    }

    public abstract boolean evaluate(final Key2 key, final Subject subject);

    public final boolean evaluateCached(final Key2 key2, final Subject subject) {
        final WrappedKeyMap wrappedKeyMap = (WrappedKeyMap)this.cache.getValue();
        final Object obj2;
        Object o = (obj2 = (Object)wrappedKeyMap.get(key2));
        // The first lookup for a key creates that key's inner map from subject to result.
        if ((Object)obj2 == null) {
            o = new WrappedKeyMap();
            wrappedKeyMap.put(key2, ((WrappedKeyMap)o));
        }
        final WrappedKeyMap wrappedKeyMap2 = (WrappedKeyMap)o;
        // On a miss, upstream is asked once and its answer stored, so later calls with the same
        // key and subject skip upstream until reset.
        if ((o = (Object)wrappedKeyMap2.get(subject)) == null) {
            o = this.upstream.matches(key2, subject);
            wrappedKeyMap2.put(subject,o);
        }
        return (boolean)o;
    }
}
