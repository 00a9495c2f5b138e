/*
 * Refresh controller for AuthApi: refreshAction wraps a call reference to
 * AuthApi.refreshToken(String, Continuation), and token state lives in a flow that starts at
 * TokenState(null, 3), with b8d.o's result over that flow kept as stateFlowHolder.
 */
package unnamed;

public final class TokenRefresher extends BaseRefreshController {
    public final bwa stateFlow;
    public final ReadonlyStateFlow stateFlowHolder;
    public final AuthApi service;
    public final MultiTypeHolder refreshAction;

    public TokenRefresher(AuthApi authApi) {
        super();
        this.service = authApi;
        this.refreshAction = new MultiTypeHolder(4, new RoutingContinuation(2, authApi, AuthApi.class, "refreshToken", "refreshToken(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 3));
        bwa invoke = StateFlowFactory.create(new TokenState(null, 3));
        this.stateFlow = invoke;
        this.stateFlowHolder = b8d.o(invoke);
    }
}
