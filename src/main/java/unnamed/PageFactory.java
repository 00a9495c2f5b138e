package unnamed;

/**
 * Shows one page of a sequence and animates the change to the next (the foundation's
 * AnimatedContent). The content gets the page shown.
 */
public final class PageFactory {
    private PageFactory() {
    }

    public static void show(Object page, Object modifier, Object transitionSpec, Object contentAlignment, String label, Object contentKey, Object content, Object composer, int changed) {
        OnboardingUi.animatedPage(page, ComposeBridge.modifier(modifier), transitionSpec, label, content, ComposeBridge.composer(composer), 0);
    }
}
