package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpace;

/** A color space (short name): the real {@link ColorSpace}, with its name ({@code a}) and id ({@code c}). */
public final class la1 {
    public final ColorSpace real;
    public final String a;
    public final int c;

    public la1(ColorSpace real) {
        this.real = real;
        this.a = real.getName();
        this.c = real.getId$ui_graphics_release();
    }
}
