package unnamed;

import com.teldalor.ui.screen.onboarding.WelcomeAgreementScreen;

import kotlin.jvm.functions.Function2;

/**
 * The restart block of the welcome screen: renders it again with the flags it had, marked as
 * forced.
 */
public final class RecomposeCallback implements Function2 {
    public final int changed;
    public final int kind;
    public final WelcomeAgreementScreen screen;

    public RecomposeCallback(int changed, int kind, WelcomeAgreementScreen screen) {
        this.changed = changed;
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Number) changedFlags).intValue();
        this.screen.render(ComposeHelpers.updateChangedFlags(this.changed | 1), (Composer) composer);
        return UnitValue.INSTANCE;
    }
}
