/*
 * Shared sizes: corner radius 32 and default padding from Dimensions.PADDING, fixed at class load.
 */
package unnamed;

public abstract class Sizes
{
    public static final float cornerRadius;
    public static final float defaultPadding;

    static {
        cornerRadius = (float)32;
        defaultPadding = Dimensions.PADDING;
    }
}
