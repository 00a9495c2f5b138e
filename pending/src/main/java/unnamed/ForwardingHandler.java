/*
 * Turns an incoming ActionCallback into a ChainedFunction and dispatches it against the holder's
 * current state value through ComposeUtils3.dispatch; switching_field only picks the
 * ChainedFunction code, 3 when it is 0 and 4 for any other value, and transform always returns the
 * unit value.
 */
package unnamed;

public final class ForwardingHandler implements Transformer {
    public final int switching_field;
    public final TypedHolder actionsHolder;

    public ForwardingHandler(int switching_field, TypedHolder actionsHolder) {
        this.switching_field = switching_field;
        this.actionsHolder = actionsHolder;
    }

    @Override
    public final Object transform(Object obj) {
        int mode = this.switching_field;
        UnitValue unitValue = UnitValue.INSTANCE;
        TypedHolder holder = this.actionsHolder;
        ActionCallback actions = (ActionCallback) obj;
        switch (mode) {
            case 0:
                ComposeUtils3.dispatch(holder.getStateValue(), new ChainedFunction(actions, 3));
                return unitValue;
            default:
                ComposeUtils3.dispatch(holder.getStateValue(), new ChainedFunction(actions, 4));
                return unitValue;
        }
    }
}
