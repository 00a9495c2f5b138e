/*
 * Shared three-argument function reference to BoundedChannel's processResultSelectReceiveCatching.
 * It turns a received value into a Result2, and replaces the channel's CLOSED marker with a Closed
 * built from the channel's close cause.
 */
package unnamed;

import kotlin.jvm.internal.AdaptedFunctionReference;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class ProcessSelectReceiveFunction extends AdaptedFunctionReference implements ContentFunction2 {
    public static final ProcessSelectReceiveFunction INSTANCE = new ProcessSelectReceiveFunction(3, BoundedChannel.class, "processResultSelectReceiveCatching", "processResultSelectReceiveCatching(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        BoundedChannel channel = (BoundedChannel)object;
        AtomicLongFieldUpdater atomicLongFieldUpdater = BoundedChannel.STATE_UPDATER;
        // Throws NullPointerException if the channel is null. The second argument is not read.
        channel.getClass();
        if (object3 == ChannelMarkers.CLOSED) {
            Throwable cause = channel.closeCause();
            object3 = new Closed(cause);
        }
        // Any value other than CLOSED, including null, is wrapped as is.
        return new Result2(object3);
    }

    public ProcessSelectReceiveFunction(int n, Class clazz, String string, String string2, int n2) {
        super(n, clazz, string, string2, n2);
    }
}
