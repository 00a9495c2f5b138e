package unnamed

/** The root file service was connected and has gone away. */
object RootDisconnectedState : RootServiceState() {
    override fun toString(): String = "RootServiceDisconnected"
}
