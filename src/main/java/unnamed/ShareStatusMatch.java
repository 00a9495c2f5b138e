package unnamed;

import kotlin.jvm.functions.Function1;

/** Whether a share history record has the chosen status; no status lets every record through. */
public final class ShareStatusMatch implements Function1 {
    public final SubmissionStatus status;

    public ShareStatusMatch(SubmissionStatus status) {
        this.status = status;
    }

    @Override
    public final Object invoke(Object item) {
        ShareHistoryRecord record = (ShareHistoryRecord) item;
        return Boolean.valueOf(this.status == null || record.status == this.status);
    }
}
