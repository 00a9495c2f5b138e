package unnamed;

/** The app's palette under its other name: see {@link AppPalette}. */
public final class Palette extends AppPalette {
    public Palette(MaterialColorFields colors, MaterialTypographyFields typography) {
        super(colors, typography);
    }
}
