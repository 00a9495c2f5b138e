package unnamed;

/**
 * Shapes: a shape with rounded corners, the real {@code RoundedCornerShape}.
 */
public final class RoundedCornerShapeKt {
    private RoundedCornerShapeKt() {
    }

    /** Rounded corners of the given radius in dp. */
    public static ShapeAdapter a(float radius) {
        return new ShapeAdapter(UiInterop.roundedCornerShape(radius));
    }
}
