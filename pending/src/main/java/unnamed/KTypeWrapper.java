/*
 * Wraps another g86 and passes c, b and a straight through to it. Equality holds only when the
 * wrapped delegates are equal and both classifiers are v21 instances reporting the same Class.
 * hashCode and toString come from the delegate.
 */
package unnamed;

import java.util.List;

public final class KTypeWrapper implements g86 {
	public final g86 delegate;

	@Override
	public final g76 c() {
		return this.delegate.c();
	}

	@Override
	public final List b() {
		return this.delegate.b();
	}

	@Override
	public final boolean a() {
		return this.delegate.a();
	}

	public KTypeWrapper(g86 delegate) {
		// getClass() throws NullPointerException for a null delegate.
		delegate.getClass();
		this.delegate = delegate;
	}

	@Override
	public final boolean equals(Object other) {
		if (other == null) {
			return false;
		} else {
			KTypeWrapper wrapper;
			if (other instanceof KTypeWrapper) {
				wrapper = (KTypeWrapper) other;
			} else {
				wrapper = null;
			}

			g86 otherDelegate;
			if (wrapper != null) {
				otherDelegate = wrapper.delegate;
			} else {
				otherDelegate = null;
			}

			if (Equality.nullSafeEquals(this.delegate, otherDelegate)) {
				g76 classifier = this.delegate.c();
				if (classifier instanceof v21) {
					g86 otherType;
					if (other instanceof g86) {
						otherType = (g86) other;
					} else {
						otherType = null;
					}

					g76 otherClassifier = null;
					if (otherType != null) {
						otherClassifier = otherType.c();
					}

					// If either classifier is not a v21, the result is false even when the
					// delegates are equal.
					if (otherClassifier != null && otherClassifier instanceof v21) {
						Class jClass = ((v21) classifier).b();
						jClass.getClass();
						Class otherJClass = ((v21) otherClassifier).b();
						otherJClass.getClass();
						return jClass.equals(otherJClass);
					}
				}
			}

			return false;
		}
	}

	@Override
	public final int hashCode() {
		return this.delegate.hashCode();
	}

	@Override
	public final String toString() {
		return "KTypeWrapper: " + this.delegate;
	}
}
