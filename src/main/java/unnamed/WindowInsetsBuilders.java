/*
 * Static wrappers over WindowInsets.Builder: callers create a builder that is empty or copied from
 * existing insets, set the inset types they need, and then build the result themselves.
 * WindowInsets.Builder exists from API level 29, so callers must not reach these methods on older
 * devices.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public abstract class WindowInsetsBuilders {

    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * The builder starts from every value of the given insets, so only the types set afterwards
     * change.
     */
    public static WindowInsets.Builder newBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    /**
     * Each setter changes only its own inset type on the builder and returns nothing.
     */
    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder,
                                                       Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

}
