/*
 * Function3 composable that casts rawPage to OnboardingPage and renders its title and description
 * through OnboardingUi.page.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * The onboarding page content (kind 1): the page handed in by the page animation, as a title and
 * a description.
 */
public final class PageContentLambda implements Function3 {
    public final int kind;
    public final List pages;
    public final PagerState pagerState;

    public PageContentLambda(int kind, List pages, PagerState pagerState) {
        this.kind = kind;
        this.pages = pages;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object rawPage, Object rawComposer, Object rawChanged) {
        int changed = (Integer) rawChanged;
        ComposerImpl composer = (ComposerImpl) rawComposer;
        // If bits 1 and 2 of changed are both clear, 4 is added when the page changed and 2
        // otherwise. shouldExecute then receives bit 0 and whether (changed & 19) differs from 18.
        // For example, passing 16 with an unchanged page gives 18, so that second argument is
        // false.
        if ((changed & 6) == 0) {
            changed |= composer.changed(rawPage) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            OnboardingPage page = (OnboardingPage) rawPage;
            OnboardingUi.page(page.title, page.description, ComposeBridge.composer(composer), 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
