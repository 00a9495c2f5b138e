package unnamed;

/**
 * A spaced arrangement (short name): children a fixed space apart, the real
 * {@code Arrangement.spacedBy}.
 */
public final class g30 implements ComposeBridge.RealValue {
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;
    private final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical real;

    public g30(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
        this.real = UiInterop.spacedBy(space);
    }

    @Override
    public Object getReal() {
        return this.real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g30 && ((g30) other).space == this.space && ((g30) other).rtlMirror == this.rtlMirror;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.space) * 31 + Boolean.hashCode(this.rtlMirror);
    }
}
