package unnamed

import unnamed.Continuation2 as CoroutineContinuation

/**
 * The connect to a typed address (CoroutineTask5 body 10): the device connection manager, the
 * host, and a ValueHolder with the port text, which may be unset (the file share port setting is
 * used then).
 */
class ConnectTask(first: Any?, second: Any?, third: Any?, completion: CoroutineContinuation?, id: Int) :
    CoroutineTask5(first, second, third, completion, id)

/** The device connection manager, under the name the connect to a typed address calls it. */
typealias ShareConnection = ClockProvider

/** The compiled body's checks, under the name it calls them. */
typealias RuntimeHelpers = Checks
