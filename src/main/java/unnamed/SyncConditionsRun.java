package unnamed;

/**
 * The follow-up of a confirmed run-conditions question on the sync run detail screen (ActionLambda2
 * kind 27, moved out; only SyncRunDetailScreen.requestConfirmation builds it): tells the caller's
 * result callback that the unmet conditions were set aside.
 */
public final class SyncConditionsRun implements ActionCallback {
    public final Object first;

    public SyncConditionsRun(Object first) {
        this.first = first;
    }

    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        Object first = this.first;
            {
                // The callback is the caller's Lambda1 and takes whether the run conditions were
                // set aside, as requestConfirmation hands it FALSE where none are unmet (its one
                // reader, UiActionContinuation kind 11, unboxes a Boolean).
                kotlin.jvm.functions.Function1 transformer = (kotlin.jvm.functions.Function1) first;
                transformer.invoke(Boolean.TRUE);
                return unitValue;
            }
    }
}
