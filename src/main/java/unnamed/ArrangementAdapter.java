package unnamed;

/**
 * Holds a real Compose arrangement ({@code Arrangement.Horizontal} or {@code Arrangement.Vertical})
 * under the tree's names.
 */
public final class ArrangementAdapter implements e30, VerticalArrangement, HorizontalArrangement {
    public final Object real;

    public ArrangementAdapter(Object real) {
        this.real = real;
    }

    @Override
    public Object getReal() {
        return this.real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ArrangementAdapter && this.real.equals(((ArrangementAdapter) other).real);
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
