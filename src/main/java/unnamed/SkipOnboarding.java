package unnamed;

import com.teldalor.ui.screen.onboarding.OnboardingScreen;

/** The onboarding skip button's click: finishes onboarding at once and records it. */
public final class SkipOnboarding implements ActionCallback {
    public final Object first;
    public final Object second;

    public SkipOnboarding(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        OnboardingScreen.completeOnboarding((OnboardingScreen) this.first, (Context3) this.second, true);
        return UnitValue.INSTANCE;
    }
}
