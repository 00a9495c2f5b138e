/*
 * Dispatches a two-argument callback by caseIndex. Case 0 calls the owner's composable with an int
 * and the Composer. Case 3 applies a SignalingMessage to the owning ConnectionManager: it first
 * refreshes the sender through updatePeers, then handles joined, peer-joined and peer-left by type
 * and ignores other types. Any other index throws IllegalStateException.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SignalMessageHandler(arity: Int, owner: Any?, type: Class<*>?, roomId: String?, shareNonce: String?, flags: Int, val caseIndex: Int) : AbstractCallback(arity, flags, type, owner, roomId, shareNonce), (Any?, Any?) -> Any? {
    // dispatchRequest (cases 1 and 2): see SignalMessageHandlerOtherKinds

    override fun invoke(o: Any?, o1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val dg = o as Composer
                // o1 can be any Number, and it is truncated to Int.
                val intValue = (o1 as Number).toInt()
                val composable = this.owner as ComposeLambda4
                composable.invoke(intValue, dg)
                return Unit
            }
            // cases 1 and 2: see SignalMessageHandlerOtherKinds
            3 -> {
                // errorState (read by connect-rejected and error): see SignalMessageHandlerOtherKinds
                val pla1 = o as SignalingMessage
                val c = this.owner as ConnectionManager
                val k = c.config
                // With no config the whole message is ignored, including the sender refresh.
                if (k != null) {
                    val c1 = pla1.from
                    if (c1 != null) {
                        // Every message with a sender refreshes that peer with 8 before its type
                        // is looked at, so peer-joined repeats this same update.
                        ConnectionManager.updatePeers(c, c.roomId, listOf(c1), 8)
                    }
                    when (pla1.type) {
                        // answer: see SignalMessageHandlerOtherKinds
                        "joined" -> {
                            c.state.set(null, ConnectionState2.Connected)
                            val l = c.roomId
                            val g = pla1.peers
                            // A missing peers list becomes an empty list, so joined still calls
                            // updatePeers with 12.
                            ConnectionManager.updatePeers(c, l, g ?: emptyList(), 12)
                        }
                        // connect-rejected, ice, error and offer: see SignalMessageHandlerOtherKinds
                        "peer-joined" -> {
                            val c2 = pla1.from
                            if (c2 != null) {
                                ConnectionManager.updatePeers(c, c.roomId, listOf(c2), 8)
                            }
                        }
                        // connect-approved and connect-request: see SignalMessageHandlerOtherKinds
                        "peer-left" -> {
                            val c2 = pla1.from
                            if (c2 != null) {
                                // A sender without an id ends the handling.
                                val a1 = c2.id ?: return Unit
                                // The peer is reported with 4, using a PeerInfo built from the id
                                // alone, and then leaves the pending, requesting and peers sets
                                // and peerEntries.
                                ConnectionManager.updatePeers(c, c.roomId, listOf(PeerInfo(a1)), 4)
                                c.pendingPeers.remove(a1)
                                c.requestingPeers.remove(a1)
                                c.peers.remove(a1)
                                val gk = c.peerEntries.remove(a1)
                                if (gk != null) {
                                    // The entry is marked removed before it is released;
                                    // notifyChanged runs even when there was no entry.
                                    gk.removed = true
                                    c.releasePeer(gk)
                                }
                                c.notifyChanged()
                            }
                        }
                        else -> {}
                    }
                }
                return Unit
            }
            // cases 4 and later: see SignalMessageHandlerOtherKinds
            else -> throw IllegalStateException("caseIndex $caseIndex")
        }
    }
}
