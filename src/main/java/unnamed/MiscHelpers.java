package unnamed;

import java.util.List;

/** Shared composables under the names the compiled screens call. */
public final class MiscHelpers {
    private MiscHelpers() {
    }

    /** A dialog with a title and a list of paragraphs; onDismiss closes it. */
    public static void MessageWithList(String title, List paragraphs, Object onDismiss, Object modifier, Object composer, int changed) {
        DocumentDialogUi.messageWithList(title, paragraphs, onDismiss, ComposeBridge.modifier(modifier), ComposeBridge.composer(composer), 0);
    }
}
