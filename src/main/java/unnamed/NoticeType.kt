package unnamed

/** The notification screen's tab under the name the notice loader gives it. */
typealias NoticeType = ScreenState
