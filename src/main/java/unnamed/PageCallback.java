package unnamed;

/** How a page gives way to the next (kind 0: a cross-fade). */
public final class PageCallback implements Transformer {
    public final int kind;

    public PageCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object transitionScope) {
        return OnboardingUi.fadeThrough();
    }
}
