package unnamed;

/** The drawer bookmark icons DrawerBookmark builds on first use (material Filled.Home and Filled.Bookmark). */
public final class BookmarkIcons {
    public static hw5 filledHome;
    public static hw5 filledBookmark;

    private BookmarkIcons() {
    }
}
