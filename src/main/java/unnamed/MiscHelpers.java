package unnamed;

import java.util.List;

/** Shared composables under the names the compiled screens call. */
public final class MiscHelpers {
    private MiscHelpers() {
    }

    /** modifier drawn over a background of the packed color in shape. */
    public static ModifierAdapter background(Object modifier, long color, Object shape) {
        return ModifierAdapter.of(UiInterop.background(ComposeBridge.modifier(modifier), color, (androidx.compose.ui.graphics.Shape) ComposeBridge.unwrap(shape)));
    }

    /** A dialog with a title and a list of paragraphs; onDismiss closes it. */
    public static void MessageWithList(String title, List paragraphs, Object onDismiss, Object modifier, Object composer, int changed) {
        DocumentDialogUi.messageWithList(title, paragraphs, onDismiss, ComposeBridge.modifier(modifier), ComposeBridge.composer(composer), 0);
    }

    /** The three strings joined in order. */
    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    /** The four strings joined in order. */
    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
