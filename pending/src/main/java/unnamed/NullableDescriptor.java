/*
 * Wraps a descriptor to describe the nullable form of the same type: a gives the delegate's name
 * with '?' appended, b gives a set computed once by b8d.r, c always answers true, and every other
 * query is forwarded to the delegate. Equality, hashing and toString depend only on the delegate,
 * so wrappers of equal delegates are equal.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class NullableDescriptor implements fba, DescriptorDelegate {
    public final String nullableName;
    public final fba delegate;
    public final Set elementNames;

    public NullableDescriptor(fba serialDescriptor) {
        this.delegate = serialDescriptor;
        // A delegate named "Foo" gives "Foo?"; it is computed once here, so a returns the same
        // string each time.
        this.nullableName = serialDescriptor.a() + '?';
        this.elementNames = b8d.r(serialDescriptor);
    }

    @Override
    public final String a() {
        return this.nullableName;
    }

    @Override
    public final Set b() {
        return this.elementNames;
    }

    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final int d(String str) {
        return this.delegate.d(str);
    }

    @Override
    public final DescriptorKind e() {
        return this.delegate.e();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NullableDescriptor)) {
            return false;
        }
        return q26.q(this.delegate, ((NullableDescriptor) obj).delegate);
    }

    @Override
    public final int f() {
        return this.delegate.f();
    }

    @Override
    public final String g(int i) {
        return this.delegate.g(i);
    }

    @Override
    public final List getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override
    public final boolean h() {
        return this.delegate.h();
    }

    public final int hashCode() {
        // Derived only from the delegate's hash, which matches equals comparing delegates only.
        return this.delegate.hashCode() * 31;
    }

    @Override
    public final List i(int i) {
        return this.delegate.i(i);
    }

    @Override
    public final fba j(int i) {
        return this.delegate.j(i);
    }

    @Override
    public final boolean k(int i) {
        return this.delegate.k(i);
    }

    public final String toString() {
        return this.delegate + "?";
    }
}
