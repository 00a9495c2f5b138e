package unnamed;

/** A text style of the tree under another name: see {@link oac}. */
public interface TextStyleSpec extends ComposeBridge.RealValue {
    /**
     * A copy of a text style with the given font weight (the compiled call passes the weight
     * fifth; the other values are left at the style's own).
     */
    static oac copy(Object style, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing, long lineHeight, Object textAlign, int mask) {
        return oac.a(style, color, fontSize, fontWeight, null, letterSpacing, lineHeight, null, mask | 0xFFFFFB);
    }
}
