package unnamed

import kotlinx.coroutines.sync.Mutex

typealias Lock = Mutex

/** A new lock, not held. */
fun Lock(): Lock = Mutex()
