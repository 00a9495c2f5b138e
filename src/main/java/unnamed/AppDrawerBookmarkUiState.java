/*
 * Holds one bookmark panel state: a path, a desk type, three flags, the bookmark list and five
 * callbacks. equals, hashCode and toString all cover every one of the eleven fields, so the
 * callbacks count toward equality just as the data does.
 */
package unnamed;

import java.util.List;

public final class AppDrawerBookmarkUiState {
    public final List bookmarks;
    public final ContentPath deskType;
    public final boolean isExpanded;
    public final boolean isFavorite;
    public final boolean isRecent;
    public final Callback3 onBookmarkClick;
    public final ComposableFunction onManageBookmarks;
    public final ComposableFunction onOpenFavorites;
    public final ComposableFunction onOpenRecent;
    public final ComposableFunction onToggleExpanded;
    public final String path;

    public AppDrawerBookmarkUiState(String path, ContentPath deskType, boolean isExpanded, boolean isFavorite, boolean isRecent, List bookmarks, Callback3 onBookmarkClick, ComposableFunction onOpenRecent, ComposableFunction onOpenFavorites, ComposableFunction onManageBookmarks, ComposableFunction onToggleExpanded) {
        // getClass on each reference argument throws NullPointerException for a null before any
        // field is set, and the three booleans need no check. This is what lets hashCode call
        // hashCode directly on the fields.
        path.getClass();
        deskType.getClass();
        bookmarks.getClass();
        onBookmarkClick.getClass();
        onOpenRecent.getClass();
        onOpenFavorites.getClass();
        onManageBookmarks.getClass();
        onToggleExpanded.getClass();
        this.path = path;
        this.deskType = deskType;
        this.isExpanded = isExpanded;
        this.isFavorite = isFavorite;
        this.isRecent = isRecent;
        this.bookmarks = bookmarks;
        this.onBookmarkClick = onBookmarkClick;
        this.onOpenRecent = onOpenRecent;
        this.onOpenFavorites = onOpenFavorites;
        this.onManageBookmarks = onManageBookmarks;
        this.onToggleExpanded = onToggleExpanded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppDrawerBookmarkUiState)) {
            return false;
        }
        AppDrawerBookmarkUiState other = (AppDrawerBookmarkUiState) obj;
        if (!Objects2.areEqual(this.path, other.path)) {
            return false;
        }
        if (!Objects2.areEqual(this.deskType, other.deskType) || this.isExpanded != other.isExpanded || this.isFavorite != other.isFavorite || this.isRecent != other.isRecent) {
            return false;
        }
        // Callbacks are compared with their own equals, which for objects without an override is
        // identity, so two states with equal data but separately built callbacks can compare
        // unequal.
        if (!Objects2.areEqual(this.bookmarks, other.bookmarks) || !Objects2.areEqual(this.onBookmarkClick, other.onBookmarkClick) || !Objects2.areEqual(this.onOpenRecent, other.onOpenRecent) || !Objects2.areEqual(this.onOpenFavorites, other.onOpenFavorites) || !Objects2.areEqual(this.onManageBookmarks, other.onManageBookmarks) || !Objects2.areEqual(this.onToggleExpanded, other.onToggleExpanded)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The running value starts as path's hash times 31 and passes through the combine helpers,
        // each given 31 and the next field, in the order deskType, three flags, bookmarks, then
        // the callbacks; changing the field order changes every hash.
        int pathHash = this.path.hashCode() * 31;
        int stateHash = HashUtils.combineObject(HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean((this.deskType.hashCode() + pathHash) * 31, 31, this.isExpanded), 31, this.isFavorite), 31, this.isRecent), 31, this.bookmarks);
        int callbackHash = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((this.onBookmarkClick.hashCode() + stateHash) * 31, 31, this.onOpenRecent), 31, this.onOpenFavorites), 31, this.onManageBookmarks);
        return this.onToggleExpanded.hashCode() + callbackHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppDrawerBookmarkUiState(path=");
        sb.append(this.path);
        sb.append(", deskType=");
        sb.append(this.deskType);
        sb.append(", isExpanded=");
        // The helper is given both labels and the isExpanded and isFavorite values. isRecent is
        // appended right after it with no label of its own, relying on the ", isRecent=" label
        // passed into the helper.
        FormatUtil.appendBooleanPair(", isFavorite=", ", isRecent=", sb, this.isExpanded, this.isFavorite);
        sb.append(this.isRecent);
        sb.append(", bookmarks=");
        sb.append(this.bookmarks);
        sb.append(", onBookmarkClick=");
        sb.append(this.onBookmarkClick);
        sb.append(", onOpenRecent=");
        sb.append(this.onOpenRecent);
        sb.append(", onOpenFavorites=");
        sb.append(this.onOpenFavorites);
        sb.append(", onManageBookmarks=");
        sb.append(this.onManageBookmarks);
        sb.append(", onToggleExpanded=");
        sb.append(this.onToggleExpanded);
        sb.append(")");
        return sb.toString();
    }
}
