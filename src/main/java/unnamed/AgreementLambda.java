package unnamed;

/**
 * The initial value of the welcome screen's agreement check box: a new state, unchecked.
 */
public final class AgreementLambda implements ActionCallback {
    public final int kind;

    public AgreementLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return StateFactory.mutableState(Boolean.FALSE);
    }
}
