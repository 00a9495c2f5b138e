package unnamed;

/**
 * The bar under the onboarding pages: skip, one dot per page (the current one marked), and the
 * next or finish button.
 */
public final class PagerIndicator {
    private PagerIndicator() {
    }

    public static void show(int currentPage, int pageCount, String skipText, String nextText, ActionCallback onSkip, ActionCallback onNext, Object modifier, Object composer, int changed) {
        OnboardingUi.pagerBar(currentPage, pageCount, skipText, nextText, onSkip, onNext, ComposeBridge.modifier(modifier), ComposeBridge.composer(composer), 0);
    }
}
