package unnamed

object SessionSharedState {
    @JvmField
    var sharedState: gb6? = null
}
