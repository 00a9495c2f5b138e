/*
 * Immutable snapshot of a line-index build: its status, progress, resulting index, error text and
 * whether the index came from cache. Equality, hashing and the string form are all value-based and
 * cover all five fields.
 */
package unnamed;

public final class EditorLineIndexBuildState {
    public final BuildStatus status;
    public final float progress;
    public final SearchResult index;
    public final String error;
    public final boolean loadedFromCache;

    /**
     * Bits of the last argument replace arguments with defaults: 0x1 gives status Idle, 0x2 gives
     * progress 0, 0x4 gives no index and 0x8 gives no error. loadedFromCache is true only when bit
     * 0x10 is clear, so mask 0x1F yields Idle, 0, null, null and false.
     */
    public EditorLineIndexBuildState(BuildStatus buildStatus ,float n ,SearchResult e ,String b ,final int n2) {
        boolean f = false;
        if ((n2 & 0x1) != 0x0) {
            buildStatus = BuildStatus.Idle;
        }
        if ((n2 & 0x2) != 0x0) {
            n = 0.0f;
        }
        if ((n2 & 0x4) != 0x0) {
            e = null;
        }
        if ((n2 & 0x8) != 0x0) {
            b = null;
        }
        if ((n2 & 0x10) == 0x0) {
            f = true;
        }
        this.status = buildStatus;
        this.progress = n;
        this.index = e;
        this.error = b;
        this.loadedFromCache = f;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EditorLineIndexBuildState)) {
            return false;
        }
        final EditorLineIndexBuildState s = (EditorLineIndexBuildState)o;
        // Progress is compared with Float.compare, so two NaN values count as equal while 0.0 and
        // -0.0 do not.
        return this.status == s.status && Float.compare(this.progress, s.progress) == 0 && Intrinsics.areEqual(this.index, s.index) && Intrinsics.areEqual(this.error, s.error) && this.loadedFromCache == s.loadedFromCache;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the status hash times 31, combined with progress by
        // CursorValues.hashFloat.
        final int hashFloat = CursorValues.hashFloat(this.progress, this.status.hashCode() * 31, 31);
        final SearchResult e = this.index;
        int hashCode;
        if (e == null) {
            hashCode = 0;
        }
        else {
            hashCode = e.hashCode();
        }
        final String b = this.error;
        int hashCode2 = 0;
        if (b != null) {
            hashCode2 = b.hashCode();
        }
        // A null index or error contributes 0; each following field is folded in with a factor of
        // 31.
        return Boolean.hashCode(this.loadedFromCache) + (((hashFloat + hashCode) * 31) + hashCode2) * 31;
    }

    @Override
    public final String toString() {
        // The boolean field and the closing parenthesis are passed to ToStringHelper.finish rather
        // than appended here.
        return ToStringHelper.finish(")",
                new StringBuilder("EditorLineIndexBuildState(status=").append(this.status).append(", progress=").append(this.progress)
                .append(", index=").append(this.index).append(", error=").append(this.error).append(", loadedFromCache="), this.loadedFromCache);
    }
}
