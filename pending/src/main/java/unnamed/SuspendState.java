/*
 * Keeps the name, saved value and KeyedValueStore of a suspended FetchService.serveStatic call
 * across suspension. On resume, invokeSuspend stores the result, sets the sign bit of label and
 * re-enters serveStatic with a null first argument and itself as continuation.
 */
package unnamed;

public final class SuspendState extends ContinuationImpl {
    /** The suspension marker of kotlin.coroutines.intrinsics, as the Kotlin frames name it. */
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    public String name;
    public ProfileInstallerHelper savedValue;
    public Object result;
    public int label;
    public KeyedValueStore savedState;
    public final FetchService owner;

    public SuspendState(FetchService service, ContinuationImpl continuation) {
        super(continuation);
        this.owner = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.serveStatic(null, this);
    }
}
