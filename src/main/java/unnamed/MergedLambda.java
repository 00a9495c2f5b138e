package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One-argument tests chosen by {@link #kind}; kind 15: whether a notification has the given id,
 * the test that picks the notifications of one request.
 */
public final class MergedLambda implements Function1 {
    public final int kind;
    public final long id;

    public MergedLambda(int kind, long id) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final Object invoke(Object notification) {
        return ((NotificationData) notification).id == this.id;
    }
}
