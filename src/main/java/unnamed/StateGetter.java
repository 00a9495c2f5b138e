package unnamed;

import kotlin.jvm.functions.Function1;

/** An edit of the entry's name in the storage settings form; the name takes no part in the connection check. */
public final class StateGetter implements Function1 {
    public final int kind;
    public final pm7 $state;

    public StateGetter(int kind, pm7 state) {
        this.kind = kind;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object value) {
        this.$state.setValue(value);
        return UnitValue.INSTANCE;
    }
}
