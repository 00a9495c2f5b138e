package unnamed

/** Tells loopback host names and literals apart without a name lookup. */
object HostChecks {
    @JvmStatic
    fun isLoopback(host: String): Boolean {
        val bare = host.removePrefix("[").removeSuffix("]").lowercase()
        return bare == "localhost" || bare == "::1" || bare == "0:0:0:0:0:0:0:1" || bare.startsWith("127.")
    }
}
