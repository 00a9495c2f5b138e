/*
 * Immutable two-value holder whose parts are returned by a and c.
 */
package unnamed;

public final class Pair implements nic {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        return this.first;
    }

    @Override
    public final Object c() {
        return this.second;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality accepts any nic, not only a Pair, and compares both parts pairwise through
        // q26.q.
        if (obj instanceof nic) {
            nic other = (nic) obj;
            if (q26.q(this.first, other.a()) && q26.q(this.second, other.c())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object first = this.first;
        // Nulls hash as 0. For example, a first hash of 1 and a second hash of 2 give 1 * 31 + 2 =
        // 33.
        int result = (first != null ? first.hashCode() : 0) * 31;
        Object second = this.second;
        return result + (second != null ? second.hashCode() : 0);
    }
}
