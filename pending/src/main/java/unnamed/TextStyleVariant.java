/*
 * Eighteen shared style variants, one for each of levels 2, 3 and 4 with each mix of bold and
 * italic, with three plain sets among them. Each wraps a StyleSpec built from its constructor
 * arguments.
 */
package unnamed;

@SuppressWarnings("unused")
public final class TextStyleVariant implements StyleSource {
    public static final TextStyleVariant LEVEL2_PLAIN = new TextStyleVariant(2, false, false);
    public static final TextStyleVariant LEVEL3_PLAIN = new TextStyleVariant(3, false, false);
    public static final TextStyleVariant LEVEL4_PLAIN = new TextStyleVariant(4, false, false);
    /**
     * The PLAIN_COPY and PLAIN_ALT sets take the same arguments as PLAIN, but each is a separate
     * object, so only identity comparison separates them from PLAIN.
     */
    public static final TextStyleVariant LEVEL2_PLAIN_COPY = new TextStyleVariant(2, false, false);
    public static final TextStyleVariant LEVEL3_PLAIN_COPY = new TextStyleVariant(3, false, false);
    public static final TextStyleVariant LEVEL4_PLAIN_COPY = new TextStyleVariant(4, false, false);
    public static final TextStyleVariant LEVEL2_PLAIN_ALT = new TextStyleVariant(2, false, false);
    public static final TextStyleVariant LEVEL3_PLAIN_ALT = new TextStyleVariant(3, false, false);
    public static final TextStyleVariant LEVEL4_PLAIN_ALT = new TextStyleVariant(4, false, false);
    /**
     * Bold only, italic only, and bold plus italic follow, each for levels 2 to 4.
     */
    public static final TextStyleVariant LEVEL2_BOLD_PLAIN = new TextStyleVariant(2, true, false);
    public static final TextStyleVariant LEVEL3_BOLD_PLAIN = new TextStyleVariant(3, true, false);
    public static final TextStyleVariant LEVEL4_BOLD_PLAIN = new TextStyleVariant(4, true, false);
    public static final TextStyleVariant LEVEL2_ITALIC_PLAIN = new TextStyleVariant(2, false, true);
    public static final TextStyleVariant LEVEL3_ITALIC_PLAIN = new TextStyleVariant(3, false, true);
    public static final TextStyleVariant LEVEL4_ITALIC_PLAIN = new TextStyleVariant(4, false, true);
    public static final TextStyleVariant LEVEL2_BOLD_ITALIC = new TextStyleVariant(2, true, true);
    public static final TextStyleVariant LEVEL3_BOLD_ITALIC = new TextStyleVariant(3, true, true);
    public static final TextStyleVariant LEVEL4_BOLD_ITALIC = new TextStyleVariant(4, true, true);

    public final StyleSpec delegate;

    /**
     * A new StyleSpec is built for each instance, so constants never share a delegate.
     */
    public TextStyleVariant(int level, boolean bold, boolean italic) {
        this.delegate = new StyleSpec(level, bold, italic);
    }
}
