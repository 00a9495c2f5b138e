package unnamed

/** Binding the root file service failed, with its cause when one is known. */
class RootFailedState(@JvmField val error: Throwable?) : RootServiceState() {
    override fun toString(): String = "RootServiceFailed(error=$error)"
}
