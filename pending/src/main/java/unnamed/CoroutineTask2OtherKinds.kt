/*
 * Runs one of several suspend bodies, chosen by caseIndex, as a hand-written state machine. w
 * dispatches to a caseN method. At label 0 that method reads its inputs from first, second and
 * third, sets label, and makes a suspending call, returning COROUTINE_SUSPENDED if the call
 * suspends. When the call resumes, w runs again with the call's result and the stored label. h
 * asks s for a CoroutineTask2 that carries the same inputs and the given completion, then starts
 * it by calling its w with pnc.a. first is reused as saved state across a suspension in case13.
 */
package unnamed

import com.teldalor.ui.screen.sync.SyncRunDetailScreen

// Cases of CoroutineTask2 that nothing in the program constructs; kept out of the build. Case 1
// (the sign-in state's connection check) is in CoroutineTask2.

/**
 * Several suspend-lambda bodies in one class: [caseIndex] selects the body that runs,
 * [label] holds its resume point.
 */
class CoroutineTask2OtherKinds(
    @JvmField var first: Any?,
    @JvmField var second: Any?,
    @JvmField val third: Any?,
    completion: nl1?,
    @JvmField val caseIndex: Int
) : heb(1, completion), q65 {

    /**
     * Resume point. It is 0 before the first run and 1 (or 2 in case5) after a suspension. Any
     * other value makes the running case report an illegal state instead of doing work.
     */
    @JvmField
    var label: Int = 0

    /**
     * Kind 1 keeps only the view model, in third; first and second stay null.
     */
    constructor(viewModel: SeafileAuthViewModel, completion: nl1?) : this(null, null, viewModel, completion, 1)

    /**
     * Kind 13 puts the list in second and the worker in third. first stays null until case13
     * stores the id set there just before suspending.
     */
    constructor(list: ArrayList<*>, worker: SyncQueue, completion: nl1?) : this(null, list, worker, completion, 13)

    /**
     * The argument is turned into a completion, and the new task's w is called directly with
     * pnc.a, so its first step runs on the caller's thread.
     */
    override fun h(o: Any?): Any? {
        return (s(CompletionBridge.of(o) as nl1) as CoroutineTask2).w(pnc.a)
    }

    /**
     * Casts the stored inputs to the types that kind expects and passes them on unchanged. Kind 1
     * goes through its short constructor, which puts the view model back in third. Any index other
     * than 0 to 13 is built as kind 14.
     */
    override fun s(nl: nl1?): nl1 {
        return when (caseIndex) {
            0 -> CoroutineTask2(first as FederationClient, second as FileEntry3, third as ShareRequest, nl, 0)
            1 -> CoroutineTask2(third as SeafileAuthViewModel, nl)
            2 -> CoroutineTask2(first as DeviceInfo, second as String, third as String, nl, 2)
            3 -> CoroutineTask2(first as DownloadScheduler, second as SyncRunDetailScreen, third as qqa, nl, 3)
            4 -> CoroutineTask2(first as DownloadScheduler, second as SyncTask, third as CacheEntry, nl, 4)
            5 -> CoroutineTask2(first as fhc, second as zm7, third as fa, nl, 5)
            6 -> CoroutineTask2(first as RequestClient, second as String, third as DeleteMessageRequest, nl, 6)
            7 -> CoroutineTask2(first as RequestClient, second as String, third as EnableNotificationsRequest, nl, 7)
            8 -> CoroutineTask2(first as RequestClient, second as String, third as DisableNotificationsRequest, nl, 8)
            9 -> CoroutineTask2(first as RequestClient, second as String, third as UpdatePreferenceRequest, nl, 9)
            10 -> CoroutineTask2(first as RequestClient, second as String, third as CancelRequest, nl, 10)
            11 -> CoroutineTask2(first as ApiClient, second as String, third as List<*>, nl, 11)
            12 -> CoroutineTask2(first as ApiClient, second as String, third as cz0, nl, 12)
            13 -> CoroutineTask2(second as ArrayList<*>, third as SyncQueue, nl)
            else -> CoroutineTask2(first as RoomsApi, second as String, third as RoomRequest, nl, 14)
        }
    }

    /**
     * Every index not in 0 to 13, negatives included, runs case14.
     */
    override fun w(result: Any?): Any? {
        return when (caseIndex) {
            0 -> case0(result)
            1 -> case1(result)
            2 -> case2(result)
            3 -> case3(result)
            4 -> case4(result)
            5 -> case5(result)
            6 -> case6(result)
            7 -> case7(result)
            8 -> case8(result)
            9 -> case9(result)
            10 -> case10(result)
            11 -> case11(result)
            12 -> case12(result)
            13 -> case13(result)
            else -> case14(result)
        }
    }

    /**
     * Shares the file's entry reference through the federation client with flag true, and returns
     * pnc.a once the share completes.
     */
    private fun case0(result: Any?): Any? {
        val value: Any?
        when (label) {
            0 -> {
                rk6.J(result)
                val client = first as FederationClient
                val entry = (second as FileEntry3).entryRef()
                val request = third as ShareRequest
                this.label = 1
                value = client.share(entry, request, true, this)
                if (value == cq1.COROUTINE_SUSPENDED) {
                    return cq1.COROUTINE_SUSPENDED
                }
            }
            // On resume, the share result arrives as a jk9 whose c field is taken, so both paths
            // reach the same final check on value.
            1 -> { rk6.J(result); value = (result as jk9).c }
            else -> {
                // A label other than 0 or 1 means w was called before the body started or after it
                // ended.
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        rk6.J(value)
        return pnc.a
    }

    // The client is closed and the loading flag cleared on every exit path.
    private fun case2(result: Any?): Any? {
        // Sends through the active session with the device id and email option, passing null for
        // the two later arguments. It returns the send result, whether that came back directly or
        // through a resume.
        val value: Any?
        when (label) {
            0 -> {
                rk6.J(result)
                val delegationState = first as DeviceInfo
                val sms = delegationState.activeSession
                // With no active session, the failure raised depends on whether CollectionsKt.H0 yields null
                // for the session values. Neither path returns normally.
                if (sms == null) {
                    if (CollectionsKt.H0(delegationState.sessions.values) == null) {
                        ArgumentChecks.fail(LocalizedStrings.noSessionMessage())
                        return null
                    }
                    ErrorFactory.raise()
                    return null
                }
                val deviceId = second as String
                val emailOpt = third as String
                this.label = 1
                // label is set to 1 before the call, so a resume unwraps the result instead of
                // sending again.
                value = sms.send(deviceId, emailOpt, null, null, this)
                if (value == cq1.COROUTINE_SUSPENDED) {
                    return cq1.COROUTINE_SUSPENDED
                }
            }
            1 -> { rk6.J(result); value = (result as jk9).c }
            else -> {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        rk6.J(value)
        return value
    }

    /**
     * Drops the run from the scheduler's completed map when present, then shows a removal message
     * through the notifier and returns pnc.a.
     */
    private fun case3(result: Any?): Any? {
        when (label) {
            0 -> {
                rk6.J(result)
                val scheduler = first as DownloadScheduler
                val runId = (second as SyncRunDetailScreen).runId
                val completed = scheduler.completed
                // The removal, the q63 launch in the scheduler's scope and the retry-count
                // increment happen only for a run id found in completed. An absent id skips all
                // three, but the message is still shown.
                if (completed.containsKey(runId)) {
                    completed.remove(runId)
                    drc.O(scheduler.scope, null, null, q63(scheduler, runId, null, 10), 3)
                    scheduler.incrementRetryCount()
                }
                val notifier = third as qqa
                // A missing translation table for the current language tag falls back to the
                // default message. A table with variant 0 also uses the default, and any other
                // variant uses the alternate message.
                val upperName = LocalizedStrings.translations[AppUtil.languageTag()] as StringTable?
                val message = upperName?.let { names -> when (names.variant) {
                    0 -> StringTable.runRemovedMessage
                    else -> StringTable.runRemovedMessageAlt
                }} ?: StringTable.runRemovedMessage
                // label is set before the call, so a resume only checks the result and returns
                // pnc.a.
                this.label = 1
                if (fj6.Z(notifier, message, null, null, this, 14) == cq1.COROUTINE_SUSPENDED) {
                    return cq1.COROUTINE_SUSPENDED
                }
            }
            1 -> rk6.J(result)
            else -> {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return pnc.a
    }

    /**
     * Runs SchedulerActions.execute with the scheduler, task and cache entry and returns its
     * result. On resume the result is unwrapped from jk9.c.
     */
    private fun case4(result: Any?): Any? {
        val value: Any?
        when (label) {
            0 -> {
                rk6.J(result)
                val messageSender = first as DownloadScheduler
                val parsedMessage = second as SyncTask
                val entry = third as CacheEntry
                this.label = 1
                value = SchedulerActions.execute(messageSender, parsedMessage, entry, this)
                if (value == cq1.COROUTINE_SUSPENDED) {
                    return cq1.COROUTINE_SUSPENDED
                }
            }
            1 -> { rk6.J(result); value = (result as jk9).c }
            else -> {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        rk6.J(value)
        return value
    }

    /**
     * Runs the fa callback and then calls cookie.a() unless the sort is PreventUserInput. The
     * cookie call happens whether the callback finished or threw. The inputs are re-read from the
     * fields on every call to w, so the cookie check also works after a resume.
     */
    private fun case5(result: Any?): Any? {
        val onStateChanged = third as fa
        val sort = second as zm7
        val cookie = first as fhc
        // This sort suppresses cookie.a() on both the normal path and the failure path.
        val load = zm7.PreventUserInput
        when (label) {
            0 -> rk6.J(result)
            // Labels 1 and 2 record which call suspended. Both re-enter the same try block, so the
            // cookie call still follows a resumed result.
            1, 2 -> {}
            else -> {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            if (label == 0) {
                // Example: sort UserInput calls h on the callback directly and stores label 1. Any
                // other sort wraps the callback in x9c and passes 1_500L with it to tj6.b0,
                // storing label 2.
                if (sort == zm7.UserInput) {
                    this.label = 1
                    if (onStateChanged.h(this) == cq1.COROUTINE_SUSPENDED) return cq1.COROUTINE_SUSPENDED
                } else {
                    val timedBlock = x9c(onStateChanged, null, 2)
                    this.label = 2
                    if (tj6.b0(1_500L, timedBlock, this) == cq1.COROUTINE_SUSPENDED) return cq1.COROUTINE_SUSPENDED
                }
            } else {
                rk6.J(result)
            }
        } catch (th: Throwable) {
            // The cookie is released before the failure is rethrown, so a throwing callback leaves
            // the same state as a finished one.
            if (sort != load) {
                cookie.a()
            }
            throw th
        }
        if (sort != load) {
            cookie.a()
        }
        return pnc.a
    }

    /**
     * Builds a request with method jn5.c for the endpoint, with the delete body and its class. The
     * body type is added too when it resolves. It then executes the statement, and the caller
     * receives whatever statement.t returns, including the suspended marker.
     */
    private fun case6(result: Any?): Any? {
        if (label == 0) {
            rk6.J(result)
            val httpClient = (first as RequestClient).httpClient
            val endpoint = second as String
            val body = third as DeleteMessageRequest
            val builder = go5()
            builder.d(jn5.c)
            ho5.a(builder, endpoint)
            builder.d = body
            val bodyClass = re9.a(DeleteMessageRequest::class.java)
            var bodyType: lkc? = null
            try {
                // If re9.c throws, the catch leaves bodyType null and setBodyType still receives
                // the class.
                bodyType = re9.c(DeleteMessageRequest::class.java)
            } catch (e: Throwable) {
                // the body type stays unset when it cannot be resolved
            }
            Outlines.setBodyType(bodyClass, false, bodyType, builder)
            val statement = Outlines.statement(builder, jn5.c, builder, httpClient)
            // label is set before t runs, so a suspension resumes at label 1, where the resumed
            // result is passed straight back.
            this.label = 1
            return statement.t(this)
        }
        if (label != 1) {
            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        rk6.J(result)
        return result
    }

    /**
     * Same request flow as case6, with an EnableNotificationsRequest body.
     */
    private fun case7(result: Any?): Any? {
        if (label == 0) {
            rk6.J(result)
            val httpClient = (first as RequestClient).httpClient
            val endpoint = second as String
            val body = third as EnableNotificationsRequest
            val builder = go5()
            builder.d(jn5.c)
            ho5.a(builder, endpoint)
            builder.d = body
            val bodyClass = re9.a(EnableNotificationsRequest::class.java)
            var bodyType: lkc? = null
            try {
                bodyType = re9.c(EnableNotificationsRequest::class.java)
            } catch (e: Throwable) {
                // the body type stays unset when it cannot be resolved
            }
            Outlines.setBodyType(bodyClass, false, bodyType, builder)
            val statement = Outlines.statement(builder, jn5.c, builder, httpClient)
            this.label = 1
            return statement.t(this)
        }
        if (label != 1) {
            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        rk6.J(result)
        return result
    }

    /**
     * Same request flow as case6, with a DisableNotificationsRequest body.
     */
    private fun case8(result: Any?): Any? {
        if (label == 0) {
            rk6.J(result)
            val httpClient = (first as RequestClient).httpClient
            val endpoint = second as String
            val body = third as DisableNotificationsRequest
            val builder = go5()
            builder.d(jn5.c)
            ho5.a(builder, endpoint)
            builder.d = body
            val bodyClass = re9.a(DisableNotificationsRequest::class.java)
            var bodyType: lkc? = null
            try {
                bodyType = re9.c(DisableNotificationsRequest::class.java)
            } catch (e: Throwable) {
                // the body type stays unset when it cannot be resolved
            }
            Outlines.setBodyType(bodyClass, false, bodyType, builder)
            val statement = Outlines.statement(builder, jn5.c, builder, httpClient)
            this.label = 1
            return statement.t(this)
        }
        if (label != 1) {
            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        rk6.J(result)
        return result
    }

    /**
     * Same request flow as case6, with an UpdatePreferenceRequest body.
     */
    private fun case9(result: Any?): Any? {
        if (label == 0) {
            rk6.J(result)
            val httpClient = (first as RequestClient).httpClient
            val endpoint = second as String
            val body = third as UpdatePreferenceRequest
            val builder = go5()
            builder.d(jn5.c)
            ho5.a(builder, endpoint)
            builder.d = body
            val bodyClass = re9.a(UpdatePreferenceRequest::class.java)
            var bodyType: lkc? = null
            try {
                bodyType = re9.c(UpdatePreferenceRequest::class.java)
            } catch (e: Throwable) {
                // the body type stays unset when it cannot be resolved
            }
            Outlines.setBodyType(bodyClass, false, bodyType, builder)
            val statement = Outlines.statement(builder, jn5.c, builder, httpClient)
            this.label = 1
            return statement.t(this)
        }
        if (label != 1) {
            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        rk6.J(result)
        return result
    }

    /**
     * Same request flow as case6, with a CancelRequest body.
     */
    private fun case10(result: Any?): Any? {
        if (label == 0) {
            rk6.J(result)
            val httpClient = (first as RequestClient).httpClient
            val endpoint = second as String
            val body = third as CancelRequest
            val builder = go5()
            builder.d(jn5.c)
            ho5.a(builder, endpoint)
            builder.d = body
            val bodyClass = re9.a(CancelRequest::class.java)
            var bodyType: lkc? = null
            try {
                bodyType = re9.c(CancelRequest::class.java)
            } catch (e: Throwable) {
                // the body type stays unset when it cannot be resolved
            }
            Outlines.setBodyType(bodyClass, false, bodyType, builder)
            val statement = Outlines.statement(builder, jn5.c, builder, httpClient)
            this.label = 1
            return statement.t(this)
        }
        if (label != 1) {
            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        rk6.J(result)
        return result
    }

    /**
     * Like case6, but the endpoint is a fixed path resolved against the client's urls, and the
     * token is applied through BaseApi.authorize. The id list is wrapped in Messaging2 to form the
     * body.
     */
    private fun case11(result: Any?): Any? {
        val client = first as ApiClient
        if (label == 0) {
            rk6.J(result)
            val httpClient = client.httpClient
            val endpoint = client.urls.resolve("/user/notifications/batch-read")
            val token = second as String
            val ids = third as List<*>
            val builder = go5()
            builder.d(jn5.c)
            ho5.a(builder, endpoint)
            BaseApi.authorize(builder, token)
            builder.d = Messaging2(ids)
            val bodyClass = re9.a(Messaging2::class.java)
            var bodyType: lkc? = null
            try {
                bodyType = re9.c(Messaging2::class.java)
            } catch (e: Throwable) {
                // the body type stays unset when it cannot be resolved
            }
            Outlines.setBodyType(bodyClass, false, bodyType, builder)
            val statement = Outlines.statement(builder, jn5.c, builder, httpClient)
            this.label = 1
            return statement.t(this)
        }
        if (label == 1) {
            rk6.J(result)
            return result
        }
        // Reached for any label other than 0 or 1.
        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
        return null
    }

    /**
     * Opens the notification stream on the client's stream client, with headers from a
     * DescriptorTask built from the token. Each message is handled by a StateSuspendLambda over
     * the cz0 taken from third. The body returns pnc.a once an0.b completes.
     */
    private fun case12(result: Any?): Any? {
        val client = first as ApiClient
        if (label == 0) {
            rk6.J(result)
            val httpClient = client.streamClient as il5
            val endpoint = client.urls.resolve("/user/notifications/stream")
            val headerTransformer = DescriptorTask(client, second as String)
            val onMessage = StateSuspendLambda(third as cz0, null, 29)
            this.label = 1
            if (an0.b(httpClient, x2(19, endpoint, headerTransformer), onMessage, this) == cq1.COROUTINE_SUSPENDED) {
                return cq1.COROUTINE_SUSPENDED
            }
        } else {
            if (label != 1) {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            rk6.J(result)
        }
        return pnc.a
    }

    /**
     * Syncs the worker's queued items whose ids are in the given list, and returns the synced
     * count as an Integer. A failure in the sync call or in applying its result is logged as a
     * warning, and the body returns 0 instead of throwing.
     */
    private fun case13(result: Any?): Any? {
        val worker = third as SyncQueue
        val items = worker.items
        var count = 0
        var failure: Exception? = null
        val ids: Set<*>
        var outcome: Any? = null
        // Locals do not survive a suspension, so a resume restores the id set from first and takes
        // the sync outcome from result.
        if (label != 0) {
            if (label != 1) {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ids = first as Set<*>
            try {
                rk6.J(result)
                outcome = result
            } catch (e: Exception) {
                failure = e
            }
        } else {
            rk6.J(result)
            // The id list becomes a set. An empty set returns 0 before the queue is read.
            ids = CollectionsKt.q1(second as ArrayList<*>)
            if (ids.isEmpty()) return Integer(0)
            val sequence = CollectionsKt.z0(items)
            val selector = b2d(2)
            // The queue items are filtered against the id set through r33 and ix2(ids, 7). If none
            // match, the body returns 0 without starting the sync.
            val pending = zaa.F0(zaa.A0(r33(sequence, selector, 1), ix2(ids, 7)))
            if (pending.isEmpty()) return Integer(0)
            try {
                val dispatcher = y23.a
                val block = ol(pending, worker, null, 16)
                // The ids are saved in first, so that the resumed run can apply them to items
                // afterwards.
                first = ids
                this.label = 1
                outcome = drc.i0(dispatcher, block, this)
                if (outcome == cq1.COROUTINE_SUSPENDED) return cq1.COROUTINE_SUSPENDED
            } catch (e: Exception) {
                failure = e
            }
        }
        if (failure == null) {
            try {
                // The outcome must be a Number. Example: outcome 3L runs t91.v0 over items with
                // ix2(ids, 8), calls onItemsChanged, notifies the listener because 3 is above 0,
                // and returns 3. Outcome 0L still does the first two but skips the listener.
                val synced = (outcome as Number).toLong()
                t91.v0(items, ix2(ids, 8))
                worker.onItemsChanged()
                if (synced > 0L) {
                    val listener = SyncSignals.listener
                    listener?.notifyChanged()
                }
                // count is set only after every step succeeded, so a failure anywhere in this
                // block still returns 0.
                count = synced.toInt()
            } catch (e: Exception) {
                failure = e
            }
        }
        if (failure != null) {
            // The warning uses the current language's syncWarning pattern, or the default when no
            // table exists. It is filled with the failure message, or with the text "null" when
            // that message is null.
            val strings = LocalizedStrings.translations[AppUtil.languageTag()] as StringTable?
            val format = strings?.syncWarning() ?: StringTable.defaultSyncWarning
            val message = TemplateFormatter.format(arrayOf(failure.message.toString()), format.pattern)
            val tag = LogContext.tag()
            AppLog.write(Outlines.concat("[", Timestamps.now(), "] [WARNING] [", tag, "] "), message, LogSeverity.WARNING, null)
        }
        return Integer(count)
    }

    /**
     * Same request flow as case11, but the endpoint is /rooms joined to the ServerConfig base url,
     * and the RoomRequest is sent as the body unchanged.
     */
    private fun case14(result: Any?): Any? {
        val client = first as RoomsApi
        if (label == 0) {
            rk6.J(result)
            val httpClient = client.httpClient
            val urls = client.urls
            val endpoint = urls.join((urls.config as ServerConfig).baseUrl, "/rooms")
            val token = second as String
            val request = third as RoomRequest
            val builder = go5()
            builder.d(jn5.c)
            ho5.a(builder, endpoint)
            BaseApi.authorize(builder, token)
            builder.d = request
            val bodyClass = re9.a(RoomRequest::class.java)
            var bodyType: lkc? = null
            try {
                bodyType = re9.c(RoomRequest::class.java)
            } catch (e: Throwable) {
                // the body type stays unset when it cannot be resolved
            }
            Outlines.setBodyType(bodyClass, false, bodyType, builder)
            val statement = Outlines.statement(builder, jn5.c, builder, httpClient)
            this.label = 1
            return statement.t(this)
        }
        if (label != 1) {
            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        rk6.J(result)
        return result
    }

}
