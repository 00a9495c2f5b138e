/*
 * Immutable value pairing a share with a string key, compared and hashed by both fields so it can
 * serve as a map or set key.
 */
package unnamed;

public final class LazyEntry {

    public final String lazyKey;

    public final Share share;

    public LazyEntry(Share share, String lazyKey) {
        // Each getClass call throws NullPointerException for a null argument, so neither field is
        // ever null.
        lazyKey.getClass();
        share.getClass();
        this.lazyKey = lazyKey;
        this.share = share;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LazyEntry)) {return false;}
        final LazyEntry lazyEntry = (LazyEntry) obj;
        return EqualityUtils.nullSafeEquals(this.lazyKey, lazyEntry.lazyKey) && EqualityUtils.nullSafeEquals(this.share, lazyEntry.share);
    }

    @Override
    public final int hashCode() {
        // Hashes the key times 31 plus the share, consistent with equals comparing the same two
        // fields.
        return this.share.hashCode() + (this.lazyKey.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Entry(lazyKey=" + this.lazyKey + ", share=" + this.share + ")";
    }
}
