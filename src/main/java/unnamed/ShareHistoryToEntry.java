package unnamed;

import kotlin.jvm.functions.Function1;

/** A stored share history record as the entry the history list shows. */
public final class ShareHistoryToEntry implements Function1 {

    public ShareHistoryToEntry() {
    }

    @Override
    public final Object invoke(Object item) {
        return ((ShareHistoryRecord) item).toEntry();
    }
}
