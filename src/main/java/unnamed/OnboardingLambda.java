/*
 * Composable content for the body of the onboarding screen. Given the scaffold padding, it emits a
 * column node, shows the pager's current page in that column, then shows a pager indicator. The
 * indicator gets a localized title, button text chosen by the flag and the current language, and
 * two remembered actions. The only constructor sets variant 1, and invoke throws for any other
 * variant.
 */
package unnamed;

import com.teldalor.ui.screen.onboarding.OnboardingScreen;

import java.util.List;
import java.util.Map;

public final class OnboardingLambda implements ContentFunction2 {
    /**
     * Always 1 from the only constructor; invoke switches on this value.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    /**
     * Selects the dark or light button text, and is one of the values the restore action captures.
     */
    public final boolean flag;
    public final Object third;
    public final Object fourth;

    public OnboardingLambda(List pages, OnboardingScreen onboardingScreen, boolean flag, Context3 context, PagerState pagerState) {
        this.variant = 1;
        this.first = pages;
        this.second = onboardingScreen;
        this.flag = flag;
        this.third = context;
        this.fourth = pagerState;
    }

    @Override
    public final Object invoke(Object object0, Object object1, Object object2) {
        int variant = this.variant;
        Object empty = Composers.empty;
        NodeFactory factory = NodeFactories.NODE_FACTORY;
        UnitValue unit = UnitValue.INSTANCE;
        Object third = this.third;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 1: {
                List pages = (List)first;
                OnboardingScreen onboardingScreen = (OnboardingScreen)second;
                Context3 context = (Context3)third;
                PagerState pagerState = (PagerState)fourth;
                ParamScope padding = (ParamScope)object0;
                Composer composer = (Composer)object1;
                int changed = (Integer)object2;
                // Bits 1–2 describe the padding argument. When the caller left them unset, the
                // composer is asked, giving 4 if the padding changed and 2 if not.
                if((changed & 6) == 0) {
                    changed |= (((ComposerImpl)composer).changed(padding) ? 4 : 2);
                }
                // The body may be skipped only when changed masked with 0x13 equals 18. For
                // example, changed 0x12 may skip, while 0x14 masks to 0x10 and forces the body to
                // run.
                boolean parametersChanged = (changed & 0x13) != 18;
                int flags = changed & 1;
                ComposerImpl impl = (ComposerImpl)composer;
                if(impl.shouldExecute(flags, parametersChanged)) {
                    Modifier2 inner = CounterUtils.applyInsets(Paddings.fillMax, padding);
                    LayoutPolicy policy = ShareHelpers.column(Arrangements.TOP, ContentAccess.START, impl, 0);
                    int hash = Long.hashCode(impl.compositeKeyHash);
                    CompositionRef locals = impl.rememberCompositionContext();
                    Modifier2 materialized = MiscUtils.materialize(impl, inner);
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused. The setters below must run after this and before the
                    // children are emitted. The node is paired with endReplaceableGroup(true)
                    // after the indicator.
                    impl.startNode();
                    if(impl.inserting) {
                        impl.createNode(factory);
                    }
                    else {
                        impl.useNode();
                    }
                    RetryHelper.set(impl, NodeSetters.SET_POLICY, policy);
                    RetryHelper.set(impl, NodeSetters.SET_LOCALS, locals);
                    Integer hashValue = hash;
                    RetryHelper.set(impl, NodeSetters.SET_HASH, hashValue);
                    RetryHelper.attach(impl);
                    RetryHelper.set(impl, NodeSetters.SET_MODIFIER, materialized);
                    // The page is picked by the pager's current page, so a pages list shorter than
                    // the pager's page count throws here.
                    OnboardingPage page = (OnboardingPage)pages.get(pagerState.getCurrentPage());
                    SizeModifier weight = new nh6(1.0f, true);
                    Object pageCallback = impl.rememberedValue();
                    // The page callback is remembered on the first composition only and is never
                    // rebuilt, since it captures nothing that can change.
                    if(pageCallback == empty) {
                        pageCallback = new PageCallback(0);
                        impl.updateRememberedValue(pageCallback);
                    }
                    PageFactory.show(page, weight, ((Transformer)pageCallback), null, "OnboardingPage", null,
                            ComposableLambdas.create(-1658087530, new PageContentLambda(1, pages, pagerState), impl), impl, 1597832);
                    int currentPage = pagerState.getCurrentPage();
                    int pageCount = pages.size();
                    ErrorMessages fallback = LocalizedStrings.fallback;
                    Map entries = LocalizedStrings.entries;
                    ErrorMessages messages = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
                    String title;
                    // The title falls back to DEFAULT_TITLE when there is no entry for the
                    // language code or the entry's text is null.
                    if(messages == null || (title = messages.getText()) == null) {
                        title = ErrorMessages.DEFAULT_TITLE;
                    }
                    boolean flag = this.flag;
                    String buttonText;
                    // The flag picks the dark pair and its absence the light pair. Within a pair,
                    // an entry of kind 0 uses the plain constant and any other kind uses the _ALT
                    // one. A missing entry, or an _ALT value that is null, falls back to the plain
                    // constant; for example, the flag set with kind 2 gives DARK_TITLE_ALT.
                    if(flag) {
                        ErrorMessages localized = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
                        if(localized != null) {
                            switch(localized.kind) {
                                case 0: {
                                    buttonText = ErrorMessages.DARK_TITLE;
                                    break;
                                }
                                default: {
                                    buttonText = ErrorMessages.DARK_TITLE_ALT;
                                    break;
                                }
                            }
                            if(buttonText == null) {
                                buttonText = ErrorMessages.DARK_TITLE;
                            }
                        }
                        else {
                            buttonText = ErrorMessages.DARK_TITLE;
                        }
                    }
                    else {
                        ErrorMessages localized = (ErrorMessages)entries.get(AppUtil.getLanguageCode());
                        if(localized != null) {
                            switch(localized.kind) {
                                case 0: {
                                    buttonText = ErrorMessages.LIGHT_TITLE;
                                    break;
                                }
                                default: {
                                    buttonText = ErrorMessages.LIGHT_TITLE_ALT;
                                    break;
                                }
                            }
                            if(buttonText == null) {
                                buttonText = ErrorMessages.LIGHT_TITLE;
                            }
                        }
                        else {
                            buttonText = ErrorMessages.LIGHT_TITLE;
                        }
                    }
                    // | rather than || makes both changed calls run every time, keeping the
                    // composer's slot reads in order. The action is rebuilt when the screen or the
                    // context changes.
                    boolean screenChanged = impl.changed(onboardingScreen) | impl.changedInstance(context);
                    Object screenAction = impl.rememberedValue();
                    if(screenChanged || screenAction == empty) {
                        screenAction = new ScreenAction(19, onboardingScreen, context);
                        impl.updateRememberedValue(screenAction);
                    }
                    ActionCallback onScreenAction = (ActionCallback)screenAction;
                    // The restore action captures all four values, so a change in any of them
                    // rebuilds it.
                    boolean restoreChanged = impl.changed(flag) | impl.changed(onboardingScreen) | impl.changedInstance(context) | impl.changed(pagerState);
                    Object restoreAction = impl.rememberedValue();
                    if(restoreChanged || restoreAction == empty) {
                        OnboardingRestoreAction action = new OnboardingRestoreAction(flag, onboardingScreen, context, pagerState, 3);
                        impl.updateRememberedValue(action);
                        restoreAction = action;
                    }
                    // The indicator receives the same current page index that chose the page
                    // above, along with the total page count.
                    PagerIndicator.show(currentPage, pageCount, title, buttonText, onScreenAction, ((ActionCallback)restoreAction), Paddings.none, impl, 1572864);
                    impl.endReplaceableGroup(true);
                }
                else {
                    // When nothing changed, the whole column and its children are skipped and the
                    // previous output is kept.
                    impl.skipToGroupEnd();
                }
                return unit;
            }
        }
        // Reached only when the variant has no case; the shown constructor never produces such a
        // variant.
        throw new IllegalStateException("kind " + variant);
    }
}
