package unnamed;

/** The notification screen's announcement state as its list content names it (AnnouncementState is the one kind). */
public interface ListOptions {
}
