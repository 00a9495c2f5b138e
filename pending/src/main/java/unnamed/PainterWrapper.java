/*
 * Wraps a px9 painter as an ImageSource value. Equality and hashing come only from the wrapped
 * painter, so two wrappers of equal painters are interchangeable.
 */
package unnamed;

public final class PainterWrapper implements ImageSource {
    public final px9 painter;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PainterWrapper)) {
            return false;
        }
        return this.painter.equals(((PainterWrapper) obj).painter);
    }

    public final int hashCode() {
        return this.painter.hashCode();
    }

    public final String toString() {
        return "OfPainter(painter=" + this.painter + ")";
    }

    public PainterWrapper(px9 painter) {
        this.painter = painter;
    }
}
