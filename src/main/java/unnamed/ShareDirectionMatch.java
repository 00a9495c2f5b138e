package unnamed;

import kotlin.jvm.functions.Function1;

/** Whether a share history record goes the chosen way; no direction lets every record through. */
public final class ShareDirectionMatch implements Function1 {
    public final ShareDirection direction;

    public ShareDirectionMatch(ShareDirection direction) {
        this.direction = direction;
    }

    @Override
    public final Object invoke(Object item) {
        ShareHistoryRecord record = (ShareHistoryRecord) item;
        ShareDirection direction = this.direction;
        return Boolean.valueOf(direction == null || record.isOutgoing == (direction == ShareDirection.OUTGOING));
    }
}
