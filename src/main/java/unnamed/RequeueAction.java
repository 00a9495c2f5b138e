package unnamed;

import java.util.Collections;

import kotlin.jvm.functions.Function2;

/**
 * The Seafile sign-in form's removal of the sign-in, run in the sign-in state's scope: the
 * authorization is dropped, with the libraries chosen under it and the last error.
 */
public final class RequeueAction implements Function2 {
    public final SeafileAuthViewModel state;

    public RequeueAction(SeafileAuthViewModel state, Continuation2 completion) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        state.authorization = null;
        state.selectedLibrariesState.setValue(Collections.emptyList());
        state.errorState.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
