package unnamed;

/** Shared values of the compiled screens. */
public final class JobUtils {
    /** The shape a background takes when none is given: the real rectangle shape. */
    public static final androidx.compose.ui.graphics.Shape defaultShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    private JobUtils() {
    }

    /** The name of a network entry saved without one, under the name the NFS form calls it by. */
    public static String defaultName(String type, String address) {
        return ConnectionNames.defaultName(type, address);
    }
}
