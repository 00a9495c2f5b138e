/*
 * MultiBodySuspendLambda packs several two-argument coroutine bodies into one class, and
 * bodyIndex, fixed by the constructor, picks the body. q takes the call's first argument and a
 * completion, has u build a fresh copy that carries arg0, arg1, arg2 and flag, and then starts
 * that copy's w with pnc.a. w is a resumable state machine: resumeLabel records which suspension
 * point was passed, so a later call to w with the resumed result carries on after that point. Any
 * label the body does not expect goes to throwIllegalState. The untyped slots arg0 to arg2 and
 * flag mean different things in each body, and some bodies overwrite arg0 to keep a value across a
 * suspension.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

// One suspend lambda class shared by several call sites; bodyIndex selects which coroutine body runs.
class MultiBodySuspendLambda : heb, u65 {
    /**
     * Set once by each constructor. q, u and w all branch on it, and u hands the matching index to
     * the copy, so a copy runs the same body as the instance that made it.
     */
    val bodyIndex: Int
    /**
     * Its type depends on the body: an ItemPath in body 0, a FeedUpdater in body 3, an f65 in body
     * 9, and in body 10 a pm7 whose value holds an f65.
     */
    val arg2: Any?
    var flag: Boolean = false
    /**
     * Zero means the body has not started. w stores the next suspension point's number before each
     * suspending call, so a resume with 1 or 2 skips the steps already done.
     */
    var resumeLabel: Int = 0
    /**
     * It is a var because bodies 0 and 8 clear it before they suspend, body 3 keeps its caught
     * Throwable in it, and bodies 10 and 11 park values here that they need after a resume.
     */
    var arg0: Any? = null
    val arg1: Any?

    constructor(arg0: kq?, z: Boolean, arg1: yr?, arg2: f65?, nl: nl1?) : super(2, nl) {
        this.bodyIndex = 9
        this.arg0 = arg0
        this.flag = z
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Builds body 3. This constructor leaves flag alone, and u sets flag afterwards from the
     * Boolean passed in by q.
     */
    constructor(arg1: ScopeAction?, arg2: FeedUpdater?, nl: nl1?) : super(2, nl) {
        this.bodyIndex = 3
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Builds body 5. arg0 is the u65 request, arg1 the view model whose state it reads, and arg2
     * receives the success value.
     */
    constructor(arg0: u65?, arg1: TransferViewModel?, arg2: q65?, z: Boolean, nl: nl1?) : super(2, nl) {
        this.bodyIndex = 5
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
        this.flag = z
    }

    /**
     * Builds body 11, where arg1's value holds the press and arg2 is the optional kl7 that
     * receives the interaction.
     */
    constructor(arg1: pm7?, z: Boolean, arg2: kl7?, nl: nl1?) : super(2, nl) {
        this.bodyIndex = 11
        this.arg1 = arg1
        this.flag = z
        this.arg2 = arg2
    }

    /**
     * Takes the body number from index. u uses it for bodies 1 and 2, which need all three slots
     * plus flag.
     */
    constructor(arg0: Any?, arg1: Any?, z: Boolean, arg2: pm7?, nl: nl1?, index: Int) : super(2, nl) {
        this.bodyIndex = index
        this.arg0 = arg0
        this.arg1 = arg1
        this.flag = z
        this.arg2 = arg2
    }

    /**
     * Used for bodies 0 and 8. arg0 stays null here, and u assigns the incoming value to it after
     * construction.
     */
    constructor(arg1: Any?, z: Boolean, arg2: Any?, nl: nl1?, index: Int) : super(2, nl) {
        this.bodyIndex = index
        this.arg1 = arg1
        this.arg2 = arg2
        this.flag = z
    }

    /**
     * Builds body 10. arg0 is filled in afterwards by u with the scope that the loop in w polls.
     */
    constructor(z: Boolean, arg1: pm7?, arg2: pm7?, nl: nl1?) : super(2, nl) {
        this.bodyIndex = 10
        this.flag = z
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Used for bodies 6, 7 and 12. Flag comes first, so this overload does not clash with the one
     * that takes arg0 and arg1 as Any? before the Boolean.
     */
    constructor(z: Boolean, arg0: Any?, arg1: Any?, arg2: Any?, nl: nl1?, index: Int) : super(2, nl) {
        this.bodyIndex = index
        this.flag = z
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Each branch has the same shape: it casts p1, wraps p2 with CompletionBridge.of, asks u for a
     * copy, and runs w on that copy. The work therefore happens on a new instance whose
     * resumeLabel starts at 0, and the receiver only serves as a template.
     */
    override fun q(p1: Any?, p2: Any?): Any? {
        val a = pnc.a
        when (bodyIndex) {
            0 -> {
                val store = p1 as ContentKeyStore?
                return (u(CompletionBridge.of(p2) as nl1?, store) as MultiBodySuspendLambda).w(a)
            }

            1 -> {
                val scope = p1 as CoroutineScope?
                return (u(CompletionBridge.of(p2) as nl1?, scope) as MultiBodySuspendLambda).w(a)
            }

            2 -> {
                val scope = p1 as CoroutineScope?
                return (u(CompletionBridge.of(p2) as nl1?, scope) as MultiBodySuspendLambda).w(a)
            }

            3 -> {
                // A non-null cast, so a null p1 throws here. Body 3 needs the Boolean because u
                // writes it into flag.
                val b = p1 as Boolean
                return (u(CompletionBridge.of(p2) as nl1?, b) as MultiBodySuspendLambda).w(a)
            }

            // body 4: see MultiBodySuspendLambdaOtherKinds

            5 -> {
                val scope = p1 as CoroutineScope?
                return (u(CompletionBridge.of(p2) as nl1?, scope) as MultiBodySuspendLambda).w(a)
            }

            6 -> {
                val scope = p1 as CoroutineScope?
                return (u(CompletionBridge.of(p2) as nl1?, scope) as MultiBodySuspendLambda).w(a)
            }

            7 -> {
                val scope = p1 as CoroutineScope?
                return (u(CompletionBridge.of(p2) as nl1?, scope) as MultiBodySuspendLambda).w(a)
            }

            8 -> {
                val downloader = p1 as Downloader2?
                return (u(CompletionBridge.of(p2) as nl1?, downloader) as MultiBodySuspendLambda).w(a)
            }

            9 -> {
                val scope = p1 as CoroutineScope?
                return (u(CompletionBridge.of(p2) as nl1?, scope) as MultiBodySuspendLambda).w(a)
            }

            10 -> {
                val scope = p1 as CoroutineScope?
                return (u(CompletionBridge.of(p2) as nl1?, scope) as MultiBodySuspendLambda).w(a)
            }

            11 -> {
                val scope = p1 as CoroutineScope?
                return (u(CompletionBridge.of(p2) as nl1?, scope) as MultiBodySuspendLambda).w(a)
            }

            else -> {
                val scope = p1 as CoroutineScope?
                return (u(CompletionBridge.of(p2) as nl1?, scope) as MultiBodySuspendLambda).w(a)
            }
        }
    }

    /**
     * Copies arg0 to arg2 and flag into a new instance with the same body. value is kept only by
     * bodies 0 and 8 (in arg0), 3 (in flag) and 10 (in arg0); the other bodies drop the argument
     * that q passed in.
     */
    override fun u(completion: nl1?, value: Any?): nl1 {
        return when (bodyIndex) {
            0 -> {
                val zt = arg1 as CopyRequest?
                val d7b1 = arg2 as ItemPath?

                MultiBodySuspendLambda(zt, flag, d7b1, completion, 0).apply {
                    // The incoming ContentKeyStore goes into arg0, where w reads it back as the
                    // store to copy with.
                    arg0 = value
                }
            }

            1 -> {
                MultiBodySuspendLambda(arg0 as String?, arg1 as pm7?, flag, arg2 as pm7?, completion, 1)
            }

            2 -> {
                MultiBodySuspendLambda(
                    arg0 as ClockProvider?,
                    arg1 as DeviceEntry?,
                    flag,
                    arg2 as pm7?,
                    completion,
                    2
                )
            }

            3 -> {
                MultiBodySuspendLambda(arg1 as ScopeAction?, arg2 as FeedUpdater?, completion).apply {
                    // The template's flag is replaced by the Boolean argument, so only the value
                    // passed to q reaches body 3.
                    flag = value as Boolean
                }
            }

            // body 4: see MultiBodySuspendLambdaOtherKinds

            5 -> {
                MultiBodySuspendLambda(
                    arg0 as u65?,
                    arg1 as TransferViewModel?,
                    arg2 as q65?,
                    flag,
                    completion
                )
            }

            6 -> {
                MultiBodySuspendLambda(flag, arg0 as PositionProvider?, arg1 as sv4?, arg2 as ChunkWriter2?, completion, 6)
            }

            7 -> {
                MultiBodySuspendLambda(flag, arg0 as String?, arg1 as q65?, arg2 as pm7?, completion, 7)
            }

            8 -> {
                val n = arg1 as NextcloudFileSystem?
                val s = arg2 as String?

                MultiBodySuspendLambda(n, flag, s, completion, 8).apply {
                    // The incoming Downloader2 goes into arg0, where w reads it and calls toggle
                    // on it.
                    arg0 = value
                }
            }

            9 -> {
                MultiBodySuspendLambda(arg0 as kq?, flag, arg1 as yr?, arg2 as f65?, completion)
            }

            10 -> {
                MultiBodySuspendLambda(flag, arg1 as pm7?, arg2 as pm7?, completion).apply {
                    // The incoming scope goes into arg0, and the loop in w checks it with q26.O on
                    // every pass.
                    arg0 = value
                }
            }

            11 -> {
                MultiBodySuspendLambda(arg1 as pm7?, flag, arg2 as kl7?, completion)
            }

            else -> {
                // The index is given as 12 outright, so any bodyIndex the branches above do not
                // name, 4 included, yields a copy that runs this default body.
                MultiBodySuspendLambda(flag, arg0 as HtmlElement?, arg1 as SessionHelperKl?, arg2 as pm7?, completion, 12)
            }
        }
    }

    /**
     * Every body compares the result of its suspending call with the suspended marker by identity
     * and returns the marker unchanged, which lets the caller suspend. A later call to w with the
     * real result then takes the label-1 or label-2 path.
     */
    override fun w(result: Any?): Any? {
        val unit: Any? = pnc.a
        val suspended = cq1.COROUTINE_SUSPENDED
        when (bodyIndex) {
            0 -> {
                // The store is read before arg0 is cleared below. On a resume arg0 is already
                // null, but the store is no longer needed by then.
                val store = arg0 as ContentKeyStore?
                val label = resumeLabel
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        ContinuationUtil.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rk6.J(result)
                    // On a resume the result is cast to jk9 and unwrapped through c, then wrapped
                    // again at the return, so both paths return a jk9 around the copy result.
                    value = (result as jk9).c
                } else {
                    rk6.J(result)
                    val request = arg1 as CopyRequest?
                    val path = arg2 as ItemPath?
                    val z = flag
                    // Cleared before the call, so during the suspension the store is held only by
                    // the call and not by this instance.
                    arg0 = null
                    resumeLabel = 1
                    value = store!!.copyItem(request, path, z, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                return jk9(value)
            }

            // Loads entries with the u65 held in arg1's value, using the path in arg0. It keeps
            // the directories whose isHidden equals flag, sorts them with EntryComparator(8) and
            // stores them in arg2's value.
            1 -> {
                val label = resumeLabel
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        ContinuationUtil.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rk6.J(result)
                    outcome = result
                } else {
                    rk6.J(result)
                    val loader = (arg1 as pm7).value as u65
                    val path = arg0 as String?
                    resumeLabel = 1
                    outcome = loader.q(path, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val c = (outcome as jk9).c
                // When c is an ik9 the load counts as failed. arg2's value is then left as it was,
                // and the body still returns pnc.a.
                val failed = c is ik9
                if (!failed) {
                    val entriesState = arg2 as pm7
                    // A null list is read as EmptyItems.c. Example with flag false: a hidden
                    // directory a, a directory b and a file c give directories [a, b], and then
                    // destination [b].
                    val entries = (if (!failed) c else null) as List<*>?
                    val source: Iterable<*> = entries ?: EmptyItems.c
                    val directories = ArrayList<Any?>()
                    for (element in source) {
                        if ((element as FileEntry3).isDirectory) {
                            directories.add(element)
                        }
                    }

                    val hidden = flag
                    val destination = ArrayList<Any?>()
                    val size = directories.size
                    var index = 0
                    while (index < size) {
                        val element = directories[index]
                        index++
                        if ((element as FileEntry3).isHidden == hidden) {
                            destination.add(element)
                        }
                    }
                    entriesState.value = CollectionsKt.e1(destination, EntryComparator(8))
                }
                return unit
            }

            2 -> {
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        ContinuationUtil.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rk6.J(result)
                } else {
                    rk6.J(result)
                    val clock = arg0 as ClockProvider?
                    val entry = arg1 as DeviceEntry?
                    val z = flag
                    resumeLabel = 1
                    // The update returns at once or suspends. In both cases the code goes on to
                    // clear arg2's value, so the clearing always comes after update has finished.
                    if (clock!!.update(entry, z, this) === suspended) {
                        return suspended
                    }
                }
                (arg2 as pm7).value = null
                return unit
            }

            // Label 0 runs action.run, label 1 resumes with its result, and label 2 resumes after
            // updater.errorCode. Every path ends in a km8 built from the token and the flag.
            3 -> {
                val updater = arg2 as FeedUpdater
                val z = flag
                val label = resumeLabel
                val token: SessionToken?
                if (label == 2) {
                    val error = arg0 as Throwable
                    rk6.J(result)
                    // This is the resume after errorCode suspended. The error comes back from
                    // arg0, and a resumed result of 3, for example, gives FailedSessionToken(3,
                    // error).
                    token = FailedSessionToken((result as Number).toInt(), error)
                } else {
                    // Label 2 was handled above, so only 0 and 1 are valid here.
                    if (label != 0 && label != 1) {
                        ContinuationUtil.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    if (label == 0) {
                        rk6.J(result)
                    }
                    var error: Throwable? = null
                    var loaded: SessionToken? = null
                    try {
                        val outcome: Any?
                        if (label == 1) {
                            rk6.J(result)
                            outcome = result
                        } else {
                            val action = arg1 as ScopeAction
                            this.flag = z
                            resumeLabel = 1
                            outcome = action.run(z, updater, this)
                            if (outcome === suspended) {
                                return suspended
                            }
                        }
                        // The cast happens inside the try, so a result of the wrong type is caught
                        // as well and becomes a failed token.
                        loaded = outcome as SessionToken?
                    } catch (ex: Throwable) {
                        error = ex
                    }
                    if (error != null) {
                        // The failure is turned into a token whose code the updater supplies.
                        this.arg0 = error
                        this.flag = z
                        // arg0 keeps the error across the suspension so that the label-2 branch
                        // can rebuild the token when w is resumed.
                        resumeLabel = 2
                        val code = updater.errorCode(z, this)
                        if (code === suspended) {
                            return suspended
                        }
                        token = FailedSessionToken((code as Number).toInt(), error)
                    } else {
                        token = loaded
                    }
                }
                return km8(token, z)
            }

            // body 4: see MultiBodySuspendLambdaOtherKinds

            5 -> {
                // Sends the u65 in arg0 the current state. On ApiSuccess it passes the value to
                // arg2, and when flag is true it also posts SavedEvent and reloads with 2. On
                // ApiFailure it records the message. Whether the body ends normally or throws, it
                // clears loadJob and activeRequest only if loadJob is the job found under ko5.h2.
                val jobKey = ko5.h2
                val viewModel = arg1 as TransferViewModel
                val label = resumeLabel
                val context = d
                if (label != 0 && label != 1) {
                    ContinuationUtil.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (label == 0) {
                    rk6.J(result)
                }
                try {
                    val outcome: Any?
                    if (label == 1) {
                        rk6.J(result)
                        outcome = result
                    } else {
                        val request = arg0 as u65
                        val current = viewModel.state.value
                        resumeLabel = 1
                        outcome = request.q(current, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    val response = outcome as ApiResponse?
                    if (response is ApiSuccess) {
                        (arg2 as q65).h(response.value)
                        if (flag) {
                            viewModel.events.l(SavedEvent)
                            TransferViewModel.reload(viewModel, 2)
                        }
                    } else {
                        if (response !is ApiFailure) {
                            // A response that is neither success nor failure, null included,
                            // throws ql0. That goes through the catch below, so the job cleanup
                            // still runs.
                            throw ql0()
                        }
                        val stateFlow = viewModel.state
                        // Repeats, reading state.value again on each pass, until stateFlow.m
                        // accepts the old and new states. errorMessage becomes null when
                        // tab.u0(message) is true.
                        do {
                            val value = stateFlow.value
                            val state = value as TransferState
                            val message = response.message
                        } while (!stateFlow.m(value, state.copy(errorMessage = if (!tab.u0(message)) message else null)))
                        // The error is also shown through showError only while the state has a
                        // dialog open.
                        if ((viewModel.state.value as TransferState).dialog != null) {
                            val message = response.message
                            viewModel.showError(if (tab.u0(message)) null else message, true)
                        }
                    }
                } catch (e: Throwable) {
                    // On an exception the same cleanup as the normal path runs, and then the
                    // exception is rethrown. If loadJob is a different object, nothing is changed.
                    val job = context.f0(jobKey) as l46?
                    if (viewModel.loadJob === job) {
                        viewModel.loadJob = null
                        val stateFlow = viewModel.state
                        do {
                            val value = stateFlow.value
                        } while (!stateFlow.m(value, (value as TransferState).copy(activeRequest = null)))
                    }
                    throw e
                }
                val job = context.f0(jobKey) as l46?
                if (viewModel.loadJob === job) {
                    viewModel.loadJob = null
                    val stateFlow = viewModel.state
                    do {
                        val value = stateFlow.value
                    } while (!stateFlow.m(value, (value as TransferState).copy(activeRequest = null)))
                }
                return unit
            }

            // When flag is true it first calls animatable.f with 0.0f (label 1), then runs kq.a
            // toward 1.0f with a ProgressListener (label 2). running.value is set to false whether
            // the body finishes or throws.
            6 -> {
                val holder = arg0 as PositionProvider
                val running = holder.running
                val animatable = holder.progress
                val label = resumeLabel
                if (label != 0 && label != 1 && label != 2) {
                    ContinuationUtil.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (label == 0) {
                    rk6.J(result)
                }
                try {
                    val outcome: Any?
                    if (label == 2) {
                        rk6.J(result)
                        outcome = result
                    } else {
                        // A resume at label 1 skips the first call and goes on to the second step.
                        // When flag is false, the body goes straight from label 0 to the second
                        // step.
                        if (label == 1) {
                            rk6.J(result)
                        } else if (flag) {
                            resumeLabel = 1
                            if (animatable.f(this, 0.0f) === suspended) {
                                return suspended
                            }
                        }
                        val spec = arg1 as sv4?
                        val writer = arg2 as ChunkWriter2?
                        val listener = ProgressListener(writer, holder, 0)
                        resumeLabel = 2
                        outcome = kq.a(animatable, 1.0f, spec, null, listener, this, 4)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    // The cast only checks the type, and the result is not used.
                    outcome as wr?
                } catch (e: Throwable) {
                    running.value = false
                    throw e
                }
                running.value = false
                return unit
            }

            // When flag is true, it formats arg0's text together with the string in arg2's value
            // through a locale template. It then runs TextActions.perform and reports a success or
            // failure message to arg1.
            7 -> {
                var text = arg0 as String?
                val label = resumeLabel
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        ContinuationUtil.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rk6.J(result)
                    outcome = result
                } else {
                    rk6.J(result)
                    if (flag) {
                        // With no entry for the current locale, PRIMARY_FORMAT is used. Variant 0
                        // picks PRIMARY_FORMAT, any other variant picks SECONDARY_FORMAT, and a
                        // null template falls back to PRIMARY_FORMAT.
                        val strings = LocalizedStrings.byLocale.get(AppUtil.currentLocale()) as ErrorMessages2?
                        var template: StringTemplate?
                        if (strings != null) {
                            template = when (strings.variant) {
                                0 -> ErrorMessages2.PRIMARY_FORMAT
                                else -> ErrorMessages2.SECONDARY_FORMAT
                            }
                            if (template == null) {
                                template = ErrorMessages2.PRIMARY_FORMAT
                            }
                        } else {
                            template = ErrorMessages2.PRIMARY_FORMAT
                        }
                        val parts = arrayOfNulls<String>(2)
                        parts[0] = text
                        // A non-null cast, so a null value in arg2 throws before anything is
                        // formatted.
                        val suffix = (arg2 as pm7).value as String
                        parts[1] = suffix
                        text = MessageFormatter.format(parts, template!!.pattern)
                    }
                    resumeLabel = 1
                    outcome = TextActions.perform(text)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val success = outcome as Boolean
                val callback = arg1 as q65
                val message: String
                if (success) {
                    message = LocalizedStrings.successMessage()
                } else {
                    message = LocalizedStrings.failureMessage()
                }
                callback.h(message)
                return unit
            }

            8 -> {
                val downloader = arg0 as Downloader2?
                val label = resumeLabel
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        ContinuationUtil.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rk6.J(result)
                    value = (result as jk9).c
                } else {
                    rk6.J(result)
                    // A read-only account throws before the suspension point, so arg0 and
                    // resumeLabel stay as they were.
                    if (!(arg1 as NextcloudFileSystem).account().canWrite) {
                        ContinuationUtil.throwIllegalState("Nextcloud account is read-only")
                        return null
                    }
                    val path = arg2 as String?
                    val z = flag
                    arg0 = null
                    resumeLabel = 1
                    value = downloader!!.toggle(path, z, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // As in body 0, both the direct result and the resumed result come back wrapped in
                // a new jk9.
                return jk9(value)
            }

            // Runs kq.a on the kq in arg0 with the spec in arg1 and then calls b() on arg2. The
            // target is 1.0f when flag is true and 0.0f when it is false.
            9 -> {
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        ContinuationUtil.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rk6.J(result)
                } else {
                    rk6.J(result)
                    val animatable = arg0 as kq?
                    val target = if (flag) 1.0f else 0.0f
                    val spec = arg1 as yr?
                    resumeLabel = 1
                    if (kq.a(animatable, target, spec, null, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                (arg2 as f65).b()
                return unit
            }

            // The first run clears arg1's value and stops at once when flag is false. Otherwise
            // each pass of the loop stores the f65's b() result in arg1's value and then waits
            // through z41.v.
            10 -> {
                val textState = arg1 as pm7
                val scope = arg0 as CoroutineScope?
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        ContinuationUtil.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rk6.J(result)
                } else {
                    rk6.J(result)
                    textState.value = null
                    if (!flag) {
                        return unit
                    }
                }
                // Refreshes the shown value every 500 ms while the scope is active.
                var outcome = unit
                while (q26.O(scope)) {
                    textState.value = ((arg2 as pm7).value as f65).b() as TickerValue?
                    arg0 = scope
                    resumeLabel = 1
                    if (z41.v(500L, this) === suspended) {
                        outcome = suspended
                        break
                    }
                }
                return outcome
            }

            // Reads the press from arg1's value and returns at once if there is none. It sends
            // qy8(press) when flag is true and oy8(press) when it is false, then clears the value.
            11 -> {
                var pressState = arg1 as pm7
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        ContinuationUtil.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On a resume the state comes from arg0, which was set to the same pm7 before
                    // the suspension.
                    pressState = arg0 as pm7
                    rk6.J(result)
                } else {
                    rk6.J(result)
                    val press = pressState.value as py8?
                    if (press == null) {
                        return unit
                    }
                    val z = flag
                    val source = arg2 as kl7?
                    val interaction: j16 = if (z) qy8(press) else oy8(press)
                    // A null source skips the call, but the press value is still cleared below.
                    if (source != null) {
                        arg0 = pressState
                        resumeLabel = 1
                        if (source.a(interaction, this) === suspended) {
                            return suspended
                        }
                    }
                }
                pressState.value = null
                return unit
            }

            else -> {
                // If flag is false and the source is Official, it switches the source to Other
                // without suspending. Otherwise, if arg0 is Official, it calls helper.reset(true).
                // In every other case it returns pnc.a.
                val sourceState = arg2 as pm7
                val label = resumeLabel
                var outcome: Any? = unit
                if (label != 0) {
                    if (label == 1) {
                        rk6.J(result)
                    } else {
                        // After throwIllegalState this branch returns null instead of pnc.a.
                        ContinuationUtil.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    rk6.J(result)
                    val z = flag
                    val official = HtmlElement.Official
                    if (!z && (sourceState.value as HtmlElement?) == official) {
                        sourceState.value = HtmlElement.Other
                    } else if ((arg0 as HtmlElement?) == official) {
                        val helper = arg1 as SessionHelperKl
                        resumeLabel = 1
                        if (helper.reset(true, this) === suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }
        }
    }
}
