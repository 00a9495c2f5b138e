/*
 * Routes a two-argument call by caseIndex. Cases 1 and 2 start a suspending request, case 3
 * applies a signalling message to the ConnectionManager's peer sets and per-peer entries, and case
 * 4 and the else branch launch a ControllerTask on the CallController's scope. In case 3 most
 * kinds first look up the sender's entry and compare the message's sessionId with the entry's
 * before changing anything, so a stale or foreign message returns Unit with no effect.
 * Descriptions and ICE candidates are not applied inline: they are submitted as events to the
 * peer's channel, and candidates are admitted only while a shared count-and-bytes budget has room.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The parts of SignalMessageHandler that nothing in the build runs (the joined room's answers of
// case 3, joined, peer-joined and peer-left, are the ones that are); kept out of the build.
// dispatchRequest and cases 1 and 2 need RequestClient (callWith); cases 4 and later TimeValue,
// CallController and ControllerTask; the other answers of case 3 (answer, connect-rejected, ice,
// error, offer, connect-approved, connect-request) need AnswerTask, OfferTask, StringOps.toSet,
// CandidateBudget, CandidateEvent budgets on PeerChannel, IceCandidateInfo, ConnectRequest,
// Locales, LocalizedStrings.REJECTED_PRIMARY and ERROR_PRIMARY and the signalling message's
// sessionId, reason, approval, key, displayName and note, which no file of the build holds.
internal class SignalMessageHandlerOtherKinds {
    /**
     * Case 1 goes through RequestClient.callWith; every other index, including 2, reads through
     * CrossEndpointCopy.readFile.
     */
    suspend fun dispatchRequest(s: String): Serializable {
        val c = this.owner
        when (caseIndex) {
            1 -> return (c as RequestClient).callWith(s)
            else -> return (c as CrossEndpointCopy).readFile(s, null)
        }
    }

    /**
     * Returns Unit for case 3 and above; for cases 1 and 2 it returns either the request's result
     * or the suspension marker when the request suspends.
     */
    fun invoke(o: Any?, o1: Any?): Any? {
        when (caseIndex) {
            1, 2 -> {
                // The second argument is the caller's continuation; the request resumes it when done.
                val request: suspend String.() -> Serializable = { dispatchRequest(this) }
                // The block runs on the current thread with no interceptor; if it suspends,
                // COROUTINE_SUSPENDED is returned, otherwise the Serializable comes back directly.
                // o must be a String and o1 a Continuation, or the casts throw ClassCastException.
                return request.startCoroutineUninterceptedOrReturn(o as String, o1 as Continuation<Serializable>)
            }
            3 -> {
                // Read once here because connect-rejected and error both set this same state.
                val errorState = ConnectionState2.Error
                        "answer" -> {
                            // answer: a message with no SDP or no sender is ignored.
                            val e = pla1.sdp ?: return Unit
                            val c2 = pla1.from ?: return Unit
                            val gk = c.entry(c2.id, c2)
                            // The answer is applied only when the sender is in peers, the entry
                            // has a non-blank session equal to the message's, and the entry is
                            // ready; any other case falls through and does nothing.
                            if (c.peers.contains(c2.id) && !gk.sessionId.isBlank() && pla1.sessionId == gk.sessionId && gk.ready) {
                                val set = StringOps.toSet(e)
                                // Parsed as a || (b && c). The answer is skipped when the set
                                // already matches, or when the entry is flushed and it is not
                                // closed, not draining, or the set is empty. For example, a
                                // flushed, closed and draining entry with a non-empty new set
                                // still proceeds.
                                if (ConnectionManager.matches(gk, set) || gk.flushed && (!gk.closed || !gk.draining || set.isEmpty())) {
                                    return Unit
                                }
                                // Stored before the connection check, so the set is recorded even
                                // when there is no connection and the method returns on the next
                                // line.
                                gk.value = set
                                val i = gk.connection ?: return Unit
                                // index and revision are read here, so AnswerTask gets the values
                                // they had when the answer arrived.
                                val f = gk.index
                                val x = gk.revision
                                val l = gk.channel
                                // Without a channel the answer is dropped; with one, it is queued
                                // as a DescriptionEvent carrying the set and the task.
                                if (l != null) {
                                    val ik = AnswerTask(c, gk, i, f, x, e, set, null)
                                    l.submit(DescriptionEvent(set, ik))
                                }
                            }
                        }
                        "connect-rejected" -> {
                            val c2 = pla1.from ?: return Unit
                            val gk = c.entry(c2.id, c2)
                            // connect-rejected: a rejection for a session other than the entry's
                            // is ignored, so it cannot tear down a newer attempt.
                            if (pla1.sessionId != gk.sessionId) {
                                return Unit
                            }
                            // The sender leaves all three peer sets, is marked removed and
                            // released, and then takes the error state.
                            c.pendingPeers.remove(c2.id)
                            c.requestingPeers.remove(c2.id)
                            c.peers.remove(c2.id)
                            gk.removed = true
                            c.releasePeer(gk)
                            gk.state = errorState
                            val r = c.errors
                            var n = pla1.errorMessage
                            if (n == null) {
                                // Fall back to the localized text for the current locale
                                val strings = Localization.byLocale[Locales.current()] as ErrorMessages?
                                if (strings != null) {
                                    // languageIndex 0 picks the primary text and any other index
                                    // picks the secondary; a null secondary falls back to the
                                    // primary on the next step.
                                    n = when (strings.languageIndex) {
                                        0 -> LocalizedStrings.REJECTED_PRIMARY
                                        else -> LocalizedStrings.REJECTED_SECONDARY
                                    }
                                    if (n == null) {
                                        n = LocalizedStrings.REJECTED_PRIMARY
                                    }
                                } else {
                                    n = LocalizedStrings.REJECTED_PRIMARY
                                }
                            }
                            // The chosen text is posted to errors, and then listeners are told the
                            // peer sets changed.
                            r.post(n)
                            c.notifyChanged()
                        }
                        "ice" -> {
                            val c2 = pla1.from
                            val f = pla1.candidate
                            if (c2 == null) {
                                return Unit
                            }
                            val a1 = c2.id
                            // ice: the entry is only read from peerEntries, not obtained through
                            // entry. A missing entry, a sender outside peers, a blank session or a
                            // session mismatch ends handling here.
                            val gk = c.peerEntries[a1] as PeerSession?
                            if (gk == null || !c.peers.contains(a1) || gk.sessionId.isBlank() || pla1.sessionId != gk.sessionId) {
                                return Unit
                            }
                            // An ice-restart message with no candidate carries tokens in sdp,
                            // split on single spaces with blanks dropped. For example, "a  b"
                            // splits into a, an empty string and b, which gives the set {a, b}.
                            if (pla1.reason == "ice-restart" && f == null) {
                                val e = pla1.sdp
                                val iterable = (e ?: "").split(' ')
                                val list = ArrayList<String>()
                                for (o2 in iterable) {
                                    if (!o2.isBlank()) {
                                        list.add(o2)
                                    }
                                }
                                val set = list.toSet()
                                if (gk.ready && !set.isEmpty() && set == gk.restartSet) {
                                    ConnectionManager.DEFAULT_SET
                                }
                                // Restart messages always stop here, whatever the comparison
                                // gives.
                                return Unit
                            }
                            if (f == null) {
                                return Unit
                            }
                            // If the entry has no connection yet, one is created before the
                            // candidate is routed.
                            if (gk.connection == null) {
                                c.createConnection(gk)
                            }
                            val l = gk.channel
                            if (l != null) {
                                val a2 = f.sdpMid
                                val b = f.sdpMLineIndex
                                val c3 = f.candidate
                                val uyc1 = IceCandidateInfo(b, a2, c3)
                                // The budget cell holds a CandidateBudget of count, bytes and
                                // closed, replaced as a whole through compareAndSet.
                                val d = l.budget as StateCell
                                if ((d.value as CandidateBudget).closed) {
                                    return Unit
                                }
                                // An inactive channel is reset and the candidate is dropped.
                                if (!((l.isActive as ReadyCheck).check() as Boolean)) {
                                    l.reset()
                                    return Unit
                                }
                                // Shape check: the candidate has at most 4096 chars, sdpMid at
                                // most 256 chars, and the line index is non-negative. Anything
                                // else fails the channel with IllegalArgumentException.
                                if (c3.length <= 4096 && a2.length <= 256 && b >= 0) {
                                    // The UTF-8 byte length can exceed the char count, so it is
                                    // checked against 4096 again inside the loop.
                                    val length = c3.encodeToByteArray().size
                                    // Reserve room in the candidate budget; retry when another update won the race
                                    while (true) {
                                        val value = d.value as CandidateBudget
                                        val c4 = value.closed
                                        if (c4) {
                                            return Unit
                                        }
                                        if (length > 4096) {
                                            break
                                        }
                                        // At most 64 candidates and 131072 bytes are admitted. For
                                        // example, with 63 counted and 130000 bytes used, a
                                        // 1200-byte candidate gives 131200 and hits the quota.
                                        var a3 = value.count
                                        if (a3 >= 64) {
                                            break
                                        }
                                        val i = value.bytes + length
                                        if (i > 131072) {
                                            break
                                        }
                                        a3++
                                        if (d.compareAndSet(value, CandidateBudget(a3, i, c4))) {
                                            // The candidate is submitted with its byte length only
                                            // after the reservation succeeds.
                                            l.submit(CandidateEvent(uyc1, length))
                                            return Unit
                                        }
                                    }
                                    // Reached only through break: the byte size, the count or the
                                    // byte total is over its limit.
                                    l.fail(CandidateQuotaException())
                                    return Unit
                                }
                                l.fail(IllegalArgumentException("Invalid or oversized WebRTC ICE candidate"))
                            }
                        }
                        "error" -> {
                            val r = c.errors
                            // error: the text is chosen from errorMessage, then reason, then the
                            // localized error text, picked the same way as in connect-rejected.
                            var n = pla1.errorMessage
                            if (n == null) {
                                n = pla1.reason
                                if (n == null) {
                                    val strings = Localization.byLocale[Locales.current()] as ErrorMessages?
                                    if (strings != null) {
                                        n = when (strings.languageIndex) {
                                            0 -> LocalizedStrings.ERROR_PRIMARY
                                            else -> LocalizedStrings.ERROR_SECONDARY
                                        }
                                        if (n == null) {
                                            n = LocalizedStrings.ERROR_PRIMARY
                                        }
                                    } else {
                                        n = LocalizedStrings.ERROR_PRIMARY
                                    }
                                }
                            }
                            r.post(n)
                            // Unlike connect-rejected, this sets the state of the whole
                            // connection, not of one peer.
                            c.state.set(null, errorState)
                        }
                        "offer" -> {
                            val e = pla1.sdp ?: return Unit
                            val c2 = pla1.from ?: return Unit
                            val gk = c.entry(c2.id, c2)
                            // offer: the same membership and session checks as answer, but ready
                            // is not required; a failed check posts an invalid-request message
                            // instead of returning silently.
                            if (c.peers.contains(c2.id) && !gk.sessionId.isBlank() && pla1.sessionId == gk.sessionId) {
                                val set = StringOps.toSet(e)
                                if (ConnectionManager.matches(gk, set)) {
                                    return Unit
                                }
                                // A flushed entry ignores every offer.
                                if (gk.flushed) {
                                    if (!gk.ready) {
                                        set.isEmpty()
                                    }
                                    return Unit
                                }
                                // The entry becomes not ready and not removed; because answer
                                // requires ready, answers that arrive afterwards are ignored until
                                // ready is set again.
                                gk.ready = false
                                gk.removed = false
                                c.lastOfferPeerId.post(c2.id)
                                // lastOfferPeerId is updated on every offer, but the sender
                                // becomes primary only while primaryPeerId is null or blank.
                                val value = c.primaryPeerId.value as CharSequence?
                                if (value == null || value.isBlank()) {
                                    c.primaryPeerId.post(c2.id)
                                }
                                if (gk.connection == null) {
                                    c.createConnection(gk)
                                }
                                // Checked again because the connection can still be null after
                                // createConnection.
                                val i = gk.connection ?: return Unit
                                gk.value = set
                                val f = gk.index
                                val g = gk.sessionId
                                val x = gk.revision
                                val l = gk.channel
                                if (l != null) {
                                    // Unlike AnswerTask, OfferTask also receives the config k and
                                    // the sessionId read just above.
                                    val jk = OfferTask(c, gk, i, f, x, e, set, k, g, null)
                                    l.submit(DescriptionEvent(set, jk))
                                }
                                return Unit
                            }
                            val r = c.errors
                            r.post(Localization.invalidRequestMessage())
                        }
                        "connect-approved" -> {
                            val c2 = pla1.from
                            // connect-approved: approval counts only for a peer still in
                            // pendingPeers; any other sender is ignored silently.
                            if (c2 == null || !c.pendingPeers.contains(c2.id)) {
                                return Unit
                            }
                            val gk = c.entry(c2.id, c2)
                            val k1 = pla1.approval
                            // Both the approval's and the message's sessionId must equal the
                            // entry's non-blank session; the peer then moves from pending and
                            // requesting into peers, and connect starts.
                            if (k1 != null && !gk.sessionId.isBlank() && k1.sessionId == gk.sessionId && pla1.sessionId == gk.sessionId) {
                                c.pendingPeers.remove(c2.id)
                                c.requestingPeers.remove(c2.id)
                                c.peers.add(c2.id)
                                c.notifyChanged()
                                c.connect(c2.id)
                                return Unit
                            }
                            val r = c.errors
                            // Otherwise an invalid-request message is posted, and the peer sets
                            // stay as they were.
                            r.post(Localization.invalidRequestMessage())
                        }
                        "connect-request" -> {
                            val c2 = pla1.from ?: return Unit
                            // connect-request: a null or a blank sessionId both lead to the
                            // invalid-request message below.
                            var j = pla1.sessionId
                            if (j != null) {
                                if (j.isBlank()) {
                                    j = null
                                }
                                if (j != null) {
                                    val gk = c.entry(c2.id, c2)
                                    // The peer's previous connection is released before the new
                                    // session id replaces the old one.
                                    c.releasePeer(gk)
                                    gk.sessionId = j
                                    val l = pla1.key
                                    gk.hasKey = !(l == null || l.isBlank())
                                    gk.state = ConnectionState2.Connecting
                                    // The sender becomes requesting and is removed from peers
                                    // until it is approved.
                                    c.requestingPeers.add(c2.id)
                                    c.peers.remove(c2.id)
                                    c.notifyChanged()
                                    val y = c.connectRequests
                                    val b = pla1.displayName
                                    // displayName falls back to the config's, and key and note
                                    // fall back to empty strings.
                                    val s1 = b ?: k.displayName
                                    val l1 = pla1.key
                                    val s2 = l1 ?: ""
                                    val m = pla1.note
                                    val s3 = m ?: ""
                                    y.send(ConnectRequest(c2, s1, j, s2, s3))
                                    return Unit
                                }
                            }
                            val r = c.errors
                            r.post(Localization.invalidRequestMessage())
                        }
            }
            // Case 4 passes 2 as ControllerTask's last argument, and every index reaching the else
            // branch passes 3; otherwise the two branches match.
            4 -> {
                val a = (o as TimeValue).value
                val c = this.owner as CallController
                CoroutineLauncher.launch(c.scopeProvider.scope(), null, null, ControllerTask(c, a, null, 2), 3)
                return Unit
            }
            else -> {
                val a = (o as TimeValue).value
                val c = this.owner as CallController
                CoroutineLauncher.launch(c.scopeProvider.scope(), null, null, ControllerTask(c, a, null, 3), 3)
                return Unit
            }
        }
    }
}
