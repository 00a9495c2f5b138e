/*
 * Wraps a ValueWrapper as an element. getState creates a fresh CacheBinding holding the wrapper,
 * and setState writes it into an existing binding. Equality defers to the wrapper's equals, while
 * the hash uses only its floatValue.
 */
package unnamed;

public final class ValueElement extends StateElement {
    public final ValueWrapper value;

    public ValueElement(ValueWrapper valueWrapper) {
        this.value = valueWrapper;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        ValueElement valueElement = obj instanceof ValueElement ? (ValueElement) obj : null;
        if (valueElement == null) {
            return false;
        }
        return this.value.equals(valueElement.value);
    }

    @Override
    public final NodeOwner getState() {
        CacheBinding cacheBinding = new CacheBinding();
        cacheBinding.cache = this.value;
        return cacheBinding;
    }

    /**
     * The node must be a CacheBinding, otherwise the cast throws ClassCastException.
     */
    @Override
    public final void setState(NodeOwner nodeOwner) {
        ((CacheBinding) nodeOwner).cache = this.value;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value.floatValue);
    }
}
