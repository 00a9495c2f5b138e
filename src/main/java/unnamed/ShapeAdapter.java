package unnamed;

/**
 * Holds a real Compose {@link androidx.compose.ui.graphics.Shape} under the tree's names.
 */
public final class ShapeAdapter implements eo9 {
    public final androidx.compose.ui.graphics.Shape real;

    public ShapeAdapter(androidx.compose.ui.graphics.Shape real) {
        this.real = real;
    }

    @Override
    public Object getReal() {
        return this.real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShapeAdapter && this.real.equals(((ShapeAdapter) other).real);
    }

    @Override
    public int hashCode() {
        return this.real.hashCode();
    }
}
