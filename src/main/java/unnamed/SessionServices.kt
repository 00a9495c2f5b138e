package unnamed

/**
 * The services of the signed-in account: [notifications] gives the account's notification
 * requests to the app's server, made on first use and kept.
 */
class SessionServices {
    private val notificationRepository by lazy {
        NotificationRepository(SettingReader(1), appserver.AppServer::get, appserver.AppServer::send)
    }

    fun notifications(): NotificationRepository = notificationRepository
}
