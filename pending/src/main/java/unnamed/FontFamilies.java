/*
 * Shared font constants: a default u12 set plus sans-serif and monospace ja5 families.
 */
package unnamed;

public abstract class FontFamilies {
    public static final u12 defaultFontSet = new u12();
    public static final ja5 sansSerif = new ja5("sans-serif", "FontFamily.SansSerif");
    public static final ja5 monospace = new ja5("monospace", "FontFamily.Monospace");
}
