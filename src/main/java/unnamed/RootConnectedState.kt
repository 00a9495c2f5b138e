package unnamed

/** The root file service is connected. */
object RootConnectedState : RootServiceState() {
    override fun toString(): String = "RootServiceBound"
}
