package unnamed

import kotlinx.coroutines.flow.SharedFlow

/** A read-only view of an event flow: the library's SharedFlow, as the signalling client hands out its events. */
class ReadOnlyFlow(private val flow: SharedFlow<Any?>) : SharedFlow<Any?> by flow
