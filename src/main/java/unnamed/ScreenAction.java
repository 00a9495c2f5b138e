package unnamed;

/**
 * A page action with two captured values; kind 19 (the only one built: onboarding finished,
 * completion recorded) is run by SkipOnboarding.
 */
public final class ScreenAction implements ActionCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public ScreenAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        return new SkipOnboarding(this.first, this.second).invoke();
    }
}
