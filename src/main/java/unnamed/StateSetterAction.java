/*
 * Callback whose variant, fixed at construction, selects one action on a shared
 * MutableScreenState. The action sets it to TRUE, FALSE, null or an InviteType, flips it, or
 * returns its negation. invoke only delegates to run, and every variant except 3 returns
 * UnitValue.INSTANCE. Variant 4 goes through ComposeChrome.setChecked rather than calling setValue
 * directly.
 */
package unnamed;

public final class StateSetterAction implements ActionCallback {
    /**
     * Selects the branch in run; it is not range-checked, and values with no case of their own
     * fall to default.
     */
    public final int variant;
    public final MutableScreenState state;

    public StateSetterAction(int i, MutableScreenState mutableScreenState) {
        this.variant = i;
        this.state = mutableScreenState;
    }

    @Override
    public final Object invoke() {
        // invoke and run give the same result, so callers may use either.
        return run();
    }

    @Override
    public final Object run() {
        UnitValue unit = UnitValue.INSTANCE;
        MutableScreenState mutableScreenState = this.state;
        switch (this.variant) {
            case 0:
                mutableScreenState.setValue(Boolean.TRUE);
                return unit;
            case 1:
                mutableScreenState.setValue(Boolean.FALSE);
                return unit;
            case 2:
                mutableScreenState.setValue(Boolean.TRUE);
                return unit;
            case 3:
                // Variant 3 only reads: it returns the negated Boolean and leaves the state
                // unchanged; a null value would throw when unboxed.
                return !(Boolean) mutableScreenState.getValue();
            case 4:
                ComposeChrome.setChecked(mutableScreenState, true);
                return unit;
            case 5:
                mutableScreenState.setValue(Boolean.FALSE);
                return unit;
            case 6:
                mutableScreenState.setValue(null);
                return unit;
            case 7:
                mutableScreenState.setValue(null);
                return unit;
            case 8:
                mutableScreenState.setValue(Boolean.TRUE);
                return unit;
            case 9:
                mutableScreenState.setValue(null);
                return unit;
            case 10:
                mutableScreenState.setValue(Boolean.TRUE);
                return unit;
            case 11:
                mutableScreenState.setValue(Boolean.FALSE);
                return unit;
            case 12:
                mutableScreenState.setValue(Boolean.TRUE);
                return unit;
            case 13:
                mutableScreenState.setValue(Boolean.FALSE);
                return unit;
            case 14:
                // Variants 14 and 16 flip the stored Boolean, so the state must already hold a
                // non-null Boolean.
                mutableScreenState.setValue(!(Boolean) mutableScreenState.getValue());
                return unit;
            case 15:
                mutableScreenState.setValue(Boolean.FALSE);
                return unit;
            case 16:
                mutableScreenState.setValue(!(Boolean) mutableScreenState.getValue());
                return unit;
            case 17:
                mutableScreenState.setValue(null);
                return unit;
            // kind 18: see StateSetterActionOtherKinds
            case 19:
                mutableScreenState.setValue(Boolean.FALSE);
                return unit;
            case 20:
                mutableScreenState.setValue(Boolean.TRUE);
                return unit;
            case 21:
                mutableScreenState.setValue(Boolean.FALSE);
                return unit;
            case 22:
                mutableScreenState.setValue(Boolean.FALSE);
                return unit;
            case 23:
                // Variants 23 and 24 store InviteType values rather than Booleans in the state.
                mutableScreenState.setValue(InviteType.LINK);
                return unit;
            case 24:
                mutableScreenState.setValue(InviteType.INVITATION);
                return unit;
            case 25:
                mutableScreenState.setValue(Boolean.TRUE);
                return unit;
            case 26:
                mutableScreenState.setValue(Boolean.FALSE);
                return unit;
            // kinds 27, 28: see StateSetterActionOtherKinds
            // Any variant above 28 clears the state to null.
            default:
                // Also reached by negative variants, which likewise clear the state to null.
                mutableScreenState.setValue(null);
                return unit;
        }
    }
}
