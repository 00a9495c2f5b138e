package unnamed;

import androidx.compose.runtime.ProduceStateScope;

import java.util.ArrayList;
import java.util.List;

/**
 * Produces the easy file share's shared folders for the folder picker (kind 19): the folders
 * stored now, in their order.
 */
public final class StateProducer implements SuspendCallback2 {
    public final MutableValue sharePathsState;
    public final int kind;

    public StateProducer(MutableValue sharePathsState, Object completion, int kind) {
        this.sharePathsState = sharePathsState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((ProduceStateScope) scope).setValue(new ArrayList((List) this.sharePathsState.getValue()));
        return UnitValue.INSTANCE;
    }
}
