/*
 * Renders an onboarding flow inside PageScaffold, with a navigation lambda and a content lambda
 * built from the OnboardingPage.PAGES list, a saved page index, the screen and the navigator. The
 * content lambda is also told whether the current index equals the list's last index, which lets
 * it treat the final page differently. finish, called directly or through completeOnboarding, can
 * write the onboarding-completed flag to the encrypted settings and then calls onFinished if one
 * was given. After the branch, a ScreenActionHandler holding the incoming flags is set on the
 * scope returned by v, when that scope is not null.
 */
package com.teldalor.ui.screen.onboarding;

import java.util.List;

import unnamed.AppNavigatorUtils;
import unnamed.CollectionsKt2;
import unnamed.Context3;
import unnamed.ComposableFunction;
import unnamed.ComposableLambdas;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ComposerImpl;
import unnamed.DisplayNamed;
import unnamed.EmptyListHolder;
import unnamed.EncryptedSettings;
import unnamed.IntParcel;
import unnamed.OnboardingLambda;
import unnamed.OnboardingNavLambda;
import unnamed.OnboardingPage;
import unnamed.PageScaffold;
import unnamed.ProcessInfo;
import unnamed.ProviderSwitch;
import unnamed.RememberHelper;
import unnamed.ScopeUpdate;
import unnamed.ScreenActionHandler;
import unnamed.ScreenNavigator;
import unnamed.SettingsRegistry;

public final class OnboardingScreen implements DisplayNamed {
    /**
     * May be null; finish checks it before calling it.
     */
    public final ComposableFunction onFinished;

    public OnboardingScreen(ComposableFunction onFinished) {
        this.onFinished = onFinished;
    }

    @Override
    public void render(final int n, final Composer composer) {
        boolean lastPage = false;
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.g0(-141877577);
        final int changed = n;
        int selfChanged;
        if (composerImpl.g(this)) {
            selfChanged = 4;
        }
        else {
            selfChanged = 2;
        }
        int restartChanged;
        if (composerImpl.V((changed | selfChanged) & 0x1, ((changed | selfChanged) & 0x3) != 0x2)) {
            final ScreenNavigator navigator = (ScreenNavigator)composerImpl.k(AppNavigatorUtils.lazyInstance);
            final Object empty = ComposerEmpty.variant;
            Object value = composerImpl.Q();
            // ProviderSwitch(7) is built only when Q returns the empty marker, and it is the
            // factory passed to rememberSaved for the page index.
            if (value == empty) {
                value = new ProviderSwitch(7);
                composerImpl.o0(value);
            }
            final IntParcel pageState = (IntParcel)RememberHelper.rememberSaved(new Object[0], (ComposableFunction)value, composerImpl, 48);
            value = composerImpl.Q();
            Object instance = value;
            if (value == empty) {
                instance = OnboardingPage.PAGES;
                composerImpl.o0(instance);
            }
            final List list = (List)instance;
            // With three pages lastIndex is 2, so only index 2 sets lastPage.
            if (pageState.currentIndex() == CollectionsKt2.lastIndex(list)) {
                lastPage = true;
            }
            final boolean isLastPage = lastPage;
            PageScaffold.layout(null, ComposableLambdas.rememberLambda(-758887646, new OnboardingNavLambda(this, navigator), composerImpl), null, null, null, 0, 0L, 0L, null, null, ComposableLambdas.rememberLambda(1809611599, new OnboardingLambda(list, this, isLastPage, navigator, pageState), composerImpl), composerImpl, 48, 1021);
            restartChanged = n;
        }
        else {
            restartChanged = n;
            // When V returns false, no layout is built and Y is called instead.
            composerImpl.Y();
        }
        final ScopeUpdate scope = composerImpl.v();
        if (scope != null) {
            // restartChanged equals n on both branches, so the handler always receives the flags
            // this pass was called with.
            scope.block = new ScreenActionHandler(restartChanged, 22, this);
        }
    }

    /** The finish step as the page actions call it, with the navigator under its base type. */
    public static final void completeOnboarding(final OnboardingScreen screen, final Context3 navigator, final boolean markCompleted) {
        // The cast throws ClassCastException if navigator is a Context3 that is not a
        // ScreenNavigator.
        finish(screen, (ScreenNavigator) navigator, markCompleted);
    }

    /**
     * A false markCompleted skips the settings write, so the flow closes without recording
     * completion. When true, the string "true" is stored under settings.app.onboarding.completed
     * before onFinished runs.
     */
    public static final void finish(final OnboardingScreen screen, final ScreenNavigator navigator, final boolean markCompleted) {
        if (markCompleted) {
            final EncryptedSettings settings = SettingsRegistry.settings;
            settings.putString("settings.app.onboarding.completed", String.valueOf(true));
        }
        final ComposableFunction onFinished = screen.onFinished;
        if (onFinished != null) {
            onFinished.invoke();
        }
    }
}
