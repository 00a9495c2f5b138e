package unnamed;

import java.util.Comparator;

/** Share history records, newest first. */
public final class ShareHistoryNewestFirst implements Comparator {

    public ShareHistoryNewestFirst() {
    }

    @Override
    public final int compare(Object object0, Object object1) {
                return Long.valueOf(((ShareHistoryRecord)object1).timestamp).compareTo(((ShareHistoryRecord)object0).timestamp);
    }
}
