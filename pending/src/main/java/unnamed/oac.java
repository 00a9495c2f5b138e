package unnamed;

/**
 * A text style (short name): holds the real {@link androidx.compose.ui.text.TextStyle}.
 */
public final class oac implements ComposeBridge.RealValue {
    public final androidx.compose.ui.text.TextStyle real;

    public oac(androidx.compose.ui.text.TextStyle real) {
        this.real = real;
    }

    @Override
    public Object getReal() {
        return this.real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof oac && this.real.equals(((oac) other).real);
    }

    @Override
    public int hashCode() {
        return this.real.hashCode();
    }
}
