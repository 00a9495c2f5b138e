package unnamed;

/** The shapes of the app's theme under the names the screens read (from the material3 shapes in force). */
public final class ThemeShapes {
    /** A panel's shape: the large shape. */
    public final ShapeAdapter panelShape;
    /** The medium shape. */
    public final ShapeAdapter mediumShape;

    public ThemeShapes(androidx.compose.material3.Shapes shapes) {
        this.panelShape = new ShapeAdapter(shapes.getLarge());
        this.mediumShape = new ShapeAdapter(shapes.getMedium());
    }
}
