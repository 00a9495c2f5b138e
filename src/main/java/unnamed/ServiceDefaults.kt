package unnamed

/** The transport a service client of the app's server is built on by default. */
object ServiceDefaults {
    /** [defaults]: see TransportConfig.defaults. */
    @JvmStatic
    fun create(defaults: Boolean): HttpTransport = HttpTransport(TransportConfig.of(defaults))
}
