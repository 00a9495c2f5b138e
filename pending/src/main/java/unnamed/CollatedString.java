/*
 * Wraps a String and delegates equality and hashing to Lengths. equals accepts only another
 * instance of exactly this class whose value compares as 0 under Lengths.compare. hashCode comes
 * from Lengths.hash.
 */
package unnamed;

import java.io.Serializable;

public final class CollatedString implements Serializable, Cloneable {
    public String value;

    @Override
    public final Object clone() {
        try {
            return (CollatedString) CollatedString.class.cast(super.clone());
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this branch is not expected; if it is reached, it
            // reports the failure and returns null.
            Unreachable.reportFailure("Failed to clone ", this.value, ": ", e.getMessage(), e);
            return null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        return other == this || other != null && other.getClass() == CollatedString.class && Lengths.compare(this.value, ((CollatedString) other).value, false) == 0;
    }

    @Override
    public final int hashCode() {
        return Lengths.hash(this.value, Boolean.TRUE);
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
