package unnamed;

/**
 * The companion of DrawerBookmark.
 */
public final class DrawerBookmarkCompanion {
}
