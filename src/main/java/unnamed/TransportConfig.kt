package unnamed

/**
 * What an HTTP transport asks the app's servers through: [get] gives the server's answer to a URL
 * (here the app server's stand-in, appserver.AppServer).
 */
class TransportConfig private constructor(
    /**
     * True at each first-commit call (TransportConfig.of, ServiceDefaults.create); no first-commit
     * use shows what it switches, so it is kept as given, read plainly as the client's defaults
     * being in force, and nothing branches on it.
     */
    val defaults: Boolean,
    val get: (String) -> String,
) {
    companion object {
        @JvmStatic
        fun of(defaults: Boolean): TransportConfig = TransportConfig(defaults, appserver.AppServer::get)
    }
}
