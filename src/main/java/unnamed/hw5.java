package unnamed;

/** A vector icon (short name): holds the real {@link androidx.compose.ui.graphics.vector.ImageVector}. */
public final class hw5 implements ComposeBridge.RealValue {
    public final androidx.compose.ui.graphics.vector.ImageVector real;

    public hw5(androidx.compose.ui.graphics.vector.ImageVector real) {
        this.real = real;
    }

    @Override
    public Object getReal() {
        return this.real;
    }
}
