package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * An edit of one field of the storage settings form: the connection check no longer holds, so it
 * is reset, then the field's state takes the value. Kind 25 (the WebDAV headers) adds an empty
 * header row instead.
 */
public final class TextAction implements Function1 {
    public final AsyncLoader $scope;
    public final pm7 $state;
    public final int kind;

    public TextAction(AsyncLoader scope, pm7 state, int kind) {
        this.$scope = scope;
        this.$state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.$scope.reset(true);
        if (this.kind == 25) {
            this.$state.setValue(kotlin.collections.CollectionsKt.plus((List) this.$state.getValue(), new WebDavHeaderEntry("", "")));
        } else {
            this.$state.setValue(value);
        }
        return UnitValue.INSTANCE;
    }
}
