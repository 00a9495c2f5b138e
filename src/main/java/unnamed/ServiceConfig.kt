package unnamed

/** A client of the app's server: its [transport], and the server's address from the address setting. */
class ServiceConfig(val transport: HttpTransport) {
    val baseUrl: String
        get() = SettingReader(1)()
}
