package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A suspending method of a receiver that takes one argument, taken as a function of that argument
 * and the continuation: invoke calls the link share service's handle (kind 7) on the bound
 * receiver.
 */
public final class LinkShareHandleReference extends FunctionReferenceBase implements Function2 {
    public final int kind;

    public LinkShareHandleReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object request, Object continuation) {
        return ((LinkShareService) getBoundReceiver()).handle((RawHttpRequest) request, (Continuation) continuation);
    }
}
