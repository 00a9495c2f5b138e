/*
 * Wraps one WrappedValue, and equality and hashing follow it entirely: two wrappers are equal
 * exactly when their delegates are equal, and the hash code is the delegate's own.
 */
package unnamed;

public final class DelegateWrapper extends SerialUtils {
    public final WrappedValue delegate;

    public DelegateWrapper(WrappedValue delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DelegateWrapper) {
            WrappedValue delegate = ((DelegateWrapper) obj).delegate;
            // A null delegate on this side throws NullPointerException here and in hashCode,
            // because both methods call into it directly.
            if (this.delegate.equals(delegate)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final WrappedValue getDelegate() {
        return this.delegate;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
