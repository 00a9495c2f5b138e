package unnamed;

import kotlin.jvm.functions.Function1;

/** An edit of one field of the storage settings form: resets the connection check, then sets the field. */
public final class StateAction implements Function1 {
    public final AsyncLoader $scope;
    public final pm7 $state;
    public final int kind;

    public StateAction(AsyncLoader scope, pm7 state, int kind) {
        this.$scope = scope;
        this.$state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.$scope.reset(true);
        this.$state.setValue(value);
        return UnitValue.INSTANCE;
    }
}
