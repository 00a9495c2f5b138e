package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

/** The real color spaces: by id, the sRGB primaries, and the space of the unspecified color. */
public final class ColorSpaceTables {
    public static final float[] PRIMARIES = ColorSpaces.INSTANCE.getSrgbPrimaries$ui_graphics_release();
    public static final la1[] BY_ID;
    public static final la1 UNSPECIFIED = new la1(ColorSpaces.INSTANCE.getUnspecified$ui_graphics_release());

    static {
        ColorSpace[] spaces = ColorSpaces.INSTANCE.getColorSpacesArray$ui_graphics_release();
        BY_ID = new la1[spaces.length];
        for (int i = 0; i < spaces.length; i++) {
            BY_ID[i] = new la1(spaces[i]);
        }
    }

    private ColorSpaceTables() {
    }
}
