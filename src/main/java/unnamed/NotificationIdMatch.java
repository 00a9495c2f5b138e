package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Whether a notification has the given id: the test that picks the notifications of one request.
 */
public final class NotificationIdMatch implements Function1 {
    public final long id;

    public NotificationIdMatch(long id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object notification) {
        return ((NotificationData) notification).id == this.id;
    }
}
