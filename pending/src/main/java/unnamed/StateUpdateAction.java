/*
 * A no-argument action that writes value into a screen state, and kind chooses how. Kind 0
 * switches an identifier selection, kinds 1 and 2 each replace one field of a filter selection,
 * and any other kind stores the string itself.
 */
package unnamed;

public final class StateUpdateAction implements ActionCallback {
    public final int kind;
    public final MutableScreenState state;
    public final String value;

    @Override
    public final Object invoke() {
        switch (kind) {
        case 0:
            String currentSelection = ((Identifier) state.getValue()).value;
            boolean shouldSelect = false;
            // A switch on a String throws NullPointerException when value is null. Either primary
            // value always selects; SecondaryEditable selects only when it is already current; any
            // other value leaves the state unchanged.
            switch (value) {
                case "PrimaryNotEditable":
                case "PrimaryEditable":
                    shouldSelect = true;
                    break;
                case "SecondaryEditable":
                    if (currentSelection.equals("SecondaryEditable")) {
                        shouldSelect = true;
                    }
                    break;
            }
            if (shouldSelect) {
                state.setValue(new Identifier(value));
            }
            return UnitValue.INSTANCE;
        case 1:
            // Copies the current filter selection with value in the first field; kind 2 does the
            // same with value in the second field.
            state.setValue(FeedbackTicketFilterSelection.copy((FeedbackTicketFilterSelection) state.getValue(), value, null, null, 14));
            return UnitValue.INSTANCE;
        case 2:
            state.setValue(FeedbackTicketFilterSelection.copy((FeedbackTicketFilterSelection) state.getValue(), null, value, null, 13));
            return UnitValue.INSTANCE;
        // Kind 3 and every other kind store the raw string.
        case 3:
            state.setValue(value);
            return UnitValue.INSTANCE;
        default:
            state.setValue(value);
            return UnitValue.INSTANCE;
        }
    }

    public StateUpdateAction(String value, MutableScreenState stateHolder, int kind) {
        this.kind = kind;
        this.value = value;
        this.state = stateHolder;
    }
}
