package unnamed;

/** A solid color brush (short name): holds the real {@link androidx.compose.ui.graphics.SolidColor}. */
public final class eta implements ComposeBridge.RealValue {
    public final androidx.compose.ui.graphics.Brush real;

    public eta(long color) {
        this.real = IconInterop.solidColor(color);
    }

    @Override
    public Object getReal() {
        return this.real;
    }
}
