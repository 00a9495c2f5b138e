package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function2;

/**
 * The Seafile sign-in form's request for an authorization with sharing, run in the sign-in
 * state's scope. The sign-in service is not part of this program (see OAuthProviders): the
 * request goes to the state's authorize, which answers as signed out.
 */
public final class CopyRequestBlock implements Function2 {
    public final SeafileAuthViewModel state;
    public final boolean sharing;

    public CopyRequestBlock(SeafileAuthViewModel state, boolean sharing, Set features, Continuation2 completion) {
        this.state = state;
        this.sharing = sharing;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        state.authorize(sharing);
        return kotlin.Unit.INSTANCE;
    }
}
