package unnamed

/** The binding of the root file service: idle, binding, bound, disconnected or failed. */
sealed class RootServiceState

object RootServiceIdle : RootServiceState()

object RootServiceBinding : RootServiceState()

/** Bound: the root file service is connected. */
typealias RootServiceBound = RootConnectedState

/** The bind failed, with its cause when one is known. */
typealias RootServiceFailed = RootFailedState
