/*
 * Wraps a value so that two wrappers are equal only when they hold the same reference; hashCode
 * uses the value's own hashCode, or 0 for null.
 */
package unnamed;

public final class IdentityWrapper {
    public final Object value;

    public IdentityWrapper(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof IdentityWrapper) && ((IdentityWrapper) obj).value == this.value) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        return obj != null ? obj.hashCode() : 0;
    }
}
