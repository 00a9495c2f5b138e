package unnamed;

/** A text style of the tree under another name: see {@link oac}. */
public interface ResolvedStyle extends ComposeBridge.RealValue {
    /** A copy of the style with the values whose bit in the mask is clear: see {@link oac#a}. */
    static oac copyWith(Object style, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, long lineHeight, Object textIndent, int mask) {
        return oac.a(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textIndent, mask);
    }
}
