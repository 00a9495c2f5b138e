package unnamed;

/**
 * Shapes (short name): a shape with rounded corners, the real {@code RoundedCornerShape}.
 */
public final class go9 {
    private go9() {
    }

    /** Rounded corners of the given radius in dp. */
    public static ShapeAdapter a(float radius) {
        return new ShapeAdapter(UiInterop.roundedCornerShape(radius));
    }
}
