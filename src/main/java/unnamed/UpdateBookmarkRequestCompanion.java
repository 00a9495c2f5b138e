package unnamed;

/**
 * The companion of UpdateBookmarkRequest.
 */
public final class UpdateBookmarkRequestCompanion {
}
