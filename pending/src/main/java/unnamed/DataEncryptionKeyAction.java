/*
 * Adapts ClockProvider.publishTracks on the bound receiver to a four-argument function. The first
 * three arguments are cast to a track, a list and a string, and the fourth is converted into a
 * continuation. The coroutine suspended marker is passed back unchanged; any other result becomes
 * Unit.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import java.util.List;

public final class DataEncryptionKeyAction extends FunctionReferenceBase implements ComposableLambda4 {
    @Override
    public final Object n(Object obj, Object obj2, Object obj3, Object obj4) {
        Object objPublishTracks = ((ClockProvider) this.receiver).publishTracks((MediaTrack) obj, (List) obj2, (String) obj3, (Continuation2) CompletionBridge.of(obj4));
        return objPublishTracks == CoroutineSingletons.COROUTINE_SUSPENDED ? objPublishTracks : Unit.INSTANCE;
    }

    public DataEncryptionKeyAction(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
