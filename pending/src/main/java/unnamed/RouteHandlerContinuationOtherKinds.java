package unnamed;

/**
 * Cases of RouteHandlerContinuation for kinds that nothing in the tree constructs (6, 15, 21); kept
 * out of the build. Only kinds 0, 1, 10, 23 and 24 are constructed.
 */
public final class RouteHandlerContinuationOtherKinds {
    public final int $switch_field = 0;

    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.$switch_field) {
            case 6: {
                ReadContext readContext = (ReadContext) obj;
                ((RouteHandlerContinuation) create((Continuation2) CompletionBridge.of(obj2), readContext)).invokeSuspend(unitValue);
                return unitValue;
            }
            case 15: {
                String str = (String) obj;
                return ((RouteHandlerContinuation) create((Continuation2) CompletionBridge.of(obj2), str)).invokeSuspend(unitValue);
            }
            case 21: {
                SignalEvent signalEvent = (SignalEvent) obj;
                ((RouteHandlerContinuation) create((Continuation2) CompletionBridge.of(obj2), signalEvent)).invokeSuspend(unitValue);
                // Yields true to the caller whatever the body returns.
                return Boolean.TRUE;
            }
        }
        return null;
    }

    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        switch (this.$switch_field) {
            case 6:
                return new RouteHandlerContinuation(2, 6, continuation2);
            case 15:
                return new RouteHandlerContinuation(2, 15, continuation2);
            case 21:
                return new RouteHandlerContinuation(2, 21, continuation2);
        }
        return null;
    }

    public final Object invokeSuspend(Object obj) {
        EmptyItems emptyList = EmptyItems.INSTANCE;
        switch (this.$switch_field) {
            case 6:
                ResultUtils.throwOnFailure(obj);
                break;
            case 15:
                ResultUtils.throwOnFailure(obj);
                // Always returns an empty ListResult; the string argument has no effect.
                return new ListResult(emptyList);
            case 21:
                ResultUtils.throwOnFailure(obj);
                return Boolean.TRUE;
        }
        return null;
    }
}
