package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** An event flow the signalling client emits to: the library's MutableSharedFlow. */
class SignalChannel(private val flow: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by flow
