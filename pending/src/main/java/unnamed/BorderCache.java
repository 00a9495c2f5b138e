/*
 * Holds four nullable, mutable slots (a bitmap, a canvas, a draw scope and a path) that callers
 * fill and reuse, and gives the holder value equality, hashing and a printable form over all four
 * slots together.
 */
package unnamed;

public final class BorderCache {
    public gl imageBitmap = null;
    public ki canvas = null;
    public lx0 canvasDrawScope = null;
    public nn borderPath = null;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BorderCache)) {
            return false;
        }
        BorderCache borderCache = (BorderCache) other;
        // Two caches are equal only when all four slots match pairwise, and the null-safe
        // comparison lets two empty slots count as equal.
        return Equality.nullSafeEquals(this.imageBitmap, borderCache.imageBitmap) && Equality.nullSafeEquals(this.canvas, borderCache.canvas) && Equality.nullSafeEquals(this.canvasDrawScope, borderCache.canvasDrawScope) && Equality.nullSafeEquals(this.borderPath, borderCache.borderPath);
    }

    @Override
    public final int hashCode() {
        gl glVar = this.imageBitmap;
        // Uses the usual multiply-by-31 chain with a null slot adding zero, so caches that are
        // equal under equals also hash equally.
        int hashCode = (glVar == null ? 0 : glVar.hashCode()) * 31;
        ki kiVar = this.canvas;
        int hashCode2 = (hashCode + (kiVar == null ? 0 : kiVar.hashCode())) * 31;
        lx0 lx0Var = this.canvasDrawScope;
        int hashCode3 = (hashCode2 + (lx0Var == null ? 0 : lx0Var.hashCode())) * 31;
        nn path = this.borderPath;
        return hashCode3 + (path != null ? path.hashCode() : 0);
    }

    @Override
    public final String toString() {
        gl glVar = this.imageBitmap;
        ki kiVar = this.canvas;
        lx0 lx0Var = this.canvasDrawScope;
        nn path = this.borderPath;
        return "BorderCache(imageBitmap=" + glVar + ", canvas=" + kiVar + ", canvasDrawScope=" + lx0Var + ", borderPath=" + path + ")";
    }
}
