package unnamed;

/**
 * Callbacks of the onboarding; kind picks the body. Kind 0 is the finish: the onboarding is no
 * longer shown and the main content takes its place.
 */
public final class OnboardingActions implements ActionCallback {
    public final int kind;
    public final Object captured;

    public OnboardingActions(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                ((StateHolder) this.captured).setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
