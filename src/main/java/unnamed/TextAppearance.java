package unnamed;

/**
 * A text style of the tree: holds the real {@link androidx.compose.ui.text.TextStyle}; the empty
 * one is the default text style.
 */
public class TextAppearance implements ComposeBridge.RealValue {
    public final androidx.compose.ui.text.TextStyle real;

    public TextAppearance() {
        this(androidx.compose.ui.text.TextStyle.Companion.getDefault());
    }

    public TextAppearance(androidx.compose.ui.text.TextStyle real) {
        this.real = real;
    }

    @Override
    public Object getReal() {
        return this.real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextAppearance && this.real.equals(((TextAppearance) other).real);
    }

    @Override
    public int hashCode() {
        return this.real.hashCode();
    }
}
