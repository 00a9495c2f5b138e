/*
 * Starts a text input session for an attached node by handing the session block to its input
 * owner, but only when the host composition holds no value under textInputKey; an unattached node
 * goes to Preconditions.fail instead.
 */
package unnamed

// Looked up on the host before a new input session is started
val textInputKey = ThemeTokenKey(ProviderSwitch(18), 1)

suspend fun establishTextInputSession(
    inputNode: CoroutineStateMachine5Input,
    sessionBlock: CoroutineStateMachine5,
) {
    if (inputNode.node.isAttached) {
        val owner = NodeAccess.requireInputOwner(inputNode)
        val composeRoot = NodeAccess.requireHostNode(inputNode).compositionRef as CompositionRef
        if (BitSpread.lookup(composeRoot, textInputKey) == null) {
            owner.startInputSession(sessionBlock)
        } else {
            KeyManagerAdapter.throwClassCastException()
        }
    } else {
        Preconditions.fail("establishTextInputSession called from an unattached node")
    }
}

/**
 * The receiver must be a TextInputHost, or the cast throws ClassCastException.
 */
suspend fun DrawerTagMapperInput.startInputSession(sessionBlock: ActionCallback) =
    (this as TextInputHost).startSession(sessionBlock)
