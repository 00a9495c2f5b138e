/*
 * Immutable value holding a list of items, refresh and load-more flags, a flag for further pages
 * and an optional error text. equals and hashCode use all five fields, and toString prints them
 * all. copy builds a new snapshot in which mask bits choose which values come from the old one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AppUpdateHistorySnapshot {

    /**
     * equals compares this field null-safely, but hashCode dereferences it, so it must not be null
     * when hashed.
     */
    public final List items;

    public final boolean isRefreshing;

    public final boolean isLoadingMore;

    public final boolean hasMore;

    /**
     * null means no error and hashes as 0.
     */
    public final String errorMessage;

    public AppUpdateHistorySnapshot(List historyItems, boolean isRefreshing, boolean isLoadingMore, boolean hasNext, String errorMessage) {
        this.items = historyItems;
        this.isRefreshing = isRefreshing;
        this.isLoadingMore = isLoadingMore;
        this.hasMore = hasNext;
        this.errorMessage = errorMessage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AppUpdateHistorySnapshot)) {
            return false;
        } else {
            AppUpdateHistorySnapshot that = (AppUpdateHistorySnapshot) other;
            if (!ColorUtils.nullSafeEquals(this.items, that.items)) {
                return false;
            } else if (this.isRefreshing != that.isRefreshing) {
                return false;
            } else if (this.isLoadingMore != that.isLoadingMore) {
                return false;
            } else if (this.hasMore != that.hasMore) {
                return false;
            } else {
                return ColorUtils.nullSafeEquals(this.errorMessage, that.errorMessage);
            }
        }
    }

    @Override
    public int hashCode() {
        // Every field that equals compares is folded in with multiplier 31, so equal snapshots
        // produce equal hashes.
        int result = this.items.hashCode() * 31;
        result = HashUtils.combine(result, 31, this.isRefreshing);
        result = HashUtils.combine(result, 31, this.isLoadingMore);
        result = HashUtils.combine(result, 31, this.hasMore);
        result += this.errorMessage == null ? 0 : this.errorMessage.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("AppUpdateHistorySnapshot(items=");
        builder.append(this.items);
        builder.append(", isRefreshing=");
        builder.append(this.isRefreshing);
        builder.append(", isLoadingMore=");
        Strings.appendFlags(", hasMore=", ", errorMessage=", builder, this.isLoadingMore, this.hasMore);
        return DescriptorHelper.appendAndClose(builder, this.errorMessage, ")");
    }

    // Bits of mask select defaults: 1 for the items, 8 for hasMore
    public AppUpdateHistorySnapshot(int mask, ArrayList list, boolean hasMore) {
        // The refresh and load-more flags start false and errorMessage starts null. For example,
        // mask 9 gives the empty list and hasMore false whatever is passed in.
        this((mask & 1) != 0 ? EmptyLists.EMPTY : list, false, false, (mask & 8) != 0 ? false : hasMore, (String) null);
    }

    // Bits of mask keep the snapshot's values: 1 items, 2 isRefreshing, 4 isLoadingMore, 8 hasMore
    public static AppUpdateHistorySnapshot copy(AppUpdateHistorySnapshot snapshot, ArrayList items, boolean isRefreshing, boolean isLoadingMore, boolean hasMore, String errorMessage, int mask) {
        // errorMessage has no mask bit and always comes from the argument, so passing null clears
        // any existing error. For example, mask 13 keeps items, isLoadingMore and hasMore and
        // takes isRefreshing from the argument.
        List newItems = (mask & 1) != 0 ? snapshot.items : items;
        boolean newIsRefreshing = (mask & 2) != 0 ? snapshot.isRefreshing : isRefreshing;
        boolean newIsLoadingMore = (mask & 4) != 0 ? snapshot.isLoadingMore : isLoadingMore;
        boolean newHasMore = (mask & 8) != 0 ? snapshot.hasMore : hasMore;
        return new AppUpdateHistorySnapshot(newItems, newIsRefreshing, newIsLoadingMore, newHasMore, errorMessage);
    }

}
