/*
 * Holds eleven suspend bodies in one class, with kind picking the body and each constructor fixing
 * kind together with the two payloads firstValue and secondValue and the boolean value. create
 * rebuilds a fresh block of the same kind from those fields, and invoke runs it. invokeSuspend
 * dispatches on kind and uses switchCase as the resume label: 0 on entry, set to the next label
 * before each suspending call, and checked on resume, where an unexpected label fails with illegal
 * state. Kinds 0 to 10 return the body's result or the suspension marker, while kind 11 never
 * suspends.
 */
package unnamed

/**
 * Suspend block whose body is picked by [kind]. [switchCase] holds the resume
 * point, except in the load-result block where it carries a count that must be zero.
 */
class SuspendBlock2 : CoroutineBlock, SuspendBiFunction {
    val kind: Int
    var firstValue: Any? = null
    val value: Boolean
    val secondValue: Any?
    var switchCase: Int = 0

    /**
     * Builds the kind 11 block. Here switchCase is not a resume label but a count, and the
     * callback fires only when it is zero.
     */
    constructor(value: Boolean, result: LoadResult, switchCase: Int, callback: ActionCallback, completion: Resumable) : super(2, completion) {
        kind = 11
        this.value = value
        firstValue = result
        this.switchCase = switchCase
        secondValue = callback
    }

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val block = create(completion as Resumable, receiver) as SuspendBlock2
        return when (kind) {
            in 0..10 -> block.invokeSuspend(UnitValue.instance)
            else -> {
                block.invokeSuspend(UnitValue.instance)
                // Kind 11 never suspends, so returning unit after running it loses no result.
                UnitValue.instance
            }
        }
    }

    override fun create(completion: Resumable, receiver: Any?): Resumable {
        val flag = value
        val secondValue = this.secondValue
        return when (kind) {
            0 -> {
                // Only kind 0 takes the receiver: it becomes the store that invokeSuspend loads
                // from.
                val block = SuspendBlock2(secondValue as StoreKey, flag, completion)
                block.firstValue = receiver
                block
            }
            1 -> SuspendBlock2(value, firstValue, secondValue, completion, 1)
            2 -> SuspendBlock2(value, firstValue, secondValue, completion, 2)
            // Kind 3 is rebuilt with a null option.
            3 -> SuspendBlock2(firstValue as ScopeTarget, null, value, secondValue as SuspendBiFunction, completion)
            4 -> SuspendBlock2(firstValue as ClockProvider, secondValue as UpdateRequest, flag, completion)
            5 -> SuspendBlock2(firstValue, value, secondValue, completion, 5)
            6 -> SuspendBlock2(firstValue, value, secondValue, completion, 6)
            7 -> SuspendBlock2(value, firstValue, secondValue, completion, 7)
            8 -> SuspendBlock2(value, firstValue, secondValue, completion, 8)
            9 -> SuspendBlock2(value, firstValue, secondValue, completion, 9)
            10 -> SuspendBlock2(firstValue, value, secondValue, completion, 10)
            else -> SuspendBlock2(value, firstValue as LoadResult, switchCase, secondValue as ActionCallback, completion)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var unit: Any? = UnitValue.instance
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        // The payloads are read once into locals so that bodies which clear or replace fields
        // later still see the values they started with.
        val secondValue = this.secondValue
        val flag = value
        when (kind) {
            0 -> {
                val store = firstValue as ContentKeyStore?
                val loaded: Any?
                if (switchCase != 0) {
                    if (switchCase != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    // On resume the loaded value is unwrapped from the ResultBox it arrives in,
                    // and the return below wraps it again in either case.
                    loaded = (result as ResultBox).value
                } else {
                    ResultChecks.throwOnFailure(result)
                    val key = secondValue as StoreKey
                    // The store reference is dropped before the load suspends, so the block no
                    // longer holds it while waiting.
                    firstValue = null
                    switchCase = 1
                    loaded = store!!.load(key, flag, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                return ResultBox(loaded)
            }
            1 -> {
                if (switchCase != 0) {
                    if (switchCase == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // When flag is false nothing runs, and unit is returned without suspending.
                    if (flag) {
                        // The settings work is moved off the calling context to
                        // DefaultStyles.worker through withContext.
                        val block = EncryptedSettings(firstValue as ClockProvider, secondValue as ProfileStore, null, 1)
                        switchCase = 1
                        if (Coroutines.withContext(DefaultStyles.worker, block, this) === suspended) {
                            unit = suspended
                        }
                    }
                }
                return unit
            }
            2 -> {
                val context = this.context
                if (switchCase != 0) {
                    if (switchCase != 1) {
                        if (switchCase == 2) {
                            ResultChecks.throwOnFailure(result)
                            ((firstValue as MutableValue).getValue() as ActionCallback).invoke()
                            (secondValue as MutableValue).setValue(true)
                            return unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // With flag false neither frame is awaited and the callback is not run.
                    if (!flag) {
                        return unit
                    }
                    // Two frames are awaited in order: label 1 resumes here to wait for the second
                    // frame, and label 2 resumes after it to run the callback.
                    val callback = FrameCallback(1)
                    switchCase = 1
                    if (FrameClocks.from(context).awaitFrame(callback, this) === suspended) {
                        return suspended
                    }
                }
                val callback = FrameCallback(2)
                switchCase = 2
                if (FrameClocks.from(context).awaitFrame(callback, this) === suspended) {
                    return suspended
                }
                ((firstValue as MutableValue).getValue() as ActionCallback).invoke()
                (secondValue as MutableValue).setValue(true)
                return unit
            }
            3 -> {
                val target = firstValue as ScopeTarget
                var outcome: Any?
                if (switchCase != 0) {
                    if (switchCase == 1) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val block = ScopedBlock(flag, target, secondValue as SuspendBiFunction, null)
                    switchCase = 1
                    // runScoped runs the ScopedBlock with this block as its continuation, and
                    // whatever it returns is passed straight back, including the suspension
                    // marker.
                    outcome = Scopes.runScoped(block, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            4 -> {
                val clock = firstValue as ClockProvider
                if (switchCase != 0) {
                    if (switchCase != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val request = secondValue as UpdateRequest
                    switchCase = 1
                    if (clock.applyRequest(request, flag, this) === suspended) {
                        return suspended
                    }
                }
                // The signal is sent only after applyRequest has finished, whether it completed at
                // once or resumed later under label 1.
                clock.pendingSignal.send(null)
                return unit
            }
            5 -> {
                val outcome: Any?
                if (switchCase != 0) {
                    if (switchCase != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val host = firstValue as MessageHost
                    var message: String?
                    if (flag) {
                        val strings = StringTables.byLocale.get(Locales.currentTag()) as ErrorMessages?
                        if (strings != null) {
                            message = when (strings.variant) {
                                0 -> LocalizedStrings.fileShareOnPrompt
                                else -> LocalizedStrings.fileShareOnPromptAlt
                            }
                            if (message == null) {
                                message = LocalizedStrings.fileShareOnPrompt
                            }
                        } else {
                            message = LocalizedStrings.fileShareOnPrompt
                        }
                    } else {
                        val strings = StringTables.byLocale.get(Locales.currentTag()) as ErrorMessages?
                        if (strings != null) {
                            message = when (strings.variant) {
                                0 -> LocalizedStrings.fileShareOffPrompt
                                else -> LocalizedStrings.fileShareOffPromptAlt
                            }
                            if (message == null) {
                                message = LocalizedStrings.fileShareOffPrompt
                            }
                        } else {
                            message = LocalizedStrings.fileShareOffPrompt
                        }
                    }
                    val actionLabel = StringTables.actionLabel()
                    switchCase = 1
                    // Shown with the action label and a long duration; the result decides below
                    // whether the setting is changed.
                    outcome = MessageHosts.show(host, message, actionLabel, true, MessageDuration.Long, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The setting is written only when the user performed the action. A dismissal
                // leaves the stored value, the state and listeners unchanged.
                if (outcome == MessageResult.ActionPerformed) {
                    val settings = secondValue as AppSettings
                    // The same key is used for the write and the change notification, so both must
                    // change together.
                    SettingsWriter.putBoolean(settings.settings, "settings.fileShare.enabled", flag)
                    settings.fileShareEnabledState.updateState(null, flag)
                    SettingsEvents.notifyChanged("settings.fileShare.enabled")
                }
                return unit
            }
            6 -> {
                val form = secondValue as ImportState
                val secret = form.secret
                val address = form.address
                val model = firstValue as ImportViewModel
                val state = model.state
                val response: CallResult
                if (switchCase != 0) {
                    if (switchCase != 1) {
                        if (switchCase != 2) {
                            if (switchCase == 3) {
                                ResultChecks.throwOnFailure(result)
                                return unit
                            }
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        response = result as CallResult
                    } else {
                        ResultChecks.throwOnFailure(result)
                        response = result as CallResult
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Mark the form as busy.
                    do {
                        val current = state.getValue()
                    } while (!state.compareAndSet(current, ImportState.copyWith(current as ImportState, false, null, null, false, false, false, true, null, null, 63)))
                    val api = model.api
                    // flag picks the request shape. Without flag it sends connect options with a
                    // new session id and resumes at label 2; with flag it sends no options and
                    // resumes at label 1. Both labels end up at the same response handling.
                    if (!flag) {
                        val trimmed = Texts.trimmed(address).toString()
                        val options = ConnectOptions(form.useTls, form.verifyHost, form.rememberLogin, false, Sessions.newId(), 327)
                        switchCase = 2
                        val sent = ApiClient.execute(api.client as ApiClient, ConnectRequest(trimmed, secret, options, 1), this)
                        if (sent === suspended) {
                            return suspended
                        }
                        response = sent as CallResult
                    } else {
                        val trimmed = Texts.trimmed(address).toString()
                        switchCase = 1
                        val sent = ApiClient.execute(api.client as ApiClient, ConnectRequest(trimmed, secret, null, 8), this)
                        if (sent === suspended) {
                            return suspended
                        }
                        response = sent as CallResult
                    }
                }
                // Any result that is neither a success nor a failure reaches Unreachable.fail.
                if (response !is CallSuccess) {
                    if (response is CallFailure) {
                        do {
                            val current = state.getValue()
                        } while (!state.compareAndSet(current, ImportState.copyWith(current as ImportState, false, null, null, false, false, false, false, response.message, null, 319)))
                        return unit
                    }
                    Unreachable.fail()
                    return null
                }
                val info = response.data as ServerInfo
                // The server info is matched against the shared user key; with no match the import
                // stops with a notice instead of adding an account.
                val account = AccountMatcher.match(info, Environment.shared.snapshot().userKey)
                if (account == null) {
                    do {
                        val current = state.getValue()
                        // The notice is recomputed inside the loop on every retry. The server's
                        // own description comes first, then the localized import-failed text, with
                        // the base string whenever the table or the variant string is missing.
                        var notice = ServerMessages.describe(info)
                        if (notice == null) {
                            val strings = StringTables.byLocale.get(Locales.currentTag()) as ErrorMessages?
                            if (strings != null) {
                                notice = when (strings.variant) {
                                    0 -> LocalizedStrings.importFailedMessage
                                    else -> LocalizedStrings.importFailedMessageAlt
                                }
                            }
                            if (notice == null) {
                                notice = LocalizedStrings.importFailedMessage
                            }
                        }
                    } while (!state.compareAndSet(current, ImportState.copyWith(current as ImportState, false, null, null, false, false, false, false, notice, null, 319)))
                    return unit
                }
                // The account is kept as default when flag is set or when it already was default.
                // A null display name falls back to the trimmed address.
                val keepDefault = flag || account.isDefault
                val displayName = account.displayName
                AccountRegistry.add(Account.copyWith(account, null, null, null, displayName ?: Texts.trimmed(address).toString(), null, keepDefault, false, 367))
                // The follow-up is launched in the view model's scope only on the path without
                // flag, and it runs separately from this block.
                if (!flag) {
                    Coroutines.launch(ViewModelScopes.of(model), null, null, ImportFollowUp(model, account, null, 10), 3)
                }
                // Clear the secret and show the outcome.
                do {
                    val current = state.getValue()
                    var notice = ServerMessages.describe(info)
                    if (notice == null) {
                        val strings = StringTables.byLocale.get(Locales.currentTag()) as ErrorMessages?
                        if (strings != null) {
                            notice = when (strings.variant) {
                                0 -> LocalizedStrings.importDoneMessage
                                else -> LocalizedStrings.importDoneMessageAlt
                            }
                        }
                        if (notice == null) {
                            notice = LocalizedStrings.importDoneMessage
                        }
                    }
                } while (!state.compareAndSet(current, ImportState.copyWith(current as ImportState, false, null, "", false, false, false, false, null, notice, 138)))
                val events = model.events
                switchCase = 3
                // The block suspends only if sending the event suspends, and it resumes at label
                // 3, which just checks the result.
                if (events.send(this, ImportEvent.done) !== suspended) {
                    return unit
                }
                return suspended
            }
            7 -> {
                if (switchCase != 0) {
                    if (switchCase == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    if (flag) {
                        val drawer = firstValue as DrawerController
                        // Collecting the flow suspends for as long as the collection runs;
                        // distinct drops consecutive equal values before they reach the listener.
                        val flow = FlowOps.distinct(SnapshotFlows.of(DrawerReader(drawer, 1)))
                        val collector = ValueCollector(10, secondValue as PositionListener)
                        switchCase = 1
                        if (flow.collect(collector, this) === suspended) {
                            unit = suspended
                        }
                    }
                }
                return unit
            }
            8 -> {
                val drawer = firstValue as DrawerController
                if (switchCase != 0) {
                    if (switchCase != 1 && switchCase != 2) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    } else {
                        ResultChecks.throwOnFailure(result)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    if (flag) {
                        // The target is Open when the stored Boolean is true and Closed otherwise.
                        // Nothing is animated when the drawer already sits at the target.
                        val isOpen = (secondValue as MutableValue).getValue() as Boolean
                        val open = DrawerPosition.Open
                        val target = if (isOpen) open else DrawerPosition.Closed
                        if ((drawer.dragState.currentValue as ValueHolder).getValue() as DrawerPosition != target) {
                            // Opening uses animateTo with the drawer's openSpec and resumes at
                            // label 1, while closing uses close and resumes at label 2. Resuming
                            // at either label just checks the result.
                            if (target == open) {
                                switchCase = 1
                                if (DrawerController.animateTo(drawer, open, drawer.openSpec, this) !== suspended) {
                                    return unit
                                }
                            } else {
                                switchCase = 2
                                if (drawer.close(this) !== suspended) {
                                    return unit
                                }
                            }
                            unit = suspended
                        }
                    }
                }
                return unit
            }
            9 -> {
                if (switchCase != 0) {
                    if (switchCase == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    if (flag) {
                        val tracker = firstValue as ScrollTracker
                        // Works like kind 7, but the distinct values read from the tracker are
                        // collected into the MutableValue held in secondValue.
                        val flow = FlowOps.distinct(SnapshotFlows.of(TrackerReader(tracker, 3)))
                        val collector = ValueCollector(12, secondValue as MutableValue)
                        switchCase = 1
                        if (flow.collect(collector, this) === suspended) {
                            unit = suspended
                        }
                    }
                }
                return unit
            }
            10 -> {
                if (switchCase != 0) {
                    if (switchCase == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val animated = firstValue as AnimatedValue
                    // The target is 1.0 when flag is set and 0.8 otherwise, animated with the
                    // MotionSpec from secondValue.
                    val target = if (flag) 1.0f else 0.8f
                    val spec = secondValue as MotionSpec
                    switchCase = 1
                    if (AnimatedValue.animateTo(animated, target, spec, null, null, this, 12) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            else -> {
                ResultChecks.throwOnFailure(result)
                // The callback runs only when flag is set, the load status is SUCCESS and the
                // count held in switchCase is zero; otherwise the block just returns unit.
                if (flag && (firstValue as LoadResult).status == LoadStatus.SUCCESS && switchCase == 0) {
                    (secondValue as ActionCallback).invoke()
                }
                return unit
            }
        }
    }

    constructor(clock: ClockProvider, request: UpdateRequest, value: Boolean, completion: Resumable) : super(2, completion) {
        kind = 4
        firstValue = clock
        secondValue = request
        this.value = value
    }

    /**
     * firstValue stays unset here; create fills it with the receiver store before invokeSuspend
     * reads it.
     */
    constructor(key: StoreKey, value: Boolean, completion: Resumable) : super(2, completion) {
        kind = 0
        secondValue = key
        this.value = value
    }

    /**
     * Has the same fields as the constructor at the end of the class, with the payload and the
     * boolean in the opposite parameter order; create picks one of the two per kind.
     */
    constructor(first: Any?, value: Boolean, second: Any?, completion: Resumable, kind: Int) : super(2, completion) {
        this.kind = kind
        firstValue = first
        this.value = value
        secondValue = second
    }

    constructor(target: ScopeTarget, option: ScopeOption?, value: Boolean, block: SuspendBiFunction, completion: Resumable) : super(2, completion) {
        kind = 3
        firstValue = target
        this.value = value
        secondValue = block
    }

    constructor(value: Boolean, first: Any?, second: Any?, completion: Resumable, kind: Int) : super(2, completion) {
        this.kind = kind
        this.value = value
        firstValue = first
        secondValue = second
    }
}
