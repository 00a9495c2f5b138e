package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

/** Removes the WebDAV header row at the index it is given, after resetting the connection check. */
public final class ListLookup implements Function1 {
    public final AsyncLoader $scope;
    public final pm7 $state;
    public final int kind;

    public ListLookup(AsyncLoader scope, pm7 state, int kind) {
        this.$scope = scope;
        this.$state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        this.$scope.reset(true);
        ArrayList list = new ArrayList((List) this.$state.getValue());
        list.remove(((Integer) index).intValue());
        this.$state.setValue(list);
        return UnitValue.INSTANCE;
    }
}
