package unnamed;

/**
 * The welcome screen's continue action (kind 13): the same step as the effect runner's, which
 * takes the screen first and the agreement state second.
 */
public final class y8c implements f65 {
    public final int kind;
    public final Object screen;
    public final Object agreementState;

    public y8c(int kind, Object screen, Object agreementState) {
        this.kind = kind;
        this.screen = screen;
        this.agreementState = agreementState;
    }

    @Override
    public final Object b() {
        return new EffectRunner(this.kind, this.screen, this.agreementState).invoke();
    }
}
