package unnamed

/** The tabs of the notification screen: notifications of this device, of the account, and announcements. */
enum class ScreenState {
    Local,
    Account,
    Announcement,
}
