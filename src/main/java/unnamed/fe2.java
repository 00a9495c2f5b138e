package unnamed;

/**
 * The value EventBus.unregisterPeer keeps across a suspension, as its frame
 * UnregisterPeerContinuation holds it; no caller reads a member of it.
 */
public interface fe2 {
}
