package unnamed;

/**
 * Holds a real Compose alignment ({@code Alignment}, {@code Alignment.Horizontal} or
 * {@code Alignment.Vertical}) under the tree's names.
 */
public final class AlignmentAdapter implements ag0, bg0, cg0, HorizontalAlignment, HorizontalAlign, VerticalAlignment, RowAlignment {
    public final Object real;

    public AlignmentAdapter(Object real) {
        this.real = real;
    }

    @Override
    public Object getReal() {
        return this.real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignmentAdapter && this.real.equals(((AlignmentAdapter) other).real);
    }

    @Override
    public int hashCode() {
        return this.real.hashCode();
    }

    @Override
    public String toString() {
        return this.real.toString();
    }
}
