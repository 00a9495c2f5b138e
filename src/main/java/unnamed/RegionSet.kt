package unnamed

/** The easy file share's server as the start-up runs it: started on a port, checked, stopped. */
interface RegionSet {
    fun start(port: Int)

    fun isRunning(): Boolean

    fun stop()
}
