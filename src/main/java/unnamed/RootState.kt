package unnamed

/** Whether the app has root: unknown, being requested, granted, denied, unavailable or an error. */
sealed class RootState : AccessState()

object RootStateUnknown : RootState()

object RootStateRequesting : RootState()

object GrantedState : RootState()

object RootStateDenied : RootState()

object RootStateUnavailable : RootState()

class RootStateError(@JvmField val error: Throwable) : RootState(), DeniedStateWithDetails {
    override fun toString(): String = "RootStateError(error=$error)"
}
