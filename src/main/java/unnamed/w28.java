package unnamed;

/**
 * Boxes (short name): the real foundation layout {@code Box} with content.
 */
public final class w28 {
    private w28() {
    }

    /** A box; bit 1 of {@code defaults} leaves the content alignment at top start. */
    public static void b(Object modifier, Object contentAlignment, Object content, Object composer, int changed, int defaults) {
        UiInterop.box(ComposeBridge.modifier(modifier),
                (defaults & 2) != 0 ? null : (androidx.compose.ui.Alignment) ComposeBridge.unwrap(contentAlignment),
                false, content, ComposeBridge.composer(composer), 0);
    }

    /** The welcome page's agreement row: check box, document links and the continue button. */
    public static void m(boolean checked, Object onAgreedChange, Object onOpenDocument, Object onContinue, Object modifier, Object composer, int changed) {
        WelcomeUi.agreementBar(checked, onAgreedChange, onOpenDocument, onContinue, ComposeBridge.modifier(modifier), ComposeBridge.composer(composer), 0);
    }
}
