package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Asks for root access; launched at start when the user opted in and access is not yet granted.
 */
public final class RequestRootAccessTask extends SuspendLambda implements SuspendFunction2 {

    /**
     * The value is the arity passed to the base class, always 2 from create.
     */
    public RequestRootAccessTask(int i, Continuation2 continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                ((RequestRootAccessTask) create((Continuation2) CompletionBridge.of(obj2), coroutineScope)).invokeSuspend(unitValue);
                return unitValue;
    }

    /**
     * The argument is ignored. Each call builds a fresh instance, so no state leaks between runs.
     */
    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
                return new RequestRootAccessTask(2, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
                ResultUtils.throwOnFailure(obj);
                RootManager rootManager = RootManager.INSTANCE;
                RootManager.requestRootAccess();
        return unitValue;
    }
}
