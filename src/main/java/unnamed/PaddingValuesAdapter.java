package unnamed;

/**
 * Holds the real {@link androidx.compose.foundation.layout.PaddingValues} under the tree's names.
 */
public final class PaddingValuesAdapter implements lj8, ParamScope {
    public final androidx.compose.foundation.layout.PaddingValues real;

    public PaddingValuesAdapter(androidx.compose.foundation.layout.PaddingValues real) {
        this.real = real;
    }

    @Override
    public Object getReal() {
        return this.real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PaddingValuesAdapter && this.real.equals(((PaddingValuesAdapter) other).real);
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
